package app.preload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.value.ValueHolder;

/**
 * Lazy values to compute ahead of use: TaggedRunnable (tag 2) reads each one on a background
 * thread so the first real read does not wait.
 */
public final class Preloader {
    public final List<ValueHolder> values;

    public Preloader(ValueHolder... values) {
        // Copied into an ArrayList because Arrays.asList alone is fixed-size and backed by the
        // varargs array.
        this.values = new ArrayList<>(Arrays.asList(values));
    }

    public Preloader(List<ValueHolder> values) {
        // Copied so that later changes to the caller's list do not reach this one.
        this.values = new ArrayList<>(values);
    }
}
