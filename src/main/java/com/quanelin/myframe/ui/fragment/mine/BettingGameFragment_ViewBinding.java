/*
 * Binds BettingGameFragment's views from its inflated layout, routes clicks on the two filter
 * headers to the fragment, and undoes all of it on unbind. The constructor looks up each required
 * view by id and casts it to the field's type. The two clickable headers are also kept in this
 * object so unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import app.listener3.BettingGameClickListener;

import binding.ViewFinder;

public class BettingGameFragment_ViewBinding implements Unbinder {
  public BettingGameFragment target;

  /**
   * Kept so unbind can still reach the header and remove its click listener after the fragment's
   * field has been nulled.
   */
  public View layoutSelectTimeView;

  public View layoutSelectGameView;

  public BettingGameFragment_ViewBinding(final BettingGameFragment target, View source) {
    this.target = target;

    View view;
    // The descriptive string passed to the lookup and the cast names the field being bound.
    target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGame = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_game, source, "field 'tvGame'"), R.id.tv_game, "field 'tvGame'", TextView.class);
    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = ViewFinder.findRequiredView(R.id.layout_select_time, source, "field 'layoutSelectTime' and method 'onClick'");
    target.layoutSelectTime = ViewFinder.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
    layoutSelectTimeView = view;
    // Both headers use BettingGameClickListener and differ only by the index, 0 here and 1 for the
    // game header below.
    view.setOnClickListener(new BettingGameClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.layout_select_game, source, "field 'layoutSelectGame' and method 'onClick'");
    target.layoutSelectGame = ViewFinder.castView(view, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
    layoutSelectGameView = view;
    view.setOnClickListener(new BettingGameClickListener(target, 1));
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    BettingGameFragment target = this.target;
    // target is cleared first, so a repeated unbind fails at once instead of working on views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvGame = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.layoutSelectTime = null;
    target.layoutSelectGame = null;
    target.layout = null;

    // Listeners are removed through the views kept here, because the fragment's fields are already
    // null at this point.
    layoutSelectTimeView.setOnClickListener(null);
    layoutSelectTimeView = null;
    layoutSelectGameView.setOnClickListener(null);
    layoutSelectGameView = null;
  }
}
