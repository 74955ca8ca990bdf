/*
 * A horizontal scroll view that posts its pendingAction each time it is attached to a window.
 */
package com.sd.lib.indicator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class TrackHorizontalScrollView extends HorizontalScrollView {

    public TrackHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // posted when attached to the window, cancelled and cleared when detached
    public Runnable pendingAction;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Setting pendingAction while the view is already attached does not post it; it runs only
        // on the next attach, and after a detach it stays null until assigned again.
        if (pendingAction != null) {
            post(pendingAction);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pendingAction != null) {
            removeCallbacks(pendingAction);
            pendingAction = null;
        }
    }
}
