package scan;

/** The options the scanner was built with. */
public class ScannerOptions {
}
