/*
 * Binds MarketToSelFragment's three views from the root view and sets an OnlineMarketClickListener
 * on the sell_coin view. It keeps that view so unbind can detach the listener. unbind clears the
 * fragment's fields and the listener, and may be called only once.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.R;

import binding.ViewFinder;
import recharge.OnlineMarketClickListener;

public class MarketToSelFragment_ViewBinding implements Unbinder {
  public MarketToSelFragment target;

  /**
   * Read only by unbind, to remove the click listener.
   */
  public View sellCoinView;

  public MarketToSelFragment_ViewBinding(final MarketToSelFragment target, View source) {
    this.target = target;

    target.recyclerSell = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_sell, source, "field 'recyclerSell'"), R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click listener, so both refer to the same view.
    view = ViewFinder.findRequiredView(R.id.sell_coin, source, "field 'sellCoin' and method 'onClick'");
    target.sellCoin = (LinearLayout) ViewFinder.castView(view, R.id.sell_coin, "field 'sellCoin'", LinearLayout.class);
    sellCoinView = view;
    // The listener gets this binding, the fragment and the value 1.
    view.setOnClickListener(new OnlineMarketClickListener(this,target, 1));
    target.smart_refresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    MarketToSelFragment target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSell = null;
    target.sellCoin = null;
    target.smart_refresh = null;

    // Clearing the listener removes the view's references to this binding and the fragment.
    sellCoinView.setOnClickListener(null);
    sellCoinView = null;
  }
}
