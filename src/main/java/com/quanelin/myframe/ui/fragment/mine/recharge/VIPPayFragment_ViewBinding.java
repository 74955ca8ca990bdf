/*
 * Binds VIPPayFragment's views by id and wires its balance and charge buttons to
 * VIPPayFragmentClickListener with codes 0 and 1. The two clickable views are kept here so unbind
 * can detach their listeners after the fragment's fields are nulled. unbind works once and throws
 * on a second call.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.res.main.R;

import binding.ViewFinder;

import recharge.VIPPayFragmentClickListener;

public class VIPPayFragment_ViewBinding implements Unbinder {
    public VIPPayFragment target;

    /**
     * The clickable views are saved here because unbind clears the fragment's fields before
     * removing listeners.
     */
    public View viewBtnBalance;

    public View viewBtnCharge;

    public VIPPayFragment_ViewBinding(final VIPPayFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.btnBalance, source, "field 'btnBalance' and method 'onClick'");
        target.btnBalance = ViewFinder.castView(view, R.id.btnBalance, "field 'btnBalance'", TextView.class);
        viewBtnBalance = view;
        // Code 0 marks the balance button; the charge button below gets 1, so one listener class
        // can tell the clicks apart.
        view.setOnClickListener(new VIPPayFragmentClickListener(target, 0));
        target.txtBal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtBal, source, "field 'txtBal'"), R.id.txtBal, "field 'txtBal'", TextView.class);
        target.et_money = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'et_money'"), R.id.et_money, "field 'et_money'", EditText.class);
        view = ViewFinder.findRequiredView(R.id.btn_charge, source, "field 'btn_charge' and method 'onClick'");
        target.btn_charge = ViewFinder.castView(view, R.id.btn_charge, "field 'btn_charge'", TextView.class);
        viewBtnCharge = view;
        view.setOnClickListener(new VIPPayFragmentClickListener(target, 1));
        target.tv_pay_content_five = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_five, source, "field 'tv_pay_content_five'"), R.id.tv_pay_content_five, "field 'tv_pay_content_five'", TextView.class);
        target.tv_pay_content_four = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_four, source, "field 'tv_pay_content_four'"), R.id.tv_pay_content_four, "field 'tv_pay_content_four'", TextView.class);
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        VIPPayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind hit the exception above.
        this.target = null;

        target.btnBalance = null;
        target.txtBal = null;
        target.et_money = null;
        target.btn_charge = null;
        target.tv_pay_content_five = null;
        target.tv_pay_content_four = null;
        target.layout = null;

        // Listeners are detached through the saved views, since the matching fragment fields are
        // already null.
        viewBtnBalance.setOnClickListener(null);
        viewBtnBalance = null;
        viewBtnCharge.setOnClickListener(null);
        viewBtnCharge = null;
    }
}
