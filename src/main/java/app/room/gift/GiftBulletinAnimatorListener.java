/*
 * Drives a gift bulletin view from its animation events, with the integer type given at
 * construction choosing the behaviour. Type 0 shows the view when the animation starts. When it
 * ends, type 0 posts a tagged task holding this listener to the main handler 2000 ms later. Any
 * other type detaches and releases the view when the animation ends and clears its animating flag.
 */
package app.room.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;

import common.HandlerHolder;

import app.crash.TaggedRunnable;

import anim.AnimUtil;

public final class GiftBulletinAnimatorListener extends AnimatorListenerAdapter {
    public final int animType;
    public final RoomGiftBulletinViewC bulletinView;

    public GiftBulletinAnimatorListener(RoomGiftBulletinViewC bulletinView, int animType) {
        this.animType = animType;
        this.bulletinView = bulletinView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.animType) {
            case 0:
                Handler executor = HandlerHolder.mainHandler;
                TaggedRunnable runnable = new TaggedRunnable(25, this);
                executor.postDelayed(runnable, 2000L);
                return;
            default:
                RoomGiftBulletinViewC bulletinView = this.bulletinView;
                AnimUtil.detach(bulletinView);
                AnimUtil.release(bulletinView);
                // Marks the view idle only after it has been detached and released.
                bulletinView.animating = false;
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.animType) {
            case 0:
                RoomGiftBulletinViewC bulletinView = this.bulletinView;
                AnimUtil.show(bulletinView);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
