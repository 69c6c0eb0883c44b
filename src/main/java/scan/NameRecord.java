package scan;

/** Filled by the scanner. */
public class NameRecord {
    public String formattedName, pronunciation, prefix, first, middle, last, suffix;
}
