package barcode;

import holder.ValueHolder;

public class EmailInfo extends ValueHolder {
    public EmailInfo(int type, String address, String subject, String body) {
        super(type, address, subject, body);
    }
}
