package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.pager.PagerListenerAdapter;

/**
 * Tab row for a ViewPager (the guard purchase pages) with a small triangle under the current tab
 * that follows the pager while it scrolls. Tapping a tab shows its page; the current tab's title is
 * highlighted.
 */
public class ViewPagerTriangleIndicator extends LinearLayout {
    /** The tab selected before a pager is attached. */
    public static final int DEFAULT_VALUE = 0;

    public ViewPager viewPager;
    public int currentPosition = DEFAULT_VALUE;
    public final List<String> titles = new ArrayList<>();
    public int normalColor = Color.parseColor("#99FFFFFF");
    public int selectedColor = Color.WHITE;

    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private final int triangleWidth;
    private final int triangleHeight;
    /** Left edge of the triangle relative to the current tab's start, in pixels. */
    private float translationX;

    public ViewPagerTriangleIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerTriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Lets this layout draw its own content as well as its children.
        setWillNotDraw(false);
        trianglePaint.setColor(Color.WHITE);
        trianglePaint.setStyle(Paint.Style.FILL);
        triangleWidth = dp(12);
        triangleHeight = dp(6);
    }

    /** One tab per title, in page order. */
    public void setPageTitle(List<String> pageTitles) {
        titles.clear();
        if (pageTitles != null) titles.addAll(pageTitles);
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            final int index = i;
            tab.setOnClickListener(v -> {
                if (viewPager != null) viewPager.setCurrentItem(index);
            });
            // Equal weights with width 0 give each tab getWidth() / count, the same width the
            // triangle math uses.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // A rebuilt row starts unhighlighted, so the current tab is marked again.
        updateTab(this, currentPosition);
    }

    /** Links the pager: its scrolling moves the triangle and its page picks the tab. */
    public void setViewPagerWithIndicator(ViewPager pager) {
        this.viewPager = pager;
        if (pager == null) return;
        pager.addOnPageChangeListener(new PagerListenerAdapter(3, this));
        currentPosition = pager.getCurrentItem();
        updateTab(this, currentPosition);
        // Places the triangle under the pager's page at once, without waiting for a scroll.
        onScroll(currentPosition, 0f);
    }

    /** The pager is at position + offset (offset 0..1 towards the next page). */
    public void onScroll(int position, float offset) {
        int count = getChildCount();
        // With no tabs there is nothing to follow.
        if (count == 0) return;
        float tabWidth = getWidth() / (float) count;
        // 900 px wide, 3 tabs → 300 px each; position 1, offset 0.5 → 450.
        translationX = tabWidth * (position + offset);
        invalidate();
    }

    /** Highlights the tab at this position. */
    public static void updateTab(ViewPagerTriangleIndicator indicator, int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View child = indicator.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? indicator.selectedColor : indicator.normalColor);
            }
            child.setSelected(i == position);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth() is 0 until laid out, so the triangle is placed again once the size is known.
        onScroll(currentPosition, 0f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the triangle lies over the tabs.
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) return;
        float tabWidth = getWidth() / (float) count;
        // Centres the triangle in a tab: tabWidth 300, triangleWidth 36 → left = translationX +
        // 132.
        float left = translationX + (tabWidth - triangleWidth) / 2f;
        // Base on the bottom edge, apex triangleHeight above it.
        float bottom = getHeight();
        triangle.reset();
        triangle.moveTo(left, bottom);
        triangle.lineTo(left + triangleWidth, bottom);
        triangle.lineTo(left + triangleWidth / 2f, bottom - triangleHeight);
        triangle.close();
        canvas.drawPath(triangle, trianglePaint);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
