/*
 * Shows a bulletin line with a nickname text and a tap target whose clicks go through
 * ClickDispatcher with this view. The show and hide AnimatorSets are public fields that this class
 * never assigns. On detach, each animator that is present is cancelled and then stripped of its
 * listeners.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import fdjskt.lmxeye.rnwaqr.R;

import app.trackselection.AnimationHelper;

import app.ui.click.ClickDispatcher;

import anim.AnimUtil;

import app.util.throttle.Throttler;

public class RoomWheelBulletinViewC extends LinearLayout {
    public boolean showing;

    public TextView watchView;
    public TextView liveNickName;

    public static final int INIT_FLAG = 0;
    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;
    public final Context context;

    /**
     * A Throttler is created for each view instance.
     */
    public final Throttler scheduler = new Throttler();

    public RoomWheelBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        AnimationHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_wheel_bulletin_c, this, true);

        liveNickName = (TextView) findViewById(R.id.tv_live_nick_name);
        watchView = (TextView) findViewById(R.id.tv_go_weiguan);
        // Taps on the watch text are sent to a ClickDispatcher instead of being handled in this
        // class.
        watchView.setOnClickListener(new ClickDispatcher(20,this));
        AnimUtil.track(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        Animator animator = showAnimator;
        if (animator != null) {
            // Cancel runs first so that the listeners still receive their cancel and end
            // callbacks. Only after that are they removed, so none of them stays attached to an
            // animator that has outlived the view.
            animator.cancel();
            animator.removeAllListeners();
        }
        Animator animator1 = hideAnimator;
        // The hide animator gets the same cancel-then-remove treatment, because either animator
        // may be set on its own.
        if (animator1 != null) {
            animator1.cancel();
            animator1.removeAllListeners();
        }
        super.onDetachedFromWindow();
    }
}
