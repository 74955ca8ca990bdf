package app.trackselection;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * Runnable that marks a deferred AspectRatioFrameLayout update as no longer pending.
 */
public final class DeferredLayoutRunnable implements Runnable {
    /**
     * True while the deferred update waits to run; run() clears it.
     */
    public boolean pending;
    public final AspectRatioFrameLayout layout;

    @Override
    public final void run() {
        pending = false;
        int value = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    }

    public DeferredLayoutRunnable(AspectRatioFrameLayout layout) {
        this.layout = layout;
    }
}
