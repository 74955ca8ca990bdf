/*
 * Draws one indicator dot whose colour follows the flag set through onSelectChanged. The view
 * measures itself to the dot's diameter plus side padding, and draws the circle centred in what is
 * left after padding. A change of selection therefore needs only a redraw, not a new layout.
 */
package dot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import item.IndicatorItem;

/**
 * The default page indicator item: a small round dot, white when its page is selected and
 * translucent white otherwise.
 */
public class DotIndicatorView extends View implements IndicatorItem {
    private static final int SIZE_DP = 6;
    private static final int MARGIN_DP = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean selected;

    public DotIndicatorView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // The horizontal padding sets the gap between neighbouring dots: at density 2, 3 dp
        // becomes 6 px on each side.
        int padding = dp(MARGIN_DP);
        setPadding(padding, 0, padding, 0);
    }

    private int dp(int value) {
        // Rounds to the nearest whole pixel: 6 dp at density 1.5 gives 9 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onSelectChanged(boolean selected) {
        // Redraws only on a real change, so repeated calls with the same value cost nothing.
        if (this.selected != selected) {
            this.selected = selected;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = dp(SIZE_DP);
        // resolveSize keeps the wanted size unless the parent's spec rules it out. At density 2
        // the wanted width is 12 + 6 + 6 = 24 px and the wanted height is 12 px.
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius fits the smaller side, so the dot stays round even when the parent hands out
        // a content area that is not square.
        float radius = Math.min(width, height) / 2f;
        // Alpha 128 of 255 draws unselected dots at about half opacity.
        paint.setColor(selected ? Color.WHITE : Color.argb(128, 255, 255, 255));
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, paint);
    }
}
