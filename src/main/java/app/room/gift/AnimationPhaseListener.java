/*
 * Drives a RoomLotteryLayout through two animation phases chosen at construction. In phase 0 the
 * layout is shown when the animation starts, and when it ends a TaggedRunnable wrapping this
 * listener is posted to the main handler 10000 ms later. Any other phase fades out and resets the
 * layout when it ends.
 */
package app.room.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.crash.TaggedRunnable;
import event.EventBus;
import anim.AnimUtil;

public final class AnimationPhaseListener extends AnimatorListenerAdapter {

    public final RoomLotteryLayout target;
    public final int phase;

    public AnimationPhaseListener(RoomLotteryLayout layout, int phase) {
        this.phase = phase;
        target = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (phase) {
            case 0:
                AnimUtil.showView(target);
                break;
            default:
                super.onAnimationStart(animation);
        }

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (phase) {
            case 0:
                EventBus.mainHandler.postDelayed(new TaggedRunnable(29, this), 10000);
                break;
            default:
                AnimUtil.fadeOut(target);
                AnimUtil.reset(target);
                // The animating flag is cleared only when a non-zero phase ends, never after phase
                // 0.
                target.animating = false;
        }
    }
}
