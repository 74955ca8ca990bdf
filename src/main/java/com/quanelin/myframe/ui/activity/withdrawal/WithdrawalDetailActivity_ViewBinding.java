/*
 * Attaches the views of a WithdrawalDetailActivity from its root view and releases them again. The
 * constructor finds each view by id, casts it to its field's type and stores it on the target. It
 * also keeps the back view in backView, because that view gets a click listener that unbind must
 * remove. unbind can run once after construction: it clears the target reference first, so a
 * second call fails.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener2.ActivityClickDispatcher;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
  public WithdrawalDetailActivity target;

  public View backView;

  public WithdrawalDetailActivity_ViewBinding(WithdrawalDetailActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.find(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.cast(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Clicks on back go to an ActivityClickDispatcher built from this binding, the target and the
    // selector 24, which is passed as is.
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 24));
    target.headTitle = ViewFinder.cast(ViewFinder.find(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.recyclerWithdrawlDetail = ViewFinder.cast(ViewFinder.find(R.id.recycler_withdrawl_detail, source, "field 'recyclerWithdrawlDetail'"), R.id.recycler_withdrawl_detail, "field 'recyclerWithdrawlDetail'", RecyclerView.class);
    target.smartRefresh = ViewFinder.cast(ViewFinder.find(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    WithdrawalDetailActivity target = this.target;
    // A repeated unbind finds target already null and throws here instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.recyclerWithdrawlDetail = null;
    target.smartRefresh = null;

    // Removing the listener detaches the dispatcher, which holds both this binding and the target,
    // from the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
