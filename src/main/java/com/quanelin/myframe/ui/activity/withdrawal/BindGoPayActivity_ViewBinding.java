/*
 * Fills BindGoPayActivity's seven view fields from the inflated layout and puts click listeners on
 * the back arrow (index 0) and the bind button (index 1), keeping both views for unbind.
 * bankChoose is bound as a plain field with no listener. unbind nulls the fields, detaches the two
 * listeners and throws if the binding was already cleared.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;
import click.BindGoPayClickListener;

public class BindGoPayActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a second unbind call checks for this null.
   */
  public BindGoPayActivity target;

  public View backView;

  public View bingCardView;

  public BindGoPayActivity_ViewBinding(BindGoPayActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BindGoPayClickListener(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.bankName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'bankName'"), R.id.bank_name, "field 'bankName'", EditText.class);
    target.bankChoose = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_choose, source, "field 'bankChoose'"), R.id.bank_choose, "field 'bankChoose'", TextView.class);
    target.bankAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_address, source, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", EditText.class);
    target.bankText = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_text, source, "field 'bankText'"), R.id.bank_text, "field 'bankText'", TextView.class);
    // The bind button is looked up after the display fields, and the same view serves as field,
    // remembered reference and listener host.
    view = ViewFinder.findRequiredView(R.id.bing_card, source, "field 'bingCard' and method 'onClick'");
    target.bingCard = ViewFinder.castView(view, R.id.bing_card, "field 'bingCard'", TextView.class);
    bingCardView = view;
    view.setOnClickListener(new BindGoPayClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    BindGoPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.bankName = null;
    target.bankChoose = null;
    target.bankAddress = null;
    target.bankText = null;
    target.bingCard = null;

    // Detaching before dropping the reference stops a later click from reaching the unbound
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    bingCardView.setOnClickListener(null);
    bingCardView = null;
  }
}
