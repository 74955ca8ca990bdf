/*
 * Binds the record list and the refresh layout of UnlineRechargeFragment by id, and clears both in
 * unbind, which throws if called a second time.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.res.main.R;

import binding.ViewFinder;

public class UnlineRechargeFragment_ViewBinding implements Unbinder {
    public UnlineRechargeFragment target;

    public UnlineRechargeFragment_ViewBinding(UnlineRechargeFragment target, View source) {
        this.target = target;

        target.recyclerRechargeDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recyclerRechargeDetail'"), R.id.recycler, "field 'recyclerRechargeDetail'", RecyclerView.class);
        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.refreshLayout, source, "field 'smartRefresh'"), R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        UnlineRechargeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind hit the exception above.
        this.target = null;

        target.recyclerRechargeDetail = null;
        target.smartRefresh = null;

    }
}
