package playback;

import com.google.common.base.Supplier;

/**
 * Supplies the same value on every call. kind only tells what it holds (0 track selector, 1 load
 * control).
 */
public final class ConstantSupplier implements Supplier<Object> {
    public final int kind;
    public final Object value;

    public ConstantSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        // The same instance is returned on every call, so builds that share this supplier share
        // the object.
        return value;
    }
}
