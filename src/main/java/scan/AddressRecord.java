package scan;

/** Filled by the scanner. */
public class AddressRecord {
    public int type;
    public String[] lines;
}
