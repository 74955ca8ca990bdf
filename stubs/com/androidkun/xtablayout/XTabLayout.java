/*
 * Small stand-in for XTabLayout (com.androidkun.xtablayout), written from the app's callers: the
 * Material TabLayout under XTabLayout's name, keeping the divider settings that the app reads.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

public class XTabLayout extends TabLayout {
    private static final String[] DIVIDER_ATTRS = {
            "xTabDividerWidth", "xTabDividerHeight", "xTabDividerColor", "xTabDividerGravity"};

    /** Width of the divider between tabs in px; 0 (the default) means no divider. */
    public int xTabDividerWidth;
    /** Height of the divider in px. */
    public int xTabDividerHeight;
    /** Colour of the divider. */
    public int xTabDividerColor;
    /** Where the divider sits: 0 top, 1 centre (default), 2 bottom. */
    public int xTabDividerGravity = 1;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readDividerAttrs(context, attrs);
    }

    /** Reads the app's xTabDivider* attributes (looked up by name, as the app declares them). */
    private void readDividerAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[] ids = new int[DIVIDER_ATTRS.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = context.getResources().getIdentifier(DIVIDER_ATTRS[i], "attr", context.getPackageName());
            if (ids[i] == 0) {
                return;
            }
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            xTabDividerWidth = a.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[0]), 0);
            xTabDividerHeight = a.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[1]), 0);
            xTabDividerColor = a.getColor(Arrays.binarySearch(sorted, ids[2]), 0);
            xTabDividerGravity = a.getInt(Arrays.binarySearch(sorted, ids[3]), 1);
        } finally {
            a.recycle();
        }
    }

    public void setDividerSize(int width, int height) {
        xTabDividerWidth = width;
        xTabDividerHeight = height;
    }

    public void setDividerColor(int color) {
        xTabDividerColor = color;
    }

    public void setDividerGravity(int gravity) {
        xTabDividerGravity = gravity;
    }
}
