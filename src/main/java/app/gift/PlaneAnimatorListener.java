/*
 * Forwards animator callbacks to a GiftPlaneAnimator2, and kind chooses the reaction. Kind 2
 * passes the start to onAnimStart. Kind 1 starts the plane image's frame animation if it is idle.
 * Kind 0 passes the end to onAnimEnd, then stops that frame animation and shows its first frame.
 * Any other kind, or a callback with no case for the given kind, only reaches the adapter's empty
 * default.
 */
package app.gift;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import android.animation.AnimatorListenerAdapter;

public final class PlaneAnimatorListener extends AnimatorListenerAdapter {
    public final GiftPlaneAnimator2 plane;
    public final int kind;

    public PlaneAnimatorListener(GiftPlaneAnimator2 plane, int kind) {
        this.kind = kind;
        this.plane = plane;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1:
                super.onAnimationStart(animation);
                Drawable drawable = plane.planeImage.getDrawable();
                if (null != drawable && drawable instanceof AnimationDrawable) {
                    AnimationDrawable aniDrawable = (AnimationDrawable) drawable;
                    if (!aniDrawable.isRunning()) aniDrawable.start();
                }
                break;
            case 2:
                super.onAnimationStart(animation);
                plane.onAnimStart(animation);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animator);
                GiftPlaneAnimator2 anim = plane;
                // onAnimEnd runs before the frame animation is stopped, so the plane image is
                // still animating while it executes.
                anim.onAnimEnd(animator);
                Drawable drawable = anim.planeImage.getDrawable();
                if (null != drawable && drawable instanceof AnimationDrawable) {
                    AnimationDrawable aniDrawable = (AnimationDrawable) drawable;
                    aniDrawable.stop();
                    // Rewinds to frame 0 after stopping, so the next start shows the plane's first
                    // frame rather than the one it stopped on.
                    aniDrawable.selectDrawable(0);
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

}
