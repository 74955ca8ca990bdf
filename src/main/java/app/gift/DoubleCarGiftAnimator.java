/*
 * Plays a two-car gift. initViews looks up both car roots, their tyres and two captions.
 * buildAnimation samples screen and view geometry into one AnimatorChain: the lower car's tyres
 * spin while it slides in and out, then the chain continues with the upper car, whose tyres turn
 * the other way. A DoubleCarAnimatorListener in mode 1 is attached to the lower back-tyre step and
 * one in mode 0 to the last step, and the built set goes to setAnimatorSet. setMsg adds the gift's
 * top title to the upper caption.
 */
package app.gift;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liveapp.main.R;

import app.model8.GiftMessage;

import app.animation.AnimatorChain;

import app.gift.ViewAnimatorListener;

import anim.AnimUtil;
import text.TextStyler;

public final class DoubleCarGiftAnimator extends VipPayPresenter {

    public View carDownRoot;
    public View carUpRoot;
    public ImageView carDownFrontTyre;
    public ImageView carDownBackTyre;
    public ImageView carUpFrontTyre;
    public ImageView carUpBackTyre;

    public TextView carUpDesc;

    public DoubleCarGiftAnimator(Activity context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_gift_animator_car1;
    }

    @Override
    public final void initViews() {
        // buildAnimation reads every view found here, so this has to run first; the fresh set is
        // later replaced through setAnimatorSet.
        animatorSet = new AnimatorSet();
        carDownRoot = findViewById(R.id.fl_car_down);
        carDownFrontTyre = findViewById(R.id.iv_car_down_front_tyre);
        carDownBackTyre = findViewById(R.id.iv_car_down_back_tyre);
        carUpRoot = findViewById(R.id.fl_car_up);
        carUpFrontTyre = findViewById(R.id.iv_car_up_front_tyre);
        carUpBackTyre = findViewById(R.id.iv_car_up_back_tyre);

        carUpDesc = findViewById(R.id.tv_gift_desc_car_up);

        giftDescText = findViewById(R.id.tv_gift_desc);
    }

    @Override
    public final void buildAnimation() {
        // Endpoints are captured once as ints, so layout changes after this call don't move them.
        // orientationWidth holds the screen height, which serves as the lower car's starting X
        // and, through orientationWidth1, as the upper car's final X.
        int orientationWidth = AnimUtil.getScreenHeight();
        int x = getViewX(carDownRoot);
        int y = -AnimUtil.getViewHeight(carDownRoot);
        int width = -AnimUtil.getViewWidth(carDownRoot);
        int yy = getViewY(carDownRoot);
        int screenWidth = AnimUtil.getScreenWidth();

        int lastValue = -AnimUtil.getViewHeight(carUpRoot);
        int lastX = getViewX(carUpRoot);

        int orientationWidth1 = AnimUtil.getScreenHeight();
        int x1 = AnimUtil.getScreenWidth();
        int yy1 = getViewY(carUpRoot);
        int width1 = -AnimUtil.getViewWidth(carUpRoot);

        // Rotation to -360 repeats without end at 1000 ms per turn, so the tyre animators never
        // finish on their own.
        AnimatorChain downTyres = new AnimatorChain(carDownFrontTyre);
        downTyres.setRotation(-360.0F);
        downTyres.setRepeatCount(ValueAnimator.INFINITE);
        downTyres.animator.setDuration(1000L);
        AnimatorChain downBackTyre = downTyres.copyForImageView(carDownBackTyre);
        downBackTyre.addAnimatorListener(new DoubleCarAnimatorListener(this, 1));

        // Entry runs over 2000 ms with deceleration; with a screen 1920 high and a car at X 40, X
        // runs from 1920 to 40, and the copy applies translateBy from minus the car's width to its
        // Y.
        AnimatorChain downEnter = downBackTyre.animateView(carDownRoot).withTranslationX(orientationWidth, x);
        downEnter.animator.setDuration(2000L);
        downEnter.useDecelerateInterpolator();
        AnimatorChain downEnterY = downEnter.copyForImageView(null);
        downEnterY.translateBy(width, yy);

        // Exit runs over 2000 ms with acceleration: X goes from the car's X to minus its height,
        // and the copy translates from its Y to the screen width.
        AnimatorChain downLeave = downEnterY.withDuration(1500L).then(null).withTranslationX(x, y);
        downLeave.animator.setDuration(2000L);
        downLeave.useAccelerateInterpolator();
        AnimatorChain downLeaveY = downLeave.copyForImageView(null);
        downLeaveY.translateBy(yy, screenWidth);
        downLeaveY.addAnimatorListener(new ViewAnimatorListener(0, carDownRoot));
        downLeaveY.addAnimatorListener(new ViewAnimatorListener(1, carDownRoot));

        AnimatorChain upTyres = downLeaveY.then(carUpFrontTyre);
        upTyres.setRotation(360.0F);
        upTyres.setRepeatCount(ValueAnimator.INFINITE);
        upTyres.animator.setDuration(1000L);

        AnimatorChain upEnter = upTyres.copyForImageView(carUpBackTyre).animateView(carUpRoot)
                .withTranslationX(lastValue, lastX);
        upEnter.animator.setDuration(2000L);
        upEnter.useDecelerateInterpolator();
        AnimatorChain upEnterY = upEnter.copyForImageView(null);
        upEnterY.translateBy(x1, yy1);

        AnimatorChain upLeave = upEnterY.withDuration(1500L).then(null).withTranslationX(lastX, orientationWidth1);
        upLeave.animator.setDuration(2000L);
        upLeave.useAccelerateInterpolator();
        AnimatorChain upLeaveY = upLeave.copyForImageView(null);
        upLeaveY.translateBy(yy1, width1);
        upLeaveY.addAnimatorListener(new ViewAnimatorListener(0, carUpRoot));
        upLeaveY.addAnimatorListener(new ViewAnimatorListener(1, carUpRoot));
        // The end listener sits on the final exit step rather than on the endlessly repeating tyre
        // steps, whose animators never end.
        upLeaveY.addAnimatorListener(new DoubleCarAnimatorListener(this, 0));
        setAnimatorSet(upLeaveY.build());
    }

    @Override
    public void setMsg(GiftMessage msg) {
        super.setMsg(msg);
        TextStyler.applyText(carUpDesc, msg.getTop_title());
    }

    @Override
    public final void release() {
    }
}
