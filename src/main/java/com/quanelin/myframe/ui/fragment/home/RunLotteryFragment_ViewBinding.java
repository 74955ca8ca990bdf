/*
 * Connects the recyclerLotteryOpen and smart_refresh fields of a RunLotteryFragment to views found
 * by id under a source view, and clears them on unbind. The constructor fills the fields. unbind
 * can succeed only once per binding.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class RunLotteryFragment_ViewBinding implements Unbinder {
  public RunLotteryFragment target;

  public RunLotteryFragment_ViewBinding(RunLotteryFragment target, View source) {
    this.target = target;

    // Each assignment looks the id up under source, casts the result to the field's type, and
    // hands the quoted field name to both helpers.
    target.recyclerLotteryOpen = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_lottery_open, source, "field 'recyclerLotteryOpen'"), R.id.recycler_lottery_open, "field 'recyclerLotteryOpen'", RecyclerView.class);
    target.smart_refresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    RunLotteryFragment target = this.target;
    // target also acts as the bound flag. Null means unbind already ran, so a second call fails
    // loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLotteryOpen = null;
    target.smart_refresh = null;
  }
}
