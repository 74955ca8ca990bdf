/*
 * A RecyclerView that also reports room to scroll up when its first attached child sits above the
 * top edge; font scale is applied on construction.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.trackselection.AnimationHelper;

public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AnimationHelper.applyFontScale(getContext(), getResources().getConfiguration());
    }

    /**
     * 是否可以向上滑动
     * direction 手指放下并且向上移动，direction=1
     * 手指放下并且向下移动，direction=-1
     */
    @Override
    public final boolean canScrollVertically(int direction) {
        final boolean original = super.canScrollVertically(direction);
        if (direction < 1) {
            // Example: first child top -12 gives true even when super says false; with no children
            // the super result stands.
            return original || (getChildAt(0) == null ? false : ((getChildAt(0).getTop() < 0)) ? true : false);
        } else {
            return original;
        }
    }
}
