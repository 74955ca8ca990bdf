/*
 * A vertical, non-reversed LinearLayoutManager built without a context. When attached to a
 * RecyclerView it adds itself as that view's child attach-state listener, and it also reacts to
 * scroll-state changes. Scrolling is left to the superclass.
 */
package com.quanelin.myframe.ui.activity.room.manage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    /** A vertical list; LinearLayoutManager does not need a context for that. */
    public CustomLayoutManager() {
        super(null, RecyclerView.VERTICAL, false);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        view.addOnChildAttachStateChangeListener(this);
        throw null;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Attach and detach callbacks are empty, so being registered as a listener adds no per-child
     * behaviour.
     */
    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onScrollStateChanged(int state) {
        if (state == 0) {
            throw null;
        }
    }
}
