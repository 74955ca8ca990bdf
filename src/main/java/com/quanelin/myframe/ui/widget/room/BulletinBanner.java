package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anim.AnimUtil;

/**
 * Base of the room's one-line bulletins (lottery wins, big gifts): a rounded translucent strip with
 * the message, slid in by the room (animatorSet) and out again (hideAnimator). {@link #showing} is
 * set while a message is on its way and cleared once the strip has left the screen, so the room
 * can show the next one; {@link #animating} is cleared when the hide has ended.
 */
public abstract class BulletinBanner extends LinearLayout {
    public final TextView messageView;
    public AnimatorSet animatorSet;
    public AnimatorSet hideAnimator;
    public boolean showing;
    public boolean animating;

    /**
     * color fills the rounded background; the strip starts GONE.
     */
    protected BulletinBanner(Context context, AttributeSet attrs, int color) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = AnimUtil.dpToPx(10f);
        setPadding(pad, AnimUtil.dpToPx(4f), pad, AnimUtil.dpToPx(4f));
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(AnimUtil.dpToPx(14f));
        setBackground(background);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        messageView.setSingleLine(true);
        messageView.setEllipsize(TextUtils.TruncateAt.END);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any state other than VISIBLE, GONE or INVISIBLE, frees the slot for the next message.
        if (visibility == VISIBLE) {
            animating = true;
        } else {
            // Off screen: the next message may come.
            showing = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels both animations so neither keeps running on a detached strip.
        cancel(animatorSet);
        cancel(hideAnimator);
        super.onDetachedFromWindow();
    }

    private static void cancel(Animator animator) {
        if (animator != null) {
            animator.cancel();
            // cancel still delivers its own end callbacks once; after that the animator holds no
            // listeners.
            animator.removeAllListeners();
        }
    }

    /**
     * The message has weight 1, so an added action keeps its width and a long message is
     * ellipsized before it.
     */
    protected final TextView addAction(String text, View.OnClickListener listener) {
        TextView action = new TextView(getContext());
        action.setText(text);
        action.setTextColor(Color.parseColor("#FFE066"));
        action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        action.setPadding(AnimUtil.dpToPx(8f), 0, 0, 0);
        action.setOnClickListener(listener);
        addView(action, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return action;
    }
}
