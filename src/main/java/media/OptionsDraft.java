package media;

import scan.ScannerOptions;

public class OptionsDraft {
    public ScannerOptions scannerOptions;
}
