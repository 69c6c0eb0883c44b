package scan;

import android.graphics.Point;

/** Filled by the scanner. */
public class BarcodeRecord {
    public EventRecord calendarEvent;
    public GeoRecord geoPoint;
    public byte[] rawBytes;
    public ContactRecord contact;
    public LicenseRecord license;
    public EmailRecord email;
    public LinkRecord link;
    public SpanRecord span;
    public PhoneRecord phone;
    public String displayValue;
    public int format;
    public int valueType;
    public String rawValue;
    public WifiRecord wifi;
    public Point[] cornerPoints;
}
