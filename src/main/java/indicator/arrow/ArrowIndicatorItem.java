/*
 * Pull-to-refresh header view holding an arrow image, a loading image and a text label. Measuring
 * gives it default 20dp vertical padding and records the tallest child, so an exact but smaller
 * height re-centres the content with negative padding. show() makes the loading view visible and
 * starts it spinning, and hide() stops it and hides it. setPrimaryColors forwards the first colour
 * as background through the PopupBuilder stored in onInit and tints text, arrow and spinner with
 * the second.
 */
package indicator.arrow;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dimen.DimenUtil;

import com.scwang.smart.drawable.ProgressDrawable;

import header.BaseHeaderView;

import app.refresh.header.LayoutProvider;

import popup.PopupBuilder;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public abstract class ArrowIndicatorItem extends BaseHeaderView {

    /**
     * Returned unchanged by every hide() call.
     */
    public int hideDuration = 500;

    public ImageView arrowView;
    public ImageView loadingView;
    public TextView textView;
    public ArrowDrawable arrowDrawable;
    public ProgressDrawable secondaryDrawable;
    /**
     * Set while the background colour is being forwarded, so a nested setPrimaryColors call made
     * from requestBackgroundColor skips forwarding.
     */
    public boolean colorUpdating;
    /**
     * Set by applyColor and reset to false by setPrimaryColors right after it applies a colour, so
     * it only blocks colouring during that call.
     */
    public boolean colorLocked;
    public PopupBuilder listener;

    public int primaryColor;

    public int paddingTopPx = 20;

    public int paddingBottomPx = 20;

    /**
     * Height of the tallest measured child; 0 means not yet recorded, which also reruns the
     * padding defaults below.
     */
    public int childHeight = 0;

    public ArrowIndicatorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.style = SpinnerStyle.Translate;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels pending view animations and stops a running loading drawable; both image views
        // must be set or this throws.
        super.onDetachedFromWindow();

        View av = arrowView;
        View lv = loadingView;

        av.animate().cancel();
        lv.animate().cancel();

        drawableStop(loadingView.getDrawable());
    }

    private static void drawableStop(Drawable drawable) {
        // A null drawable, or one that is not Animatable or not running, is ignored.
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A missing top or bottom padding defaults to 20dp and is stored for later passes whose
        // height is not exact.
        if (childHeight == 0) {
            paddingTopPx = getPaddingTop();
            paddingBottomPx = getPaddingBottom();
            if (paddingTopPx == 0 || paddingBottomPx == 0) {
                int paddingL = getPaddingLeft();
                int paddingR = getPaddingRight();
                paddingTopPx = paddingTopPx == 0 ? DimenUtil.dpToPx(20f) : paddingTopPx;
                paddingBottomPx = paddingBottomPx == 0 ? DimenUtil.dpToPx(20f) : paddingBottomPx;
                setPadding(paddingL, paddingTopPx, paddingR, paddingBottomPx);
            }
            setClipToPadding(false);
        }

        int wm = MeasureSpec.getMode(heightMeasureSpec);
        // With an exact height of 100 and childHeight 140, padding is (100-140)/2 = -20 on each
        // side; on the first pass childHeight is 0, so padding is zero.
        if (wm == MeasureSpec.EXACTLY) {
            int ws = MeasureSpec.getSize(heightMeasureSpec);
            if (ws < childHeight) {
                // negative padding keeps taller content centered
                int padding = (ws - childHeight) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }

        } else {
            // Wrap or unspecified heights get the stored padding back.
            setPadding(getPaddingLeft(), paddingTopPx, getPaddingRight(), paddingBottomPx);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This runs after super.onMeasure so that child heights are current; if every child
        // measures 0, it is tried again on the next pass.
        if (childHeight == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (childHeight < child.getMeasuredHeight()) {
                    childHeight = child.getMeasuredHeight();
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            // Forwarding is skipped when the background is a bitmap or when a forward is already
            // in progress.
            if (!(getBackground() instanceof BitmapDrawable) && !colorUpdating) {
                int color = colors[0];
                colorUpdating = true;
                primaryColor = color;
                if (listener != null) {
                    listener.requestBackgroundColor(this, color);
                }
                colorUpdating = false;
            }
            if (!colorLocked) {
                // Only a second colour tints the foreground; a single colour leaves it unchanged.
                if (colors.length > 1) {
                    applyColor(colors[1]);
                }
                colorLocked = false;
            }
        }
    }

    public void applyColor(int color) {
        // The text colour is always set, so textView must exist; drawables are tinted only when
        // present, and their host views are invalidated to redraw.
        colorLocked = true;
        textView.setTextColor(color);
        if (arrowDrawable != null) {
            arrowDrawable.setColor(color);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        if (secondaryDrawable != null) {
            secondaryDrawable.setColor(color);
            loadingView.invalidateDrawable(secondaryDrawable);
        }
    }

    @Override
    public int hide(LayoutProvider refreshLayout, boolean success) {
        ImageView lv = loadingView;
        Drawable drawable = lv.getDrawable();
        // An Animatable is stopped; otherwise the rotation spin started by show() is reset to 0 at
        // once.
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            lv.animate().rotation(0).setDuration(0);
        }
        lv.setVisibility(GONE);
        return hideDuration;
    }

    @Override
    public final void show(LayoutProvider refreshLayout, int height, int maxDragHeight) {
        View lv = loadingView;
        // Animation starts only on the change to visible, so repeated calls from onPageScrolled
        // don't restart it.
        if (lv.getVisibility() != VISIBLE) {
            lv.setVisibility(VISIBLE);
            Drawable drawable = loadingView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // spin the view itself when its drawable can't animate
                lv.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public final void onInit(PopupBuilder notify, int height, int animationDuration) {
        // Stores the listener for later colour forwarding and sends the current primaryColor at
        // once; notify must be non-null.
        this.listener = notify;
        notify.requestBackgroundColor(this, primaryColor);
    }

    @Override
    public final void onPageScrolled(LayoutProvider refreshLayout, int offset, int total) {
        // Every scroll offset just makes sure the loading view is showing.
        show(refreshLayout, offset, total);
    }
}
