package capture;

import scan.LibraryType;
import scan.OptionsRecord;

public class LogEntry {
    public LibraryType type;
    public OptionsRecord options;
}
