package scan;

/** Filled by the scanner. */
public class LicenseRecord {
    public String documentType, firstName, middleName, lastName, gender, street, city, state, zip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry;
}
