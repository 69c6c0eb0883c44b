package barcode;

import holder.ValueHolder;

public class LicenseInfo extends ValueHolder {
    public LicenseInfo(String documentType, String firstName, String middleName, String lastName, String gender, String street, String city, String state, String zip, String licenseNumber, String issueDate, String expiryDate, String birthDate, String issuingCountry) {
        super(documentType, firstName, middleName, lastName, gender, street, city, state, zip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }
}
