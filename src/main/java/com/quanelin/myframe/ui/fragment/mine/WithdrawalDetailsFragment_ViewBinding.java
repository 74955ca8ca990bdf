/*
 * Finds recyclerDetail and smartRefresh in the root view, casts each one and stores it on
 * WithdrawalDetailsFragment, and clears both fields on unbind. The reference to the target is
 * dropped first, so a second unbind throws IllegalStateException instead of touching the fragment
 * again.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class WithdrawalDetailsFragment_ViewBinding implements Unbinder {
    public WithdrawalDetailsFragment target;

    public WithdrawalDetailsFragment_ViewBinding(WithdrawalDetailsFragment target, View source) {
        this.target = target;

        target.recyclerDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_detail, source, "field 'recyclerDetail'"), R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        WithdrawalDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this step the fragment holds no reference to either view.
        target.recyclerDetail = null;
        target.smartRefresh = null;
    }
}
