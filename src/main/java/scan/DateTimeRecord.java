package scan;

/** Filled by the scanner. */
public class DateTimeRecord {
    public String rawValue;
}
