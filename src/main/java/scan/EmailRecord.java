package scan;

/** Filled by the scanner. */
public class EmailRecord {
    public int type;
    public String address, subject, body;
}
