package scan;

/** Filled by the scanner. */
public class GeoRecord {
    public double lat, lng;
}
