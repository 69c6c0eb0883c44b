package scan;

/** Filled by the scanner. */
public class EventRecord {
    public DateTimeRecord start, end;
    public String summary, description, location, organizer, status;
}
