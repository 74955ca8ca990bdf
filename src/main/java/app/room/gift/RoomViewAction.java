/*
 * Task that runs one of two view animations, chosen by kind. Kind 0 marks a gift play view as no
 * longer showing and starts its exit. Any other kind slides a pop-message view across the screen
 * from right to left. The layout passed in must have the concrete type that its kind expects, or
 * the cast fails.
 */
package app.room.gift;

import android.widget.LinearLayout;

import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;
import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;

import anim.AnimUtil;
import app.animation.ViewAnimator;
import app.gift.ViewAnimatorListener;
import app.task.ViewTask;

public final class RoomViewAction extends ViewTask {


    public final LinearLayout layout;
    public final int kind;

    //region Assist Function
    public RoomViewAction(LinearLayout layout, int kind) {
        super();
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RoomGiftPlayViewC view = (RoomGiftPlayViewC) layout;

                // showing is cleared before playOut is called.
                view.showing = false;
                view.playOut();
            }
            break;
            default: {
                RoomPopMsgViewC view = (RoomPopMsgViewC) layout;

                int margin = RoomPopMsgViewC.avatarSizePx;
                int startX = AnimUtil.getScreenWidth();
                int endMargin = RoomPopMsgViewC.avatarSizePx;
                // Example: with a 1080 px screen, an avatar size of 100 and a view 600 px wide,
                // the view moves from 1180 to -700. That is 1880 px in 8 seconds.
                int endX = -AnimUtil.getWidth(view) - endMargin;
                // slide from beyond the right edge until the view is fully past the left edge
                view.animator = new ViewAnimator(view).setTranslationX(startX + endMargin, endX).setDuration(8000L);
                // The ViewAnimator is stored on the view before it starts, and its underlying
                // animator reports to a listener of kind 2.
                view.animator.animator.addListener(new ViewAnimatorListener(view, 2));
                view.animator.start();
            }
        }
    }
    //endregion
}
