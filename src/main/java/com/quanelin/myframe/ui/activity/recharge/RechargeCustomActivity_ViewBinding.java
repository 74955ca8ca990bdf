/*
 * Binds RechargeCustomActivity's back, title and web-container views by ID. Only back gets a click
 * listener, and its view is kept so unbind can detach it; unbind also clears the target's fields.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class RechargeCustomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public RechargeCustomActivity target;

  public View viewBack;

  public RechargeCustomActivity_ViewBinding(final RechargeCustomActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The dispatcher receives both this binding and the activity, plus 15.
    view.setOnClickListener(new ActivityClickDispatcher(this, target,15));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.linWeb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    RechargeCustomActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.linWeb = null;

    // Detaching the listener drops the activity reference it holds.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
