package app.room.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import anim.AnimUtil;

import event.EventBus;

/**
 * Animator listener of the wheel bulletin: type 0 shows the view on start and posts a follow-up
 * after 8 seconds on end; other types reset the view and clear its showing flag on end.
 */
public final class BulletinAnimatorListener extends AnimatorListenerAdapter {
    public final RoomWheelBulletinViewC bulletinView;

    public final int type;

    public BulletinAnimatorListener(RoomWheelBulletinViewC roomWheelBulletinViewC, int type) {
        super();
        this.type = type;
        this.bulletinView = roomWheelBulletinViewC;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.type) {
            case 0:
                AnimUtil.showView(this.bulletinView);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                // Type 0 only schedules the follow-up; it neither resets the view nor clears
                // showing.
                EventBus.mainHandler.postDelayed(new DeferredAction(1, this), 8000);
                return;
            default:
                RoomWheelBulletinViewC roomWheelBulletinViewC = this.bulletinView;
                // The view is reset before showing is cleared, so whatever starts the next
                // bulletin after the flag drops finds it already reset.
                AnimUtil.initAnimation(roomWheelBulletinViewC);
                AnimUtil.resetAnimation(roomWheelBulletinViewC);
                // BackgroundTask type 2 takes the next queued bulletin only while showing is
                // false.
                roomWheelBulletinViewC.showing = false;
        }
    }
}
