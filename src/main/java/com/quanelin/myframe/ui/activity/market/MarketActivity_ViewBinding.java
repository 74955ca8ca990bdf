/*
 * Binds the market screen's views from a source view into a MarketActivity. It wires five
 * clickable views to ApiField listeners, each built with the target and an index from 0 to 4. The
 * constructor fills the target's fields and keeps each clickable view here. unbind reverses both
 * and can run only once, after construction.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import myframe.app.res.R;

import binding.ViewFinder;

import clicklistener.ApiField;

public class MarketActivity_ViewBinding implements Unbinder {
  public MarketActivity target;

  public View viewBack;

  public View viewOrder;

  public View viewTobuy;

  public View viewRightImage;

  public View viewTosell;

  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup gets a description naming the field and method. The back view is stored
    // both on the target and in viewBack so unbind can remove its listener later.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ApiField(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage' and method 'onClick'");
    target.rightImage = ViewFinder.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
    view.setOnClickListener(new ApiField(target, 1));
    view = ViewFinder.findRequiredView(R.id.tobuy, source, "field 'tobuy' and method 'onClick'");
    target.tobuy = ViewFinder.castView(view, R.id.tobuy, "field 'tobuy'", TextView.class);
    viewTobuy = view;
    view.setOnClickListener(new ApiField(target, 2));
    view = ViewFinder.findRequiredView(R.id.tosell, source, "field 'tosell' and method 'onClick'");
    target.tosell = ViewFinder.castView(view, R.id.tosell, "field 'tosell'", TextView.class);
    viewTosell = view;
    view.setOnClickListener(new ApiField(target, 3));
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
    // The order view has no field on the target; it is kept only here, for its click listener.
    view = ViewFinder.findRequiredView(R.id.order, source, "method 'onClick'");
    viewOrder = view;
    view.setOnClickListener(new ApiField(target, 4));
  }

  @Override
  public void unbind() {
    MarketActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.tobuy = null;
    target.tosell = null;
    target.layout = null;

    // Listeners are detached from the saved views so they no longer hold listeners that were built
    // with the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
    viewTobuy.setOnClickListener(null);
    viewTobuy = null;
    viewTosell.setOnClickListener(null);
    viewTosell = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
  }
}
