/*
 * Converts density-independent values to pixels by multiplying by a density and rounding, and
 * wraps BindUtils values with that same density. The density is fixed at construction from a kind
 * code, an explicit float or zero.
 */
package ui.dimen;

import android.content.res.Resources;

import dimension.ApiField;
import dimension.BindUtils;
import dimension.ConfirmDialog;

public final class DensityConverter {
    public final float density;

    public DensityConverter(int kind) {
        // kind 1 takes the system display density, any other kind uses 0
        this(kind == 1 ? Resources.getSystem().getDisplayMetrics().density : 0.0f);
    }

    public DensityConverter() {
        this(0.0f);
    }

    public DensityConverter(float density) {
        this.density = density;
    }

    /**
     * Uses the live system density rather than this.density; for example, 10 at density 2.75 gives
     * 27.5 + 0.5 = 28.0, which is cast to 28.
     */
    public static int toSystemPixels(float value) {
        return (int) ((value * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public final BindUtils withDensity(BindUtils type) {
        // ConfirmDialog values pass through unchanged; any other value is wrapped in a new
        // ApiField that carries this converter's density.
        if (type instanceof ConfirmDialog) {
            return type;
        }
        return new ApiField(this.density, type);
    }

    public final int toPixels(float density) {
        // Adding 0.5 before the int cast rounds non-negative products to the nearest integer: 3 ×
        // 1.5 = 4.5 becomes 5. With density 0, every input becomes 0.
        return (int) ((density * this.density) + 0.5f);
    }
}
