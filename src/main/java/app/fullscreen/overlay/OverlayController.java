/*
 * Drives a full-screen overlay for one activity. A lazily built mode-1 FullScreenDialog shows the
 * PopupBuilder container, an optional mode-0 backdrop dialog sits behind it, and a content view
 * inside the container is animated in and out. Show, hide and dismiss go through
 * DialogAnimationTask runnables that run at once on the main thread or are posted to a main-looper
 * Handler. The state value set through setState and the pendingUpdate flag work with
 * OverlayContainer, whose attach and layout callbacks call refreshAnimation to build and start the
 * show animation once the container has a size. createAnimator pairs the backdrop fade with the
 * content animator from animationProvider.
 */
package app.fullscreen.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.Iterator;

import app.room.anim.AnimatorHolder;
import app.crash.UiHelpers;
import app.listener.ItemClickListener;
import app.room.anim.listener.AnimatorEventListener;
import app.trackselection.AnimationHelper;
import app.ui.callback.DispatchListener;
import app.view.ChildAttachListener;

public final class OverlayController
implements ChildAttachListener, app.dialoger.BaseDialoger {
    public final Activity activity;
    public final PopupBuilder containerHolder;
    public FullScreenDialog dialog;
    public FullScreenDialog overlayDialog;
    public final OverlayContainer overlayLayout;
    public boolean backBlocked;
    /**
     * Checked by FullScreenDialog.onBackPressed before a back press hides the overlay.
     */
    public boolean cancelable = true;
    public DialogLifecycleCallbacks lifecycleCallbacks;
    public boolean touchEnabled = true;
    public boolean animationEnabled;
    /**
     * Starts at 0, so the constructor's setGravity(17) differs and is stored;
     * OverlayContainer.setGravity writes this field.
     */
    public int gravity = 0;
    public View contentView;
    public AnimationHelper animationProvider;
    public DispatchListener stateListener;
    public ItemClickListener clickListener;
    /**
     * 4 is both the starting value and the value dismissDialog leaves; isShowing treats 2 as
     * showing; setState rejects 0.
     */
    public int state = 4;
    public Handler handler;
    /**
     * True only while animationProvider holds a default picked by FullScreenDialog.onStart.
     */
    public boolean contentPending;
    public AlphaTransition slideAnimator;
    public boolean pendingUpdate;
    public AnimatorHolder animators;
    /**
     * Three runnables of one class, told apart by modes 0, 1 and 2. show() and scheduleDismiss run
     * the mode-0 task, hide() runs the mode-1 task, and FullScreenDialog.onStop cancels the mode-2
     * task.
     */
    public final DialogAnimationTask dismissTask = new DialogAnimationTask(this, 0);
    public final DialogAnimationTask hideTask = new DialogAnimationTask(this, 1);
    public final DialogAnimationTask showTask = new DialogAnimationTask(this, 2);

    public OverlayController(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        this.activity = activity;
        this.containerHolder = new PopupBuilder(this, activity);
        this.overlayLayout = this.containerHolder.container;
        // Horizontal padding is 10% of the screen width, for example 108 px on each side of a
        // 1080-px-wide screen.
        int padding = (int)((float)activity.getResources().getDisplayMetrics().widthPixels * 0.1f);
        this.overlayLayout.setPadding(padding, 0, padding, 0);
        // animationEnabled always ends true here, so a show animation includes the backdrop fade
        // whenever a backdrop exists.
        if (!this.animationEnabled) {
            this.animationEnabled = true;
        }
        // 17 is Gravity.CENTER; going through the container also stores it in gravity.
        this.overlayLayout.setGravity(17);
    }

    public static void refreshAnimation(OverlayController overlayController) {
        // The flag is cleared before building, so further layout passes do nothing until
        // pendingUpdate is set again.
        if (!overlayController.pendingUpdate) return;
        overlayController.pendingUpdate = false;
        AnimatorHolder animatorHolder = overlayController.getAnimators();
        Animator animator = overlayController.createAnimator(true);
        Animator currentAnimator = (Animator)animatorHolder.currentAnimator;
        // The holder's show listener moves from the old animator to the new one, so only the
        // current animator reports to it.
        if (currentAnimator != animator) {
            if (currentAnimator != null) {
                currentAnimator.removeListener((AnimatorEventListener)animatorHolder.showListener);
            }
            animatorHolder.currentAnimator = animator;
            if (animator != null) {
                animator.addListener((AnimatorEventListener)animatorHolder.showListener);
            }
        }
        AnimatorHolder holder = overlayController.getAnimators();
        Animator pendingAnimator = (Animator)holder.currentAnimator;
        // A null animator or one already started is left alone; otherwise the previous animator is
        // cancelled before the new one starts.
        if (pendingAnimator == null || pendingAnimator.isStarted()) return;
        Animator previousAnimator = (Animator)holder.previousAnimator;
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }
        ((Animator)holder.currentAnimator).start();
    }

    public static long getTotalDuration(Animator animator) {
        long duration = animator.getDuration();
        // A set without its own duration lasts as long as its longest child
        if (duration < 0L && animator instanceof AnimatorSet) {
            // Example: a set with duration -1 and children lasting 200 and 300 ms yields 300. A
            // set with no children keeps its negative value, which createAnimator rejects.
            Iterator<Animator> iterator = ((AnimatorSet)animator).getChildAnimations().iterator();
            while (iterator.hasNext()) {
                long childDuration = getTotalDuration(iterator.next());
                if (childDuration > duration) {
                    duration = childDuration;
                }
            }
        }
        return duration;
    }

    public static void validateContentLayout(OverlayController overlayController, View view) {
        overlayController.getClass();
        // The view's params are cast to FrameLayout params; both sizes must be MATCH_PARENT and
        // every margin must be zero.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
        if (layoutParams.width != -1 || layoutParams.height != -1) {
            throw new RuntimeException("you can not change view's width or height");
        }
        if (layoutParams.leftMargin != 0 || layoutParams.rightMargin != 0 || layoutParams.topMargin != 0 || layoutParams.bottomMargin != 0) {
            throw new RuntimeException("you can not set margin to view");
        }
    }

    public final void dismissDialog() {
        // Each dismiss has its own try, so a failure on the backdrop still dismisses the main
        // dialog; the finally sets state 4 either way.
        try {
            Dialog overlayDialog = this.overlayDialog;
            if (overlayDialog != null) {
                overlayDialog.dismiss();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            this.getDialog().dismiss();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            this.setState(4);
        }
    }

    public final void scheduleDismiss() {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        DialogAnimationTask dismissTask = this.dismissTask;
        // On the main thread the task runs inline. Elsewhere any queued copy is removed before
        // posting, so at most one copy waits from this path.
        if (looper == mainLooper) {
            dismissTask.run();
        } else {
            this.getHandler().removeCallbacks(dismissTask);
            this.getHandler().post(dismissTask);
        }
    }

    public final void setState(int state) {
        if (state == 0) {
            throw new IllegalArgumentException("state is null");
        }
        if (this.state != state) {
            this.state = state;
            // Entering 4 or 3 drops a queued show animation so refreshAnimation will not start it.
            if ((state == 4 || state == 3) && this.pendingUpdate) {
                this.pendingUpdate = false;
            }
        }
    }

    public final void setInteractive(boolean interactive) {
        // true also sets cancelable; false clears only touchEnabled and leaves cancelable as it
        // was.
        if (interactive) {
            this.cancelable = true;
        }
        this.touchEnabled = interactive;
    }

    public final Animator createAnimator(boolean show) {
        Animator contentAnimator = null;
        Animator dialogAnimator;
        // Showing needs animationEnabled and a backdrop. Hiding ignores animationEnabled but needs
        // the backdrop to be showing.
        if (show) {
            if (this.animationEnabled) {
                FullScreenDialog overlayDialog = this.overlayDialog;
                if (overlayDialog != null) {
                    if (this.slideAnimator == null) {
                        this.slideAnimator = new AlphaTransition();
                    }
                    dialogAnimator = this.slideAnimator.createVisibilityAnimator((View)overlayDialog.owner, true);
                } else {
                    dialogAnimator = null;
                }
            } else {
                dialogAnimator = null;
            }
        } else {
            Dialog overlayDialog = this.overlayDialog;
            if (overlayDialog != null && overlayDialog.isShowing()) {
                if (this.slideAnimator == null) {
                    this.slideAnimator = new AlphaTransition();
                }
                dialogAnimator = this.slideAnimator.createVisibilityAnimator((View)this.overlayDialog.owner, false);
            } else {
                dialogAnimator = null;
            }
        }
        AnimationHelper animationProvider = this.animationProvider;
        if (animationProvider != null) {
            View contentView = this.contentView;
            if (contentView != null) {
                contentAnimator = animationProvider.createVisibilityAnimator(contentView, show);
            }
        }
        // Run the dialog animation alongside the content animation for the same duration
        if (dialogAnimator != null && contentAnimator != null) {
            // The content's total duration becomes the backdrop's; for example, 250 ms of content
            // makes a 250 ms fade.
            long duration = getTotalDuration(contentAnimator);
            if (duration < 0L) {
                throw new RuntimeException(UiHelpers.concatLong("Illegal duration:", duration));
            }
            dialogAnimator.setDuration(duration);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(dialogAnimator).with(contentAnimator);
            contentAnimator = animatorSet;
        }
        // Without a content animator the result is null, even when a backdrop animator was built.
        return contentAnimator;
    }

    /**
     * Shows the dialog: runs the mode-0 DialogAnimationTask (the show path, held in dismissTask)
     * on the main thread, like hide() does for mode 1.
     */
    public final void show() {
        DialogAnimationTask showPath = this.dismissTask;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showPath.run();
        } else {
            this.getHandler().removeCallbacks(showPath);
            this.getHandler().post(showPath);
        }
    }

    public final void hide() {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        DialogAnimationTask hideTask = this.hideTask;
        if (looper == mainLooper) {
            hideTask.run();
        } else {
            this.getHandler().removeCallbacks(hideTask);
            this.getHandler().post(hideTask);
        }
    }

    public final AnimatorHolder getAnimators() {
        if (this.animators == null) {
            // Created on first use. The show listener's delegate is a mode-0
            // DialogAnimatorListener and the hide listener's is a mode-1 one.
            AnimatorHolder animatorHolder = this.animators = new AnimatorHolder(10);
            ((AnimatorEventListener)animatorHolder.showListener).delegate = new DialogAnimatorListener(this, 0);
            ((AnimatorEventListener)this.animators.hideListener).delegate = new DialogAnimatorListener(this, 1);
        }
        return this.animators;
    }

    public final Handler getHandler() {
        if (this.handler == null) {
            // Bound to the main looper, so posted tasks run on the UI thread.
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }

    public final void setContent(AnimationHelper animationHelper) {
        this.animationProvider = animationHelper;
        // Clearing contentPending marks the provider as set by the caller, so
        // FullScreenDialog.onStop will not drop it.
        this.contentPending = false;
    }

    public final Dialog getDialog() {
        // Built once. It cannot be cancelled by touch or by the default back handling, it gets the
        // show and dismiss listeners, and it shows the container at full size.
        if (this.dialog == null) {
            (this.dialog = new FullScreenDialog(this, this.activity, R.style.lib_dialoger_default)).setCanceledOnTouchOutside(false);
            this.dialog.setCancelable(false);
            this.dialog.setOnShowListener(new DialogShowListener(this));
            this.dialog.setOnDismissListener(new DialogDismissListener(this));
            Dialog fullScreenDialog = this.dialog;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            fullScreenDialog.setContentView(this.containerHolder, layoutParams);
        }
        return this.dialog;
    }

    public final boolean isShowing() {
        return this.state == 2;
    }
}
