/*
 * Connects the fragment's recycler and smartRefresh fields to views found by id in the source
 * view, and clears them again on unbind.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.res.R;

public class OpenLotteryDetailFragment_ViewBinding implements Unbinder {
    public OpenLotteryDetailFragment target;

    public OpenLotteryDetailFragment_ViewBinding(OpenLotteryDetailFragment target, View source) {
        this.target = target;

        // Each field is looked up by its id in source and cast to its declared view type.
        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OpenLotteryDetailFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.smartRefresh = null;
    }
}
