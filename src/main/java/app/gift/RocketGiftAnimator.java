/*
 * Plays a rocket gift: the rocket root fades in, the number text shrinks on both axes, the rocket
 * translates away with acceleration, and smoke fades in and then out. CountdownAnimatorListeners
 * in modes 3, 2, 1 and 0 are attached to the fade-in, shrink, launch and smoke-out steps in that
 * order, and the built chain becomes the presenter's animator set.
 */
package app.gift;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liveapp.main.R;

import app.animation.AnimatorChain;

import app.gift.ViewAnimatorListener;

import anim.AnimUtil;

public final class RocketGiftAnimator extends VipPayPresenter {

    public View rocketRoot;
    public ImageView rocketImage;
    public ImageView smokeImage;
    public TextView numberText;
    public int defaultCount = 3;

    public RocketGiftAnimator(Activity context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_gift_animator_rocket1;
    }

    @Override
    public final void initViews() {
        animatorSet = new AnimatorSet();
        rocketRoot = findViewById(R.id.fl_rocket_root);
        numberText = findViewById(R.id.tv_number);
        rocketImage = findViewById(R.id.iv_rocket);
        smokeImage = findViewById(R.id.iv_rocket_smoke);
        giftDescText = findViewById(R.id.tv_gift_desc);
    }

    @Override
    public final void buildAnimation() {
        // With a 1080-pixel-wide screen and a 200-pixel root, the launch translates from 880 to
        // -200.
        int x = AnimUtil.getScreenWidth() - AnimUtil.getViewWidth(rocketRoot);
        int width = -AnimUtil.getViewWidth(rocketRoot);

        AnimatorChain fadeIn = new AnimatorChain(rocketRoot);
        fadeIn.setAlpha(0.0F, 1.0F);
        fadeIn.animator.setDuration(1000L);
        fadeIn.addAnimatorListener(new CountdownAnimatorListener(this, 3));

        AnimatorChain scaleX = fadeIn.withDuration(500L).animateView(numberText);
        scaleX.animator.setPropertyName("scaleX");
        scaleX.animator.setFloatValues(1.0F, 0.0F);
        // Two repeats give three 1000 ms plays of the shrink, 3000 ms in total.
        scaleX.setRepeatCount(2);
        scaleX.animator.setDuration(1000L);

        AnimatorChain scaleY = scaleX.copyForImageView(null);
        scaleY.animator.setPropertyName("scaleY");
        scaleY.animator.setFloatValues(1.0F, 0.0F);
        scaleY.addAnimatorListener(new ViewAnimatorListener(0));
        scaleY.addAnimatorListener(new CountdownAnimatorListener(this, 2));

        AnimatorChain launch = scaleY.then(rocketRoot);
        // The launch lasts 3000 ms and carries the rocket root's ViewAnimatorListeners in modes 0
        // and 1.
        launch.translateBy(x, width);
        launch.animator.setDuration(3000L);
        launch.useAccelerateInterpolator();//匀加速插值器
        launch.addAnimatorListener(new ViewAnimatorListener(0, rocketRoot));
        launch.addAnimatorListener(new ViewAnimatorListener(1, rocketRoot));
        launch.addAnimatorListener(new CountdownAnimatorListener(this, 1));

        // The smoke fade-in starts 500 ms late and lasts 3000 ms; the step after it takes the
        // smoke image's alpha back to zero in 500 ms.
        AnimatorChain smokeIn = launch.animateView(smokeImage);
        smokeIn.setAlpha(0.0F, 1.0F);
        smokeIn.animator.setDuration(3000L);
        smokeIn.animator.setStartDelay(500L);

        AnimatorChain smokeOut = smokeIn.then(null);
        smokeOut.setAlpha(1.0F, 0.0F);
        smokeOut.animator.setDuration(500L);
        smokeOut.addAnimatorListener(new ViewAnimatorListener(0, smokeImage));
        smokeOut.addAnimatorListener(new CountdownAnimatorListener(this, 0));
        setAnimatorSet(smokeOut.build());
    }

    @Override
    public final void release() {
    }
}
