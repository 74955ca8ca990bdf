/*
 * Reads the theme's elevation overlay settings and the display density once, at construction, into
 * final fields. An attribute that does not resolve leaves its color at 0.
 */
package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import fdjskt.lmxeye.rnwaqr.R;

import app.core2.Utils;

public final class ElevationConfig {
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationConfig(Context context) {
        boolean overlayEnabled = false;
        TypedValue resolveAttribute = Utils.resolveThemeAttr(context, R.attr.elevationOverlayEnabled);
        // The overlay counts as enabled only when the attribute resolves with type code 18 and
        // nonzero data; anything else leaves it false.
        if (resolveAttribute != null && resolveAttribute.type == 18 && resolveAttribute.data != 0) {
            overlayEnabled = true;
        }
        this.enabled = overlayEnabled;
        resolveAttribute = Utils.resolveThemeAttr(context, R.attr.elevationOverlayColor);
        this.overlayColor = resolveAttribute != null ? resolveAttribute.data : 0;
        resolveAttribute = Utils.resolveThemeAttr(context, R.attr.colorSurface);
        this.surfaceColor = resolveAttribute != null ? resolveAttribute.data : 0;
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
