package barcode;

import holder.ValueHolder;

public class GeoInfo extends ValueHolder {
    public GeoInfo(double lat, double lng) {
        super(lat, lng);
    }
}
