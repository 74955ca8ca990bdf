/*
 * ViewPager whose height, under max_child or max_child_history, comes from its children instead of
 * the incoming height spec. onMeasure measures every child with an unspecified height and keeps a
 * running maximum in maxMeasuredHeight. It then passes ViewPager an exact height spec. The touch
 * handlers log any IllegalArgumentException from ViewPager and report the event as not handled.
 */
package app.view3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以按子视图的高度为viewPager的高度的viewPager
 */
public abstract class WrapHeightViewPager extends ViewPager {

    /**
     * Largest child height seen in any measure pass. It only grows, and it is the height used by
     * max_child_history.
     */
    public int maxMeasuredHeight;
    public HeightMode heightMode = HeightMode.max_child;

    public WrapHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result = false;
        try {
            result = super.onTouchEvent(motionEvent);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null mode is ignored, and an unchanged mode skips requestLayout, so only a real change
     * forces a new measure.
     */
    public void setHeightMode(HeightMode heightMode) {
        if (heightMode == null) {
            return;
        }
        if (this.heightMode != heightMode) {
            this.heightMode = heightMode;
            requestLayout();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if(
                heightMode == HeightMode.max_child ||
                heightMode == HeightMode.max_child_history
        ) {

            final int height;
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // An exact parent height is passed through unchanged; only AT_MOST and UNSPECIFIED
            // lead to child measurement.
            if (mode != MeasureSpec.EXACTLY) {
                int maxChildHeight = 0;
                int childCount = getChildCount();

                final int heightSize;
                // A zero size with UNSPECIFIED lets each child report its natural height.
                heightSize = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, heightSize);
                    int childHeight = child.getMeasuredHeight();
                    if (childHeight > maxChildHeight) {
                        maxChildHeight = childHeight;
                    }
                }

                // The history is updated before the AT_MOST clamp, so it keeps unclamped heights.
                // Example: a 300-pixel child under AT_MOST 200 gives 200 for max_child but 300 for
                // max_child_history.
                if (maxChildHeight > maxMeasuredHeight) {
                    maxMeasuredHeight = maxChildHeight;
                }

                if (mode == MeasureSpec.AT_MOST) {
                    maxChildHeight = Math.min(maxChildHeight, MeasureSpec.getSize(heightMeasureSpec));
                }

                // max_child_history使用历史最大高度
                if(heightMode == HeightMode.max_child)
                    height = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
                else
                    height = MeasureSpec.makeMeasureSpec(maxMeasuredHeight, MeasureSpec.EXACTLY);

            }
            else{
                // With an exact spec both height modes reuse it directly, so the children are left
                // for ViewPager to measure.
                height = heightMeasureSpec;
            }
            super.onMeasure(widthMeasureSpec, height);

        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
