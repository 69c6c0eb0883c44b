package holder;

import java.util.Arrays;

/** An immutable tuple of values, compared by its type and values. */
public class ValueHolder {
    public final Object[] values;

    public ValueHolder(Object... values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.deepEquals(values, ((ValueHolder) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(values);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.deepToString(values);
    }
}
