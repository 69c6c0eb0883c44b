package scan;

/** Filled by the scanner. */
public class ContactRecord {
    public NameRecord name;
    public PhoneRecord[] phones;
    public EmailRecord[] emails;
    public String[] urls;
    public AddressRecord[] addresses;
    public String organization, title;
}
