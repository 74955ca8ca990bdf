/*
 * Builds a second plane gift animation from a cloud background, a plane layout and the plane
 * image, and hands the result to the parent through setAnimatorSet. initViews must run before
 * startAnimation. The cloud layer rises from one screen height down to 0. The plane then enters
 * from the right edge to its laid-out x and drops from 0 to its laid-out y. Finally it leaves past
 * the left edge and falls below the bottom. PlaneAnimatorListener kinds tie the steps back to this
 * class: kind 2 on the cloud rise, kind 1 on the drop and kind 0 on the final fall.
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

public final class GiftPlaneAnimator2 extends VipPayPresenter {

    public View cloudLayout;
    public View planeLayout;
    public ImageView planeImage;

    public GiftPlaneAnimator2(Activity context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_gift_animator_plane2;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void initViews() {
        animatorSet = new AnimatorSet();
        cloudLayout = findViewById(R.id.fl_cloud);
        planeLayout = findViewById(R.id.ll_plane);
        planeImage = findViewById(R.id.iv_plane);
        giftDescText = findViewById(R.id.tv_gift_desc);
    }

    @Override
    public final void startAnimation() {
        final int screenHeight = AnimUtil.getScreenHeight();
        final int screenWidth = AnimUtil.getScreenWidth();
        final int planeLayoutLeft = VipPayPresenter.getViewX(planeLayout);
        final int planeLayoutRight = -AnimUtil.getViewWidth(planeLayout);
        final int planeLayoutTop = getViewY(planeLayout);
        final int screemHeight = AnimUtil.getScreenHeight();
        AnimatorChain animatorChain = new AnimatorChain(cloudLayout);//背景图层从屏幕底部开始，往上至原位置
        // Example: on a 1920-pixel-high screen the cloud layer moves from 1920 to 0 over 2000 ms.
        animatorChain.withTranslationY(screenHeight, 0);
        animatorChain.animator.setDuration(2000L);
        // Kind 2 calls onAnimStart when this first step starts, so the start callback coincides
        // with the cloud rise.
        animatorChain.addAnimatorListener(new PlaneAnimatorListener(this, 2));

        animatorChain = animatorChain.then(planeLayout) //飞机图层从屏幕右侧进入飞行中
                .withTranslationX(screenWidth, planeLayoutLeft);
        animatorChain.animator.setDuration(2000L);
        animatorChain.useDecelerateInterpolator();//从快到慢开始

        animatorChain = animatorChain.copyForImageView(null);
        // Here the drop starts at 0 rather than at minus the layout height, so with a laid-out y
        // of 500 it runs from 0 to 500.
        animatorChain.withTranslationY(0, planeLayoutTop);//飞机图层从上至下下落中
        // Kind 1 starts the plane image's frame animation as this drop begins, and the kind 0
        // listener on the last step stops it.
        animatorChain.addAnimatorListener(new PlaneAnimatorListener(this, 1));

        animatorChain = animatorChain.withDuration(1500L)
                .then(null)
                .withTranslationX(planeLayoutLeft, planeLayoutRight);
        animatorChain.animator.setDuration(2000L); //同第一个animator一样的值 写死
        animatorChain.useAccelerateInterpolator();//从慢到快

        animatorChain = animatorChain.copyForImageView(null);
        animatorChain.withTranslationY(planeLayoutTop, screemHeight);//飞机图层离开屏幕底部，消失

        animatorChain.addAnimatorListener(new ChildAttachListener(0, planeLayout));
        animatorChain.addAnimatorListener(new ChildAttachListener(1, planeLayout));
        animatorChain.addAnimatorListener(new ChildAttachListener(0, cloudLayout));
        animatorChain.addAnimatorListener(new ChildAttachListener(1, cloudLayout));
        // Added after the four ChildAttachListener instances for both layers, so kind 0's
        // onAnimEnd and frame reset run after them on the final step.
        animatorChain.addAnimatorListener(new PlaneAnimatorListener(this, 0));

        setAnimatorSet(animatorChain.getAnimatorSet());
    }

}
