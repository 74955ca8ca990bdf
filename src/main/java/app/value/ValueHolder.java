package app.value;

import java.util.concurrent.Callable;

/**
 * A value computed on first use and then kept (a lazy value). {@link #getValue()} runs the
 * initializer once, even when several threads ask at the same time.
 */
public class ValueHolder<T> {
    private Callable<T> initializer;
    /**
     * volatile is what makes the unlocked first check see a fully written value.
     */
    private volatile boolean initialized;
    private T value;

    public ValueHolder(Callable<T> initializer) {
        this.initializer = initializer;
    }

    public T getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // When call throws, initialized stays false and the next getValue runs the
                    // initializer again.
                    try {
                        value = initializer.call();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    // The initializer is dropped so it, and anything it captures, can be
                    // collected.
                    initializer = null;
                    // The flag is written last, so a thread that reads true also sees value.
                    initialized = true;
                }
            }
        }
        return value;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
