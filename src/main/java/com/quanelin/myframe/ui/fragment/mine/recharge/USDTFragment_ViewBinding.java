/*
 * Connects USDTFragment to its layout: the constructor looks up each required view in source,
 * casts it to the field's type and stores it in the fragment, then attaches click listeners to the
 * copy and charge buttons. unbind reverses this once, clearing the fields and detaching the
 * listeners.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import recharge.USDTFragmentClickListener;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class USDTFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public USDTFragment target;

  /**
   * Kept so unbind can remove the listener attached in the constructor.
   */
  public View copyAddressView;

  public View btnChargeView;

  public USDTFragment_ViewBinding(USDTFragment target, View source) {
    this.target = target;

    View view;
    // The string argument names the field or method the view is bound for.
    target.recyclerQudao = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_qudao, source, "field 'recyclerQudao'"), R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
    target.tv_name = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_name, source, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_address, source, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'", TextView.class);
    target.huilv = ViewFinder.castView(ViewFinder.findRequiredView(R.id.huilv, source, "field 'huilv'"), R.id.huilv, "field 'huilv'", TextView.class);
    target.usdt_money = ViewFinder.castView(ViewFinder.findRequiredView(R.id.usdt_money, source, "field 'usdt_money'"), R.id.usdt_money, "field 'usdt_money'", EditText.class);
    target.et_id = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_id, source, "field 'et_id'"), R.id.et_id, "field 'et_id'", EditText.class);
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    target.text_1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.text_1, source, "field 'text_1'"), R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.text_2, source, "field 'text_2'"), R.id.text_2, "field 'text_2'", TextView.class);
    target.text_3 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.text_3, source, "field 'text_3'"), R.id.text_3, "field 'text_3'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.copy_address, source, "method 'onClick'");
    copyAddressView = view;
    // Both buttons use one listener class and differ only in the integer passed: 0 for the copy
    // button and 1 for the charge button.
    view.setOnClickListener(new USDTFragmentClickListener(
      target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_charge, source, "method 'onClick'");
    btnChargeView = view;
    view.setOnClickListener(new USDTFragmentClickListener(
      target, 1));
  }

  @Override
  public final void unbind() {
    USDTFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.recyclerQudao = null;
    target.tv_name = null;
    target.tv_address = null;
    target.huilv = null;
    target.usdt_money = null;
    target.et_id = null;
    target.layout = null;
    target.text_1 = null;
    target.text_2 = null;
    target.text_3 = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // built around the fragment.
    copyAddressView.setOnClickListener(null);
    copyAddressView = null;
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
  }
}
