/*
 * A RecyclerView that can be frozen: with scrollEnabled false it reports zero vertical scroll
 * range and never intercepts touches.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecycler extends RecyclerView {

    /**
     * Starts true; callers change it directly.
     */
    public boolean scrollEnabled;

    public MyRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollEnabled = true;
    }

    @Override
    public final int computeVerticalScrollRange() {
        return scrollEnabled ? super.computeVerticalScrollRange() : 0;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        return scrollEnabled ? super.onInterceptTouchEvent(e) : false;
    }
}
