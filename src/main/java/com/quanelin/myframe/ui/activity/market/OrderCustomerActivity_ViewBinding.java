/*
 * Binds the back, title and web container views into an OrderCustomerActivity. It attaches a click
 * listener to back through an ActivityClickDispatcher with index 6, and unbind undoes this once.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import myframe.app.res.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class OrderCustomerActivity_ViewBinding implements Unbinder {
  public OrderCustomerActivity target;

  public View viewBack;

  public OrderCustomerActivity_ViewBinding(final OrderCustomerActivity target, View source) {
    this.target = target;

    View view;
    // The back view is kept in viewBack so unbind can remove the listener it receives here.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 6));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.linWeb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderCustomerActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.linWeb = null;

    // Clearing the listener drops the view's reference to the dispatcher, which was built with the
    // target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
