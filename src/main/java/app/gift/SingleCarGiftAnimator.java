/*
 * Plays a single-car gift: the front tyre spins without end while the car slides in with
 * deceleration and out with acceleration, all as one AnimatorChain built from geometry sampled
 * when buildAnimation runs. ImageViewAnimatorListener in mode 1 on the tyre step calls
 * animationStarted when that step starts, and mode 0 on the last step calls animationEnded.
 */
package app.gift;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liveapp.main.R;

import app.animation.AnimatorChain;

import app.gift.ViewAnimatorListener;

import anim.AnimUtil;

public final class SingleCarGiftAnimator extends VipPayPresenter {

    public View carRoot;
    public ImageView carFrontTyre;

    public SingleCarGiftAnimator(Activity context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_gift_animator_car2;
    }

    @Override
    public final void initViews() {
        animatorSet = new AnimatorSet();
        carRoot = findViewById(R.id.fl_car);
        carFrontTyre = findViewById(R.id.iv_car_front_tyre);
        giftDescText = findViewById(R.id.tv_gift_desc);
    }

    @Override
    public final void buildAnimation() {
        // Entry X starts at minus the car's height and exit X ends at the screen height; for a
        // 150-pixel-high car at X 40 on a screen 1920 high, X goes from -150 to 40, then from 40
        // to 1920.
        int y = -AnimUtil.getViewHeight(carRoot);
        int x = getViewX(carRoot);
        int orientationWidth = AnimUtil.getScreenHeight();
        int width = -AnimUtil.getViewWidth(carRoot);
        int yy = getViewY(carRoot);
        int screenWidth = AnimUtil.getScreenWidth();

        AnimatorChain tyre = new AnimatorChain(carFrontTyre);
        tyre.setRotation(360.0F);
        tyre.setRepeatCount(ValueAnimator.INFINITE);
        tyre.animator.setDuration(1000L);
        tyre.addAnimatorListener(new ImageViewAnimatorListener(this, 1));

        AnimatorChain enter = tyre.animateView(carRoot).withTranslationX(y, x);
        enter.animator.setDuration(2000L);
        enter.useDecelerateInterpolator();
        AnimatorChain enterY = enter.copyForImageView(null);
        enterY.translateBy(width, yy);

        // Only the exit step reports the end, so animationEnded waits for the car to leave rather
        // than for the tyre spin, which never finishes.
        AnimatorChain leave = enterY.withDuration(1500L).then(null).withTranslationX(x, orientationWidth);
        leave.animator.setDuration(2000L);
        leave.useAccelerateInterpolator();
        AnimatorChain leaveY = leave.copyForImageView(null);
        leaveY.translateBy(yy, screenWidth);
        leaveY.addAnimatorListener(new ViewAnimatorListener(0, carRoot));
        leaveY.addAnimatorListener(new ViewAnimatorListener(1, carRoot));
        leaveY.addAnimatorListener(new ImageViewAnimatorListener(this, 0));
        setAnimatorSet(leaveY.build());
    }

    @Override
    public final void release() {
    }
}
