package settle;

import android.view.View;

import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

/**
 * Steps a settling bottom sheet on each animation frame until it rests, then sets the sheet's
 * target state.
 */
public final class SettleRunnable implements Runnable {
    public final ViewPagerBottomSheetBehavior behavior;
    public final View view;
    public final int targetState;
    public final int kind;

    public SettleRunnable(ViewPagerBottomSheetBehavior behavior, View view, int targetState, int kind) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else {
            behavior.setState(targetState);
        }
    }
}
