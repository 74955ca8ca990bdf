/*
 * Connects WashingCadeDetailFragment to its views. The constructor looks up the recycler and the
 * refresh layout in the root view, casts each one to its field type and stores it on the target.
 * unbind later clears those fields, and the binding holds the target until then.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class WashingCadeDetailFragment_ViewBinding implements Unbinder {
    public WashingCadeDetailFragment target;

    public WashingCadeDetailFragment_ViewBinding(WashingCadeDetailFragment target, View source) {
        this.target = target;

        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        WashingCadeDetailFragment target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.smartRefresh = null;
    }
}
