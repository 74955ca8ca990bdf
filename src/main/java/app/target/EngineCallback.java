package app.target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out the size an image should be loaded at for a view: the laid-out size minus padding,
 * or a fixed size from the layout params. Loads that wait for the first layout are kept in
 * {@link #callbacks} until {@link #preDrawListener} sees a usable size.
 */
public final class EngineCallback {
    /** Marks a size that is not known. */
    public static final int PENDING_SIZE = 0;

    public final View view;
    public final List<Object> callbacks = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public EngineCallback(View view) {
        this.view = view;
    }

    public int getWidth() {
        int padding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Missing layout params count as 0, which means no fixed size.
        int paramSize = params != null ? params.width : PENDING_SIZE;
        return targetDimen(view.getWidth(), paramSize, padding);
    }

    public int getHeight() {
        int padding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int paramSize = params != null ? params.height : PENDING_SIZE;
        return targetDimen(view.getHeight(), paramSize, padding);
    }

    private int targetDimen(int viewSize, int paramSize, int padding) {
        // A layout pending with a fixed size in the params uses that size.
        int adjustedParamSize = paramSize - padding;
        // A fixed size wins even before layout. For example, a width of 200 with 16 padding on
        // each side gives 168. MATCH_PARENT (-1) and WRAP_CONTENT (-2) go negative here and fall
        // through.
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        // While a layout is pending the current size may be stale, so the load waits.
        if (view.isLayoutRequested()) {
            return PENDING_SIZE;
        }
        int adjustedViewSize = viewSize - padding;
        // A view size no larger than its padding leaves nothing to draw and falls through.
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        // WRAP_CONTENT after layout: load at the display size.
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            android.util.DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            // The longer display side is returned for either dimension. For example, a 1080 by
            // 2340 display gives 2340.
            return Math.max(metrics.widthPixels, metrics.heightPixels);
        }
        // 0 tells the caller to keep waiting for a usable size.
        return PENDING_SIZE;
    }
}
