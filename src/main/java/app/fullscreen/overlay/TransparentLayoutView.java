/*
 * A transparent View tied to an OverlayController that, after each layout whose bounds changed,
 * uses validateContentLayout to require MATCH_PARENT size and no margins, and throws otherwise.
 */
package app.fullscreen.overlay;

import android.content.Context;
import android.view.View;

public final class TransparentLayoutView
extends View {
    public final OverlayController controller;

    public TransparentLayoutView(OverlayController overlayController, Context context) {
        super(context);
        this.controller = overlayController;
        this.setBackgroundColor(0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!changed) return;
        OverlayController.validateContentLayout(this.controller, this);
    }
}
