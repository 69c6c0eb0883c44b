package scan;

/** Filled by the scanner. */
public class WifiRecord {
    public int encryptionType;
    public String ssid, password;
}
