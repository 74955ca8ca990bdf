package app.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Layout params of a drawer child that also remember whether the drawer is known to be open
 * (for example peeking after an edge touch).
 */
public class DrawerParams extends DrawerLayout.LayoutParams {
    /**
     * Starts false. No constructor copies it, so even params copied from another DrawerParams
     * begin with knownOpen false.
     */
    public boolean knownOpen;

    public DrawerParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }

    public DrawerParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
