package scan;

/** Filled by the scanner. */
public class SpanRecord {
    public String first, second;
}
