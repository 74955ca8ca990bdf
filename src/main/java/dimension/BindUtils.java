package dimension;

/**
 * A size that can be turned into pixels.
 */
public abstract class BindUtils {
    /** The size in pixels. */
    public abstract float toPixels();
}
