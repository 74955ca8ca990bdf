/*
 * Fills all nine bound view fields of BindCardActivity from the inflated layout and attaches click
 * listeners to the back arrow, the bank chooser label and the bind button, with indices 0, 1 and
 * 2. Those three views are kept so unbind can remove their listeners. unbind clears every field it
 * set and throws if called again.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;
import click.BindCardClickListener;

public class BindCardActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the cleared flag: unbind nulls it first, so a repeat call fails at once.
   */
  public BindCardActivity target;

  public View backView;

  public View bankChooseView;

  public View bingCardView;

  public BindCardActivity_ViewBinding(BindCardActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BindCardClickListener(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.realName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'realName'"), R.id.bank_name, "field 'realName'", EditText.class);
    target.bankIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_icon, source, "field 'bankIcon'"), R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    // bankChoose both shows the chosen bank and opens the chooser, so it is bound as a field and
    // also given a listener.
    view = ViewFinder.findRequiredView(R.id.bank_choose, source, "field 'bankChoose' and method 'onClick'");
    target.bankChoose = ViewFinder.castView(view, R.id.bank_choose, "field 'bankChoose'", TextView.class);
    bankChooseView = view;
    view.setOnClickListener(new BindCardClickListener(target, 1));
    target.bankCard = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_card, source, "field 'bankCard'"), R.id.bank_card, "field 'bankCard'", EditText.class);
    target.bankAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_address, source, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.bing_card, source, "field 'bingCard' and method 'onClick'");
    target.bingCard = ViewFinder.castView(view, R.id.bing_card, "field 'bingCard'", TextView.class);
    bingCardView = view;
    view.setOnClickListener(new BindCardClickListener(target, 2));
    // bankText only displays the bank-name reply and gets no listener.
    target.bankText = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_text, source, "field 'bankText'"), R.id.bank_text, "field 'bankText'", TextView.class);
  }

  @Override
  public final void unbind() {
    BindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.realName = null;
    target.bankIcon = null;
    target.bankChoose = null;
    target.bankCard = null;
    target.bankAddress = null;
    target.bingCard = null;
    target.bankText = null;

    // Only the three clickable views hold listeners, so only they are reset here before their
    // references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    bankChooseView.setOnClickListener(null);
    bankChooseView = null;
    bingCardView.setOnClickListener(null);
    bingCardView = null;
  }
}
