/*
 * Binds the sell screen's views into a SellCoinActivity. Clicks on back and sell_confirm go to
 * ActivityClickListener instances built with the target and index 0 or 1. The constructor fills
 * each field the activity reads in initData, showWithdrawInfo and onClick. unbind nulls those
 * fields, detaches both listeners, and can run only once.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import myframe.app.res.R;

import binding.ViewFinder;

import listener.ActivityClickListener;

public class SellCoinActivity_ViewBinding implements Unbinder {
  public SellCoinActivity target;

  public View viewBack;

  public View viewSellConfirm;

  public SellCoinActivity_ViewBinding(final SellCoinActivity target, View source) {
    this.target = target;

    View view;
    // Back is looked up with a description naming both its field and the onClick method, because
    // this one view serves both.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ActivityClickListener(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
    // sell_confirm, like back, is bound as a field and also kept in viewSellConfirm so its
    // listener can be cleared.
    view = ViewFinder.findRequiredView(R.id.sell_confirm, source, "field 'sellConfirm' and method 'onClick'");
    target.sellConfirm = ViewFinder.castView(view, R.id.sell_confirm, "field 'sellConfirm'", TextView.class);
    viewSellConfirm = view;
    view.setOnClickListener(new ActivityClickListener(target, 1));
    target.tvPayContentFive = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_five, source, "field 'tvPayContentFive'"), R.id.tv_pay_content_five, "field 'tvPayContentFive'", TextView.class);
    // showWithdrawInfo fills these three views, and onClick reads the amount from et_money.
    target.recycler_card = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_card, source, "field 'recycler_card'"), R.id.recycler_card, "field 'recycler_card'", RecyclerView.class);
    target.most_money = ViewFinder.castView(ViewFinder.findRequiredView(R.id.most_money, source, "field 'most_money'"), R.id.most_money, "field 'most_money'", TextView.class);
    target.et_money = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'et_money'"), R.id.et_money, "field 'et_money'", EditText.class);
  }

  @Override
  public void unbind() {
    SellCoinActivity target = this.target;
    // A call after the bindings were cleared throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.layout = null;
    target.sellConfirm = null;
    target.tvPayContentFive = null;
    target.recycler_card = null;
    target.most_money = null;
    target.et_money = null;

    // Both views that received listeners are detached and dropped, so they stop holding listeners
    // built with the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSellConfirm.setOnClickListener(null);
    viewSellConfirm = null;
  }
}
