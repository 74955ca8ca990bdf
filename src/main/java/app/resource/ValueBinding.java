package app.resource;

import app.factory.Factory;
import app.option.Options;
import app.value.IntValue;

/**
 * A resource value (for example an id) bound with the options it is used with and the factory
 * that turns it into an object. {@link #flags} says which of the parts were given explicitly.
 */
public final class ValueBinding {
    public final IntValue value;
    public final Options options;
    public final Factory factory;
    public final int flags;

    public ValueBinding(IntValue value, Options options, Factory factory, int flags) {
        this.value = value;
        this.options = options;
        this.factory = factory;
        this.flags = flags;
    }

    public int getValue() {
        return value.value;
    }
}
