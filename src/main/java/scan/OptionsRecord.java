package scan;

import media.OptionsDraft;

public class OptionsRecord {
    public final ScannerOptions scannerOptions;

    public OptionsRecord(OptionsDraft draft) {
        scannerOptions = draft.scannerOptions;
    }
}
