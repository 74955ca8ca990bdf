/*
 * Connects CommonLotteryItemsFragment's tab strip, title and grid fields to views found by id in
 * the inflated layout, and clears them again on unbind.
 */
package com.quanelin.myframe.ui.fragment.room.liuhecai;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class CommonLotteryItemsFragment_ViewBinding implements Unbinder {
    public CommonLotteryItemsFragment target;

    public CommonLotteryItemsFragment_ViewBinding(CommonLotteryItemsFragment target, View source) {
        this.target = target;

        // Each view is found in source and cast to the field's type; the quoted text names that
        // field in any error ViewFinder reports.
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tabLayout, source, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvTitle, source, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvLottery = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rvLottery, source, "field 'rvLottery'"), R.id.rvLottery, "field 'rvLottery'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        CommonLotteryItemsFragment target = this.target;
        // unbind works only once: target is nulled before the fields, so a second call throws
        // instead of clearing them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.tvTitle = null;
        target.rvLottery = null;
    }
}
