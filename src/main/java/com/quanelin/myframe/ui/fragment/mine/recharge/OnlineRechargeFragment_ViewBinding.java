/*
 * Binds OnlineRechargeFragment's record list and refresh layout by id in the constructor and
 * clears both in unbind, which throws if it is called again after the first time.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.generated.res.R;

import binding.ViewFinder;

public class OnlineRechargeFragment_ViewBinding implements Unbinder {

    public OnlineRechargeFragment target;

    public OnlineRechargeFragment_ViewBinding(OnlineRechargeFragment fragment, View view) {
        this.target = fragment;
        fragment.recyclerRechargeDetail = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, view, "field 'recyclerRechargeDetail'"), R.id.recycler, "field 'recyclerRechargeDetail'", RecyclerView.class);
        fragment.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.refreshLayout, view, "field 'smartRefresh'"), R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        OnlineRechargeFragment fragment = this.target;
        if (fragment != null) {
            // Clearing target first sends any repeated unbind to the exception below.
            this.target = null;
            fragment.recyclerRechargeDetail = null;
            fragment.smartRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
