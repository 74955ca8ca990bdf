/*
 * Binds the activity's back button, title, list and refresh layout from the source view. It routes
 * back-button clicks through an ActivityClickDispatcher created with this binding, the activity
 * and a fixed index. unbind clears the four fields and the listener. It works once: a repeat call
 * throws IllegalStateException because target is nulled first.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class LotteryDetailListActivity_ViewBinding implements Unbinder {
  public LotteryDetailListActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  public View backView;

  public LotteryDetailListActivity_ViewBinding(final LotteryDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is looked up once and used both as the field and as the click target.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 26));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.recyclerLotteryDetail = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_lottery_detail, source, "field 'recyclerLotteryDetail'"), R.id.recycler_lottery_detail, "field 'recyclerLotteryDetail'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    LotteryDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.recyclerLotteryDetail = null;
    target.smartRefresh = null;

    // Detaching the listener drops the view's reference to the dispatcher, and through it to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
