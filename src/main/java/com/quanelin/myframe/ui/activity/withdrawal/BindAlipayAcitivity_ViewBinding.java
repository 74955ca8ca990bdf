/*
 * Binds BindAlipayAcitivity's five view fields from the inflated layout and attaches click
 * listeners to the back arrow and the submit button, keeping those two views so unbind can detach
 * them. unbind then clears every field it set, and may run only once per binding.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;
import click.BindAlipayClickListener;

public class BindAlipayAcitivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  public BindAlipayAcitivity target;

  public View backView;

  public View bingAlipayView;

  public BindAlipayAcitivity_ViewBinding(BindAlipayAcitivity target, View source) {
    this.target = target;

    View view;
    // The same looked-up view is cast into the field, remembered for unbind and given a listener;
    // index 0 is passed for back and 1 for the submit button.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BindAlipayClickListener(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.aliName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ali_name, source, "field 'aliName'"), R.id.ali_name, "field 'aliName'", EditText.class);
    target.aliAccount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ali_account, source, "field 'aliAccount'"), R.id.ali_account, "field 'aliAccount'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.bing_alipay, source, "field 'bingAlipay' and method 'onClick'");
    target.bingAlipay = ViewFinder.castView(view, R.id.bing_alipay, "field 'bingAlipay'", TextView.class);
    bingAlipayView = view;
    view.setOnClickListener(new BindAlipayClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    BindAlipayAcitivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.aliName = null;
    target.aliAccount = null;
    target.bingAlipay = null;

    // Listeners are removed from the remembered views so they no longer hold the activity they
    // were built with.
    backView.setOnClickListener(null);
    backView = null;
    bingAlipayView.setOnClickListener(null);
    bingAlipayView = null;
  }
}
