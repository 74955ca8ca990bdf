package dimension;

/**
 * A size in density-independent units scaled by a display density.
 */
public class ApiField extends BindUtils {
    public final float density;
    public final BindUtils size;

    public ApiField(float density, BindUtils size) {
        this.density = density;
        this.size = size;
    }

    @Override
    public float toPixels() {
        // For example, a size of 4 at density 2.0 gives 8 pixels.
        return this.size.toPixels() * this.density;
    }
}
