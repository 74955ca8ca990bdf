/*
 * Finds the four views of MarketToBuyFragment in the given root view, casts each one to its field
 * type and stores it on the fragment, and clears them again in unbind. The constructor must run
 * before the fragment touches those fields, and unbind may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.R;

import binding.ViewFinder;

public class MarketToBuyFragment_ViewBinding implements Unbinder {
  public MarketToBuyFragment target;

  public MarketToBuyFragment_ViewBinding(MarketToBuyFragment target, View source) {
    this.target = target;

    // Each lookup passes the same id twice, once to find the view and once for the cast.
    target.recyclerSell = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_sell, source, "field 'recyclerSell'"), R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    target.recyclerTime = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_time, source, "field 'recyclerTime'"), R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    target.smart_refresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.buy_layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.buy_layout, source, "field 'buy_layout'"), R.id.buy_layout, "field 'buy_layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    MarketToBuyFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so any later use of them in the fragment
    // throws a NullPointerException.
    target.recyclerSell = null;
    target.recyclerTime = null;
    target.smart_refresh = null;
    target.buy_layout = null;
  }
}
