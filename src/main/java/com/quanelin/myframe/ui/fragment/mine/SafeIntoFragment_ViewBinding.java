/*
 * Connects SafeIntoFragment's fields to views in its inflated layout and wires its two buttons.
 * The constructor looks up each required view by id, casts it and assigns it to the fragment. Both
 * buttons also get a SafeIntoClickListener and are kept here so unbind can detach them. unbind
 * works only once: a second call throws IllegalStateException because target is already null.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import binding.ViewFinder;
import app.listener3.SafeIntoClickListener;

import butterknife.Unbinder;

import com.quanelin.myframe.R;

public class SafeIntoFragment_ViewBinding implements Unbinder {
  public SafeIntoFragment target;

  public View btnMaxView;

  public View btnIntoView;

  public SafeIntoFragment_ViewBinding(final SafeIntoFragment target, View source) {
    this.target = target;

    View view;
    target.inQbye = ViewFinder.castView(ViewFinder.findRequiredView(R.id.in_qbye, source, "field 'inQbye'"), R.id.in_qbye, "field 'inQbye'", TextView.class);
    target.inBoxye = ViewFinder.castView(ViewFinder.findRequiredView(R.id.in_boxye, source, "field 'inBoxye'"), R.id.in_boxye, "field 'inBoxye'", TextView.class);
    // One lookup serves three purposes: the fragment field, the stored reference and the click
    // listener.
    view = ViewFinder.findRequiredView(R.id.btn_max, source, "field 'btnMax' and method 'onClick'");
    target.btnMax = ViewFinder.castView(view, R.id.btn_max, "field 'btnMax'", TextView.class);
    btnMaxView = view;
    // The second listener argument differs per button, 0 here and 1 for btn_into.
    view.setOnClickListener(new SafeIntoClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_into, source, "field 'btnInto' and method 'onClick'");
    target.btnInto = ViewFinder.castView(view, R.id.btn_into, "field 'btnInto'", TextView.class);
    btnIntoView = view;
    view.setOnClickListener(new SafeIntoClickListener(target, 1));
    target.etMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    SafeIntoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target is cleared before the fields, so any later unbind call fails at the null check.
    this.target = null;

    target.inQbye = null;
    target.inBoxye = null;
    target.btnMax = null;
    target.btnInto = null;
    target.etMoney = null;

    // The button views were stored separately, so their listeners can still be removed after the
    // fragment fields are nulled.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnIntoView.setOnClickListener(null);
    btnIntoView = null;
  }
}
