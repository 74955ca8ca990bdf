/*
 * Small stand-in for the fanwe library's SDRecyclerView (com.fanwe.library.view), written from the
 * app's callers: a RecyclerView that lays out vertically unless told otherwise.
 */
package com.fanwe.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SDRecyclerView extends RecyclerView {
    public SDRecyclerView(Context context) {
        this(context, null);
    }

    public SDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public void setLinearVertical() {
        setLayoutManager(new LinearLayoutManager(getContext(), VERTICAL, false));
    }

    public void setLinearHorizontal() {
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
    }

    public void setGridVertical(int spanCount) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, VERTICAL, false));
    }
}
