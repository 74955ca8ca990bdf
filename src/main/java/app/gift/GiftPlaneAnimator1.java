/*
 * Builds a plane gift animation from a layout and four screw images, then hands the result to the
 * parent through setAnimatorSet. initViews must run before startAnimation, which reads the views
 * found there. The screws spin without end. Meanwhile the layout slides in from the right screen
 * edge to its laid-out x and drops from one layout height above to its laid-out y. It then slides
 * out until it is a full width past the left edge and falls below the bottom.
 * AnimatorCallbackListener kinds 1 and 0 and two ChildAttachListener kinds on the layout are
 * attached along the chain.
 */
package app.gift;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.animation.AnimatorChain;
import app.live.res.R;
import listener.ChildAttachListener;
import anim.AnimUtil;

public final class GiftPlaneAnimator1 extends VipPayPresenter {

    public View animatorLayout;
    public ImageView screw1, screw2, screw3, screw4;

    public GiftPlaneAnimator1(Activity context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_gift_animator_plane1;
    }

    @Override
    public final void release() {

    }

    @Override
    public final void initViews() {
        animatorSet = new AnimatorSet();
        animatorLayout = findViewById(R.id.fl_animator);
        screw1 = findViewById(R.id.iv_screw1);
        screw2 = findViewById(R.id.iv_screw2);
        screw3 = findViewById(R.id.iv_screw3);
        screw4 = findViewById(R.id.iv_screw4);
        giftDescText = findViewById(R.id.tv_gift_desc);
    }

    @Override
    public final void startAnimation() {
        final int screenWidth = AnimUtil.getScreenWidth();
        final int animatorLayoutLeft = VipPayPresenter.getViewX(animatorLayout);
        // This is the exit end point: minus the layout width, e.g. -600 for a 600-pixel-wide
        // layout, so no part of it remains on screen.
        final int animatorLayoutRight = -AnimUtil.getViewWidth(animatorLayout);
        // This is the drop start: minus the layout height, e.g. -400 for a 400-pixel-tall layout,
        // so the fall begins fully above its end position.
        final int animatorLayoutAbove = -AnimUtil.getViewHeight(animatorLayout);
        final int animatorLayoutTop = getViewY(animatorLayout);
        final int screenHeight = AnimUtil.getScreenHeight();

        AnimatorChain animatorChain = new AnimatorChain(screw1);//螺丝1,螺丝2,螺丝3,螺丝4开始转
        animatorChain.setRotation(360.0F);
        // -1 matches the platform's infinite repeat count, with each 360-degree turn lasting 500
        // ms.
        animatorChain.repeat(-1);
        animatorChain.animator.setDuration(500L);
        animatorChain = animatorChain.copyForImageView(screw2)
                .copyForImageView(screw3)
                .copyForImageView(screw4);
        animatorChain.addAnimatorListener(new AnimatorCallbackListener(this, 1));

        animatorChain = animatorChain.animateView(animatorLayout)//从屏幕右侧出现, 消失在屏幕左侧
                .withTranslationX(screenWidth, animatorLayoutLeft);
        animatorChain.useDecelerateInterpolator();//从快到慢开始
        animatorChain.animator.setDuration(2000L);

        animatorChain = animatorChain.copyForImageView(null);
        animatorChain.withTranslationY(animatorLayoutAbove, animatorLayoutTop);//飞机图层从上至下下落中
        animatorChain = animatorChain.withDuration(1500L)
                .then(null)
                .withTranslationX(animatorLayoutLeft, animatorLayoutRight);
        animatorChain.useAccelerateInterpolator();//从慢到快
        animatorChain.animator.setDuration(2000L); //同第一个animator一样的值 写死

        animatorChain = animatorChain.copyForImageView(null);
        animatorChain.withTranslationY(animatorLayoutTop, screenHeight);//飞机图层离开屏幕底部，消失
        // These are registered before the kind-0 AnimatorCallbackListener, so on the final step's
        // callbacks they run ahead of it.
        animatorChain.addAnimatorListener(new ChildAttachListener(0, animatorLayout));
        animatorChain.addAnimatorListener(new ChildAttachListener(1, animatorLayout));
        animatorChain.addAnimatorListener(new AnimatorCallbackListener(this, 0));

        setAnimatorSet(animatorChain.getAnimatorSet());
    }

}
