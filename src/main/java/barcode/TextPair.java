package barcode;

import holder.ValueHolder;

public class TextPair extends ValueHolder {
    public TextPair(String first, String second, boolean flag) {
        super(first, second, flag);
    }
}
