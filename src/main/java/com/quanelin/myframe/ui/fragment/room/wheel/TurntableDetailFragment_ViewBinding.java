/*
 * Binds TurntableDetailFragment's list and refresh layout to views found by id, and nulls both on
 * unbind.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class TurntableDetailFragment_ViewBinding implements Unbinder {
    public TurntableDetailFragment target;

    public TurntableDetailFragment_ViewBinding(TurntableDetailFragment target, View source) {
        this.target = target;

        // Each view is found in source and cast to the field's type; the quoted text names that
        // field in any error message.
        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.refresh, source, "field 'refresh'"), R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        TurntableDetailFragment target = this.target;
        // Only the first unbind goes ahead: target is cleared before the fields, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refresh = null;
    }
}
