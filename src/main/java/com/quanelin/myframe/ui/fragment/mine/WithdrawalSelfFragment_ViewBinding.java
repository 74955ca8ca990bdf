/*
 * Binds WithdrawalSelfFragment's view fields from the inflated layout and attaches its two click
 * listeners; unbind undoes both. findRequiredView carries a description string used to name the
 * field if the view is absent, and castView checks the view's type. The two clickable views are
 * kept in fields so unbind can remove their listeners. unbind works only once; a second call
 * throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import app.listener3.WithdrawalSelfClickListener;

import binding.ViewFinder;

public class WithdrawalSelfFragment_ViewBinding implements Unbinder {
  public WithdrawalSelfFragment target;

  public View addCardView;

  public View btnWithdrawalView;

  public WithdrawalSelfFragment_ViewBinding(final WithdrawalSelfFragment target, View source) {
    this.target = target;

    View view;
    target.accountMoney = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_money, source, "field 'accountMoney'"), R.id.account_money, "field 'accountMoney'", TextView.class);
    target.haixudama = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.haixudama, source, "field 'haixudama'"), R.id.haixudama, "field 'haixudama'", TextView.class);
    target.withidrawalMoney = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.withidrawal_money, source, "field 'withidrawalMoney'"), R.id.withidrawal_money, "field 'withidrawalMoney'", EditText.class);
    target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = ViewFinder.findRequiredView(R.id.add_card, source, "field 'addCard' and method 'onClick'");
    target.addCard = (LinearLayout) ViewFinder.castView(view, R.id.add_card, "field 'addCard'", LinearLayout.class);
    addCardView = view;
    // The integer tells the shared listener class which view it serves: 0 for add card, 1 for
    // withdraw.
    view.setOnClickListener(new WithdrawalSelfClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_withdrawal, source, "field 'btnWithdrawal' and method 'onClick'");
    target.btnWithdrawal = (TextView) ViewFinder.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", TextView.class);
    btnWithdrawalView = view;
    view.setOnClickListener(new WithdrawalSelfClickListener(target, 1));
    target.recyclerBanks = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerBanks, source, "field 'recyclerBanks'"), R.id.recyclerBanks, "field 'recyclerBanks'", RecyclerView.class);
    target.tv_withdrawable = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_withdrawable, source, "field 'tv_withdrawable'"), R.id.tv_withdrawable, "field 'tv_withdrawable'", TextView.class);
    target.tvUSDT = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvUSDT, source, "field 'tvUSDT'"), R.id.tvUSDT, "field 'tvUSDT'", TextView.class);
    target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalSelfFragment target = this.target;
    // Clearing target first means any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountMoney = null;
    target.haixudama = null;
    target.withidrawalMoney = null;
    target.recycler = null;
    target.addCard = null;
    target.btnWithdrawal = null;
    target.recyclerBanks = null;
    target.tv_withdrawable = null;
    target.tvUSDT = null;
    target.layout = null;

    // Listeners are removed so the views no longer refer to the fragment after unbinding.
    addCardView.setOnClickListener(null);
    addCardView = null;
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;
  }
}
