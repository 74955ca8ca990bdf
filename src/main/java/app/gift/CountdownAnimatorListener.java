/*
 * Relays animator callbacks to a RocketGiftAnimator, and kind chooses the reaction. Kind 0 passes
 * the end to onAnimEnd, and kind 3 passes the start to onAnimStart. Kind 1 plays the rocket
 * image's frame animation only while the animator runs. Kind 2 drives the countdown digits in
 * numberText from the shared defaultCount. A kind with no case for a given callback only reaches
 * the adapter's empty default.
 */
package app.gift;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import android.animation.AnimatorListenerAdapter;

public final class CountdownAnimatorListener extends AnimatorListenerAdapter {
    public final RocketGiftAnimator countdown;
    /**
     * Read in every callback. Values with no case fall to the default branch, so kind 3 does
     * nothing at end and kind 0 does nothing at start.
     */
    public final int kind;

    public CountdownAnimatorListener(RocketGiftAnimator countdown, int kind) {
        this.kind = kind;
        this.countdown = countdown;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1:
                super.onAnimationStart(animation);
                Drawable drawable = countdown.rocketImage.getDrawable();
                if (null != drawable && drawable instanceof AnimationDrawable) {
                    AnimationDrawable aniDrawable = (AnimationDrawable) drawable;
                    if (!aniDrawable.isRunning()) aniDrawable.start();
                }
                break;
            case 2:
                super.onAnimationStart(animation);
                RocketGiftAnimator anim = countdown;
                // Shows the count before the first repeat. For example, defaultCount 3 shows "3".
                anim.numberText.setText(String.valueOf(anim.defaultCount));
                break;
            case 3:
                super.onAnimationStart(animation);
                countdown.onAnimStart(animation);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animation);
                countdown.onAnimEnd(animation);
                break;
            case 1:
                super.onAnimationEnd(animation);
                Drawable drawable = countdown.rocketImage.getDrawable();
                if (null != drawable && drawable instanceof AnimationDrawable) {
                    AnimationDrawable aniDrawable = (AnimationDrawable) drawable;
                    aniDrawable.stop();
                    // Stopping alone leaves the last frame showing, so selecting frame 0 puts the
                    // rocket back on its first frame for the next run.
                    aniDrawable.selectDrawable(0);
                }
                break;
            case 2:
                super.onAnimationEnd(animation);
                RocketGiftAnimator anim = countdown;
                // Restores the count to 3, whatever it reached, and shows it at once, so the next
                // run starts from 3.
                anim.defaultCount = 3;
                anim.numberText.setText(String.valueOf(anim.defaultCount));
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (kind) {
            case 2:
                super.onAnimationRepeat(animation);
                RocketGiftAnimator anim = countdown;
                // The pre-decrement changes the shared count before it is shown. With defaultCount
                // 3 at start, the first repeat shows 2 and the second shows 1. Nothing here stops
                // at zero, so further repeats go to 0 and below.
                anim.numberText.setText(String.valueOf(--anim.defaultCount));
                break;
            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }
}
