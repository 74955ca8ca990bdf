/*
 * Connects OnlineFragment to its inflated view. The constructor looks up each view by id, casts it
 * to its field's type and assigns it, and sends the charge button's clicks to a listener that
 * holds both this binder and the fragment. unbind reverses this by clearing each bound field and
 * the button's listener, so the fragment no longer points at the views. unbind succeeds only once;
 * later calls throw.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.generated.res.R;

import recharge.OnlineMarketClickListener;

import binding.ViewFinder;

public class OnlineFragment_ViewBinding implements Unbinder {

    /**
     * Bound fragment; it becomes null after unbind, which marks the binder as used.
     */
    public OnlineFragment target;

    /**
     * Kept so that unbind can remove the click listener it was given.
     */
    public View btnChargeView;

    public OnlineFragment_ViewBinding(OnlineFragment fragment, View view) {
        this.target = fragment;
        fragment.recyclerQudao = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_qudao, view, "field 'recyclerQudao'"), R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
        fragment.layoutQudao = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_qudao, view, "field 'layoutQudao'"), R.id.layout_qudao, "field 'layoutQudao'", LinearLayout.class);
        fragment.recyclerMoney = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_money, view, "field 'recyclerMoney'"), R.id.recycler_money, "field 'recyclerMoney'", RecyclerView.class);
        fragment.layoutChooseMoney = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_choose_money, view, "field 'layoutChooseMoney'"), R.id.layout_choose_money, "field 'layoutChooseMoney'", LinearLayout.class);
        // One lookup serves both the field and the click wiring, so the description names the
        // field and the onClick method.
        View findRequiredView = ViewFinder.findRequiredView(R.id.btn_charge, view, "field 'btnCharge' and method 'onClick'");
        fragment.btnCharge = (TextView) ViewFinder.castView(findRequiredView, R.id.btn_charge, "field 'btnCharge'", TextView.class);
        this.btnChargeView = findRequiredView;
        // Clicks go through OnlineMarketClickListener with selector 0, which holds the binder and
        // the fragment.
        findRequiredView.setOnClickListener(new OnlineMarketClickListener(this, fragment, 0));
        fragment.etMoney = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, view, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
        fragment.tvLimite = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_limite, view, "field 'tvLimite'"), R.id.tv_limite, "field 'tvLimite'", TextView.class);
        fragment.tv_pay_content_three = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_three, view, "field 'tv_pay_content_three'"), R.id.tv_pay_content_three, "field 'tv_pay_content_three'", TextView.class);
    }

    @Override
    public final void unbind() {
        OnlineFragment fragment = this.target;
        if (fragment != null) {
            // target is cleared first, so a second unbind finds null and throws.
            this.target = null;
            fragment.recyclerQudao = null;
            fragment.layoutQudao = null;
            fragment.recyclerMoney = null;
            fragment.layoutChooseMoney = null;
            fragment.btnCharge = null;
            fragment.etMoney = null;
            fragment.tvLimite = null;
            fragment.tv_pay_content_three = null;
            // Removing the listener drops the view's reference to the fragment through that
            // listener.
            this.btnChargeView.setOnClickListener(null);
            this.btnChargeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
