package app.value;

/** A boxed int that can be changed in place. */
public final class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntValue && ((IntValue) o).value == value;
    }

    @Override
    public int hashCode() {
        // This matches equals. Changing value while the object is a hash key strands the entry.
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
