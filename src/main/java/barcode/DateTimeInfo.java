package barcode;

import holder.ValueHolder;

public class DateTimeInfo extends ValueHolder {
    public DateTimeInfo(String rawValue, int kind) {
        super(rawValue, kind);
    }
}
