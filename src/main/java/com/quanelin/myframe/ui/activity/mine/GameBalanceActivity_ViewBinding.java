/*
 * Binds GameBalanceActivity's views when the screen starts and releases them on teardown. The
 * constructor looks up the title, recycler and refresh layout by id and casts each one. It also
 * wires the back view's click through ActivityClickDispatcher. unbind clears those fields and the
 * back listener, and it can succeed only once per binding.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class GameBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which serves as the "already unbound" marker.
   */
  public GameBalanceActivity target;

  /**
   * Kept so unbind can remove the click listener it installed on the back view.
   */
  public View viewBack;

  public GameBalanceActivity_ViewBinding(final GameBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The back view is looked up without being stored on the activity, because only its click is
    // bound.
    view = ViewFinder.findRequiredView(R.id.back, source, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new ActivityClickDispatcher(this,target,11));
  }

  @Override
  public final void unbind() {
    GameBalanceActivity target = this.target;
    // A second unbind call fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.recycler = null;
    target.smartRefresh = null;

    // Removing the listener drops the dispatcher's reference to this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
