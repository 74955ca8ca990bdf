/*
 * Binds LottertFragment's view fields from the inflated layout by id, and routes clicks on touzhu
 * and btn_recharge to a LotteryClickDelegate with indexes 0 and 1. The two clickable views are
 * also kept in this object's fields, so unbind can detach their listeners after the fragment's
 * references are cleared.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;
import app.lottery4.LotteryClickDelegate;

public class LottertFragment_ViewBinding implements Unbinder {
  public LottertFragment target;

  public View touzhuView;

  public View rechargeView;

  public LottertFragment_ViewBinding(final LottertFragment target, View source) {
    this.target = target;

    // view is reused for both clickable views, since each is needed both for the cast field and
    // for attaching its listener.
    View view;
    target.lotteryRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lottery_recycler, source, "field 'lotteryRecycler'"), R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
    target.tz_recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tz_recycler, source, "field 'tz_recycler'"), R.id.tz_recycler, "field 'tz_recycler'", RecyclerView.class);
    view = ViewFinder.findRequiredView(R.id.touzhu, source, "field 'touzhu' and method 'onClick'");
    target.touzhu = ViewFinder.castView(view, R.id.touzhu, "field 'touzhu'", TextView.class);
    // Kept apart from target.touzhu because unbind nulls the fragment fields first and still needs
    // this view to remove its listener.
    touzhuView = view;
    view.setOnClickListener(new LotteryClickDelegate(target, 0));
    target.et_money = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'et_money'"), R.id.et_money, "field 'et_money'", EditText.class);
    target.linearlayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.linearlayout, source, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tv_yue = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_yue, source, "field 'tv_yue'"), R.id.tv_yue, "field 'tv_yue'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_recharge, source, "field 'btn_recharge' and method 'onClick'");
    target.btn_recharge = ViewFinder.castView(view, R.id.btn_recharge, "field 'btn_recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new LotteryClickDelegate(target, 1));
  }

  @Override
  public final void unbind() {
    LottertFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryRecycler = null;
    target.tz_recycler = null;
    target.touzhu = null;
    target.et_money = null;
    target.linearlayout = null;
    target.tv_yue = null;
    target.btn_recharge = null;

    // Listeners are set to null so these views drop the delegates that were created with target.
    touzhuView.setOnClickListener(null);
    touzhuView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
