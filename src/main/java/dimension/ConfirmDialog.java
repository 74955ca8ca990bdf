package dimension;

/**
 * A size given in pixels already; density conversion leaves it as it is.
 */
public class ConfirmDialog extends BindUtils {
    public final float pixels;

    public ConfirmDialog(float pixels) {
        this.pixels = pixels;
    }

    @Override
    public float toPixels() {
        // Returned as given, with no density factor.
        return this.pixels;
    }
}
