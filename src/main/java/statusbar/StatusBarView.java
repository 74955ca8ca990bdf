/*
 * A plain View that acts either as a spacer as tall as the status bar (mode 0) or as a one-pixel
 * divider line (mode 1).
 */
package statusbar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

public final class StatusBarView extends View {
    public int mode;
    public int size;

    public StatusBarView(Context context) {
        super(context, null);
        this.mode = 0;
        this.size = 0;
        Resources resources = context.getResources();
        // An identifier of 0 means the platform has no such dimension, so size stays 0 and the
        // view measures zero height.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            this.size = resources.getDimensionPixelSize(identifier);
        }
    }

    public StatusBarView(Context context, int viewSize) {
        super(context);
        this.mode = 1;
        this.size = 1;
        this.size = viewSize;
        setBackgroundColor(0xFFD7D7DB);
        if (viewSize == 1) {
            setLayoutParams(new LinearLayout.LayoutParams(1, -1));
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Mode 0 ignores the height spec; mode 1 uses the default measuring, which follows the
        // layout params set above.
        switch (this.mode) {
            case 0:
                // Full width, status bar height.
                setMeasuredDimension(MeasureSpec.getSize(widthSpec), this.size);
                return;
            default:
                super.onMeasure(widthSpec, heightSpec);
                return;
        }
    }
}
