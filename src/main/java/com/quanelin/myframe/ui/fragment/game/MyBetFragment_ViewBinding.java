/*
 * Fills MyBetFragment's recycler, refreshLayout and linearlayout fields from the inflated layout
 * by id and cast type, with no click listeners; unbind clears those three fields.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class MyBetFragment_ViewBinding implements Unbinder {
  public MyBetFragment target;

  public MyBetFragment_ViewBinding(MyBetFragment target, View source) {
    this.target = target;

    // Each field is looked up in source by its id and cast to the field's declared type.
    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.refreshLayout, source, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearlayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.linearlayout, source, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    MyBetFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.linearlayout = null;
  }
}
