package scan;

/** Filled by the scanner. */
public class LinkRecord {
    public String first, second;
}
