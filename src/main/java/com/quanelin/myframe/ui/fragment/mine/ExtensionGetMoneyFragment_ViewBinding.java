/*
 * Puts the recycler and refresh layout of ExtensionGetMoneyFragment into its fields on
 * construction and nulls both in unbind. Neither view gets a listener here, so unbind clears only
 * the two fields.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

import fdjskt.lmxeye.rnwaqr.R;

public class ExtensionGetMoneyFragment_ViewBinding implements Unbinder {
    public ExtensionGetMoneyFragment target;

    public ExtensionGetMoneyFragment_ViewBinding(ExtensionGetMoneyFragment target, View source) {
        this.target = target;

        target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        ExtensionGetMoneyFragment target = this.target;
        // Clearing target first makes a repeated unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.smartRefresh = null;
    }
}
