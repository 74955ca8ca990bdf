/*
 * Connects SafeOutFragment's fields to views in its inflated layout and wires the Max and submit
 * buttons. Each required view is found by id, cast and assigned to the fragment. Both buttons get
 * a SafeOutClickListener and are also kept here, so unbind can remove those listeners. unbind may
 * run only once: a second call throws IllegalStateException because target was already cleared.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import binding.ViewFinder;
import app.listener3.SafeOutClickListener;

import butterknife.Unbinder;

import com.quanelin.myframe.R;

public class SafeOutFragment_ViewBinding implements Unbinder {
  public SafeOutFragment target;

  public View btnMaxView;

  public View btnOutView;

  public SafeOutFragment_ViewBinding(final SafeOutFragment target, View source) {
    this.target = target;

    View view;
    target.outQbye = ViewFinder.castView(ViewFinder.findRequiredView(R.id.out_qbye, source, "field 'outQbye'"), R.id.out_qbye, "field 'outQbye'", TextView.class);
    target.outBoxye = ViewFinder.castView(ViewFinder.findRequiredView(R.id.out_boxye, source, "field 'outBoxye'"), R.id.out_boxye, "field 'outBoxye'", TextView.class);
    target.etMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
    // The button view is looked up once, then reused for the field, the stored reference and the
    // listener.
    view = ViewFinder.findRequiredView(R.id.btn_max, source, "field 'btnMax' and method 'onClick'");
    target.btnMax = ViewFinder.castView(view, R.id.btn_max, "field 'btnMax'", TextView.class);
    btnMaxView = view;
    // The second listener argument is 0 for btn_max and 1 for btn_out.
    view.setOnClickListener(new SafeOutClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_out, source, "field 'btnOut' and method 'onClick'");
    target.btnOut = ViewFinder.castView(view, R.id.btn_out, "field 'btnOut'", TextView.class);
    btnOutView = view;
    view.setOnClickListener(new SafeOutClickListener(target, 1));
  }

  @Override
  public void unbind() {
    SafeOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first makes any repeated unbind fail at the null check above.
    this.target = null;

    target.outQbye = null;
    target.outBoxye = null;
    target.etMoney = null;
    target.btnMax = null;
    target.btnOut = null;

    // Listeners are removed through the stored views, because the fragment's own fields have
    // already been set to null.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
  }
}
