package barcode;

import holder.ValueHolder;

public class AddressInfo extends ValueHolder {
    public AddressInfo(int type, String[] lines) {
        super(type, lines);
    }
}
