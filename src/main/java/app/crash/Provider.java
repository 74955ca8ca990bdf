package app.crash;

import app.value.ValueHolder;

/** Gives the {@link Settings}, worked out on first use. */
public final class Provider {
    public final ValueHolder<Settings> lazyValue;

    public Provider(ValueHolder<Settings> lazyValue) {
        this.lazyValue = lazyValue;
    }
}
