package scan;

/** Filled by the scanner. */
public class PhoneRecord {
    public String number;
    public int type;
}
