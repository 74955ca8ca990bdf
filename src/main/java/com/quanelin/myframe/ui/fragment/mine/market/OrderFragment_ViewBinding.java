/*
 * Finds OrderFragment's recycler, refresh layout and order layout in the root view, then casts and
 * assigns them; unbind nulls them again. A second unbind throws IllegalStateException because
 * target is already cleared.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.R;

import binding.ViewFinder;

public class OrderFragment_ViewBinding implements Unbinder {
  public OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart_refresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    // The fragment anchors its popups on orderlayout, so this field must be bound before any reply
    // shows one.
    target.orderlayout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.orderlayout, source, "field 'orderlayout'"), R.id.orderlayout, "field 'orderlayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that runs after this, such as a late reply that shows a popup on orderlayout,
    // finds these fields null.
    target.recycler = null;
    target.smart_refresh = null;
    target.orderlayout = null;
  }
}
