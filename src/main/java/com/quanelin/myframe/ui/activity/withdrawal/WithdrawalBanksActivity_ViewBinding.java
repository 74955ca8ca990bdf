/*
 * Connects a WithdrawalBanksActivity to its layout. The constructor finds every required view by
 * id in the source view, including the USDT chain field and its container, casts each to its field
 * type and stores it on the activity. Only the back and bind views get click listeners, built with
 * the activity and the indexes 0 and 1. They are also kept in fields here so that unbind can
 * detach them. unbind may run once: it nulls all bound fields of the activity, removes both
 * listeners and throws IllegalStateException on a second call.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.quanelin.myframe.R;

import listener.WithdrawalBanksClickListener;

public class WithdrawalBanksActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null here means the bindings have already been
   * cleared.
   */
  public WithdrawalBanksActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View backView;

  public View bingCardView;

  public WithdrawalBanksActivity_ViewBinding(final WithdrawalBanksActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and then reused for the field, the stored reference and the
    // listener.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new WithdrawalBanksClickListener(target, 0));
    target.headTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.bankName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'bankName'"), R.id.bank_name, "field 'bankName'", EditText.class);
    // The chain field and its container are bound whatever the account type is; initData later
    // decides whether the container is visible.
    target.usdt_address = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.usdt_address, source, "field 'usdt_address'"), R.id.usdt_address, "field 'usdt_address'", EditText.class);
    target.usdtContainerLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.usdtContainerLayout, source, "field 'usdtContainerLayout'"), R.id.usdtContainerLayout, "field 'usdtContainerLayout'", LinearLayout.class);
    target.bankChoose = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_choose, source, "field 'bankChoose'"), R.id.bank_choose, "field 'bankChoose'", TextView.class);
    target.bankAddress = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_address, source, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", EditText.class);
    target.bankText = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_text, source, "field 'bankText'"), R.id.bank_text, "field 'bankText'", TextView.class);
    // The label bound here is the one initData relabels for USDT accounts.
    target.bankNameText = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bankNameText, source, "field 'bankNameText'"), R.id.bankNameText, "field 'bankNameText'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.bing_card, source, "field 'bingCard' and method 'onClick'");
    target.bingCard = ViewFinder.findRequiredViewAsType(view, R.id.bing_card, "field 'bingCard'", TextView.class);
    bingCardView = view;
    // Index 1 belongs to the bind view; index 0 belongs to the back view above.
    view.setOnClickListener(new WithdrawalBanksClickListener(target, 1));
  }

  @Override
  public void unbind() {
    // Read into a local first, so the fields can be cleared after this.target has been nulled.
    WithdrawalBanksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the USDT chain field and its
    // container.
    target.back = null;
    target.headTitle = null;
    target.bankName = null;
    target.usdt_address = null;
    target.usdtContainerLayout = null;
    target.bankChoose = null;
    target.bankAddress = null;
    target.bankText = null;
    target.bankNameText = null;
    target.bingCard = null;

    // Detaching the listeners drops the views' references to listener objects built with the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    bingCardView.setOnClickListener(null);
    bingCardView = null;
  }
}
