package app.codec;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/** The options of one load, read by decoders, encoders and transcoders (Glide's Options). */
public final class EncodeOptions {
    public final Options options;

    public EncodeOptions() {
        // A fresh empty Options; the other constructor shares the instance it is given.
        this(new Options());
    }

    public EncodeOptions(Options options) {
        this.options = options;
    }

    public <T> T get(Option<T> option) {
        return options.get(option);
    }

    /**
     * Changes the wrapped Options in place, so every holder of it sees the value; returns this for
     * chaining.
     */
    public <T> EncodeOptions set(Option<T> option, T value) {
        options.set(option, value);
        return this;
    }
}
