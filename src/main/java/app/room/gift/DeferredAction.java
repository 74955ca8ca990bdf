/*
 * Runnable that runs one of four unrelated UI steps, picked by kind, against target. The type that
 * target must have depends on kind. Kind 0 needs a RoomSendMsgView, 1 a BulletinAnimatorListener,
 * 2 a ViewPagerBottomSheetBehavior, and any other value a WalletDetails. If target has the wrong
 * type for its kind, run throws ClassCastException.
 */
package app.room.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;
import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

import java.lang.ref.WeakReference;

import money.WalletDetails;
import anim.AnimUtil;

public final class DeferredAction implements Runnable {

    public final int kind;
    /**
     * The object run acts on. Its required type is fixed by kind.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind)
        {
            case 0: {
                RoomSendMsgView view = (RoomSendMsgView) target;

                // Focus is requested first so that the edit field is the focused view when the
                // keyboard is asked for.
                view.inputEdit.requestFocus();

                InputMethodManager systemService = ((InputMethodManager) view.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));

                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                systemService.showSoftInput(view.inputEdit, 1);
            }
            break;
            case 1: {
                RoomWheelBulletinViewC view = ((BulletinAnimatorListener)target).bulletinView;
                // The hide animation is built once and cached on the bulletin view, so later runs
                // restart the same AnimatorSet instead of building a new one.
                if (view.hideAnimator == null) {
                    // The view slides up by its own height, so a 120 px tall view moves from
                    // translationY 0 to -120 while it fades from alpha 1 to 0.
                    Animator trans = ObjectAnimator.ofFloat(view, "translationY", 0, - AnimUtil.getHeight(view));
                    trans.setInterpolator(new DecelerateInterpolator());
                    Animator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());


                    view.hideAnimator = new AnimatorSet();
                    view.hideAnimator.playTogether(trans, alpha);
                    view.hideAnimator.setDuration(1000);
                    // The new listener has kind 1, so the end of the hide animation is handled by
                    // that listener's second branch.
                    view.hideAnimator.addListener(new BulletinAnimatorListener(view, 1));
                }

                view.hideAnimator.start();
            }
            break;
            case 2: {
                ViewPagerBottomSheetBehavior behavior = (ViewPagerBottomSheetBehavior)target;

                // Looks for the scrolling child inside the view that the behavior holds. Only a
                // weak reference to the result is kept, so the behavior does not keep that view
                // alive.
                View scrollingChild = behavior.findScrollingChild((View) behavior.viewRef.get());
                behavior.nestedScrollingChildRef = new WeakReference<>(scrollingChild);
            }
            break;
            default: {
                ((WalletDetails)target).refreshImg.setEnabled(true);
            }
        }
    }
}
