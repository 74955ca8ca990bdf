/*
 * Small stand-in for TabLayoutNiubility's IndicatorView (com.cy.tablayoutniubility), written from the
 * app's callers: the view over the tabs that holds the app's indicator (tablayout.TabIndicator) and
 * draws it as a bar of the indicator's width at its offset.
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import tablayout.TabIndicator;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TabIndicator indicator;
    private int barHeight;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF4081);
        barHeight = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    /** The indicator set by the tab adapter, or null before one is set. */
    public TabIndicator getIndicator() {
        return indicator;
    }

    public void setIndicator(TabIndicator indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setBarHeight(int px) {
        barHeight = px;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TabIndicator i = indicator;
        if (i == null || i.width <= 0) {
            return;
        }
        float bottom = getHeight();
        canvas.drawRect(i.offsetX, bottom - barHeight, i.offsetX + i.width, bottom, paint);
    }
}
