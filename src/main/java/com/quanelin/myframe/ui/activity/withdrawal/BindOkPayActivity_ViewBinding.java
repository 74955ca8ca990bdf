/*
 * Connects a BindOkPayActivity to its layout views. The constructor looks up each required view by
 * id in the source view, casts it to the field's type and stores it on the activity. It attaches
 * click listeners built with the activity and an index: 0 for the back view and 1 for the bind
 * view. unbind reverses this once, clearing the activity's fields and detaching both listeners; a
 * second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.quanelin.myframe.R;

import listener.BindOkPayClickListener;

public class BindOkPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  public BindOkPayActivity target;

  /**
   * Kept, like bingCardView, only so unbind can detach the click listener from this view.
   */
  public View backView;

  public View bingCardView;

  public BindOkPayActivity_ViewBinding(final BindOkPayActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and reused for the field, the stored reference and the
    // listener.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BindOkPayClickListener(target, 0));
    // Views without click handling are found and cast in one nested call and are not kept here.
    target.headTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.bankName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'bankName'"), R.id.bank_name, "field 'bankName'", EditText.class);
    target.bankChoose = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_choose, source, "field 'bankChoose'"), R.id.bank_choose, "field 'bankChoose'", TextView.class);
    target.bankAddress = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_address, source, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", EditText.class);
    target.bankText = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_text, source, "field 'bankText'"), R.id.bank_text, "field 'bankText'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.bing_card, source, "field 'bingCard' and method 'onClick'");
    target.bingCard = ViewFinder.findRequiredViewAsType(view, R.id.bing_card, "field 'bingCard'", TextView.class);
    bingCardView = view;
    // Index 1 sets the bind view apart from the back view, which got 0.
    view.setOnClickListener(new BindOkPayClickListener(target, 1));
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is nulled, so the activity's fields can still be
    // cleared below.
    BindOkPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.bankName = null;
    target.bankChoose = null;
    target.bankAddress = null;
    target.bankText = null;
    target.bingCard = null;

    // Detaching the listeners drops the views' references to listener objects that were built with
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    bingCardView.setOnClickListener(null);
    bingCardView = null;
  }
}
