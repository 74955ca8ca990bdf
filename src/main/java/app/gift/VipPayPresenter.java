package app.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model8.GiftInfo;
import app.model8.GiftMessage;

/**
 * Base of the full-screen gift animations (cars, planes, rocket). A subclass inflates its layout,
 * finds its views in initViews() and builds its animator set, which it stores with setAnimatorSet;
 * play() builds and starts it. The view shows itself when the animation starts and hides itself
 * and calls the finish listener when it ends.
 */
public abstract class VipPayPresenter extends FrameLayout {
    public final Activity activity;
    public AnimatorSet animatorSet;
    public TextView giftDescText;
    public GiftMessage msg;
    /** Told when an animation has ended, so the host can play the next gift. */
    public Runnable onFinished;

    public VipPayPresenter(Activity context) {
        super(context);
        this.activity = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
        setVisibility(View.INVISIBLE);
    }

    public abstract int getLayoutId();

    /** Finds the child views of the inflated layout. */
    public abstract void initViews();

    /** Frees what the animation holds once it is no longer shown. */
    public abstract void release();

    /** Builds the animation (startAnimation) and starts the stored set. */
    public void play() {
        startAnimation();
        if (animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    /** Builds the animation; subclasses either override this or buildAnimation. */
    public void startAnimation() {
        buildAnimation();
    }

    /** Builds the animator set; by default the view fades in, stays three seconds and fades out. */
    public void buildAnimation() {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
        fadeIn.setDuration(500L);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(500L);
        fadeOut.setStartDelay(3000L);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fadeIn, fadeOut);
        setAnimatorSet(set);
    }

    /** Keeps the set to be started by play() and follows its start and end; a running one is cancelled. */
    public void setAnimatorSet(AnimatorSet set) {
        if (animatorSet != null && animatorSet != set && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = set;
        if (set == null) {
            return;
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onAnimStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimEnd(animation);
            }
        });
    }

    /** Shows the gift described by the message. */
    public void setMsg(GiftMessage msg) {
        this.msg = msg;
        if (giftDescText != null && msg != null && msg.getData() != null) {
            GiftInfo info = msg.getData();
            StringBuilder text = new StringBuilder();
            if (info.getNickName() != null) {
                text.append(info.getNickName()).append(' ');
            }
            if (info.getPropName() != null) {
                text.append(info.getPropName());
            }
            giftDescText.setText(text.toString());
        }
    }

    public void onAnimStart(Animator animation) {
        setVisibility(View.VISIBLE);
    }

    public void onAnimEnd(Animator animation) {
        setVisibility(View.INVISIBLE);
        release();
        if (onFinished != null) {
            onFinished.run();
        }
    }

    /** Called by listeners on a step of the animation that starts the gift. */
    public void animationStarted(Animator animation) {
        onAnimStart(animation);
    }

    /** Called by listeners on the last step of the animation. */
    public void animationEnded(Animator animation) {
        onAnimEnd(animation);
    }

    /** The view's left edge in its parent, where a flying layer comes to rest. */
    public static int getViewX(View view) {
        return view.getLeft();
    }

    /** The view's top edge in its parent. */
    public static int getViewY(View view) {
        return view.getTop();
    }
}
