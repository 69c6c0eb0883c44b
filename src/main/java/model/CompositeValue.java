package model;

import holder.ValueHolder;

public class CompositeValue extends ValueHolder {
    public CompositeValue(Object... values) {
        super(values);
    }
}
