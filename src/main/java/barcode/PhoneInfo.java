package barcode;

import holder.ValueHolder;

public class PhoneInfo extends ValueHolder {
    public PhoneInfo(String number, int type) {
        super(number, type);
    }
}
