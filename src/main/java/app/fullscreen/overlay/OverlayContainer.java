/*
 * LinearLayout that hosts the controller's single content view and enforces its rules. Only
 * contentView may be added, and removing it hides the controller. The container cannot be made
 * GONE or INVISIBLE, and it must fill its parent without margins. Gravity changes are mirrored
 * into controller.gravity, which FullScreenDialog.onStart reads to pick a default animation.
 * Attachment and layout feed OverlayController.refreshAnimation, which acts only while
 * pendingUpdate is set.
 */
package app.fullscreen.overlay;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class OverlayContainer
extends LinearLayout {
    public final OverlayController controller;

    public OverlayContainer(OverlayController overlayController, Context context) {
        super(context);
        this.controller = overlayController;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        OverlayController overlayController = this.controller;
        int state = overlayController.state;
        // States 1 and 2 queue the show animation on attach. If the view already has a size the
        // animation starts now; otherwise the next onLayout runs it.
        if ((state == 2 || state == 1) && !overlayController.pendingUpdate) {
            overlayController.pendingUpdate = true;
        }
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            OverlayController.refreshAnimation(overlayController);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        OverlayController overlayController = this.controller;
        // Layout params are checked only when the bounds change. refreshAnimation runs on every
        // pass but returns at once unless pendingUpdate is set.
        if (changed) {
            OverlayController.validateContentLayout(overlayController, this);
        }
        OverlayController.refreshAnimation(overlayController);
    }

    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        OverlayController overlayController = this.controller;
        if (view != overlayController.contentView) {
            throw new RuntimeException("you can not add view to container");
        }
        overlayController.getClass();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        OverlayController overlayController = this.controller;
        if (view == overlayController.contentView) {
            overlayController.hide();
        }
        overlayController.getClass();
    }

    @Override
    public final void setGravity(int gravity) {
        OverlayController overlayController = this.controller;
        // The comparison is against controller.gravity rather than the layout's own value, so both
        // stay in step.
        if (overlayController.gravity == gravity) return;
        overlayController.gravity = gravity;
        super.setGravity(gravity);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Negative values keep the current padding on that side
        if (left < 0) {
            left = this.getPaddingLeft();
        }
        if (top < 0) {
            top = this.getPaddingTop();
        }
        if (right < 0) {
            right = this.getPaddingRight();
        }
        if (bottom < 0) {
            bottom = this.getPaddingBottom();
        }
        // Example: setPadding(-1, 20, -1, -1) keeps left, right and bottom and changes only the
        // top; an unchanged result skips the call to super.
        if (left != this.getPaddingLeft() || top != this.getPaddingTop() || right != this.getPaddingRight() || bottom != this.getPaddingBottom()) {
            super.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public final void setVisibility(int visibility) {
        // 8 is GONE and 4 is INVISIBLE; VISIBLE passes through.
        if (visibility == 8 || visibility == 4) {
            throw new IllegalArgumentException("you can not hide container");
        }
        super.setVisibility(visibility);
    }
}
