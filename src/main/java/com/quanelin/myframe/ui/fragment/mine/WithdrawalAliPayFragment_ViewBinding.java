/*
 * Attaches WithdrawalAliPayFragment to its views. The recycler and the bind row are looked up in
 * the root view and cast into the fragment's fields. The bind row also gets an
 * ActivityClickDispatcher as its click listener. That view is kept in clickView so that unbind can
 * remove the listener before it drops the reference.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import app.listener2.ActivityClickDispatcher;
import binding.ViewFinder;

public class WithdrawalAliPayFragment_ViewBinding implements Unbinder {
    public WithdrawalAliPayFragment target;

    /**
     * The same view object as bingAlipay, held separately so the listener can still be removed
     * after the target's fields are cleared.
     */
    public View clickView;

    public WithdrawalAliPayFragment_ViewBinding(WithdrawalAliPayFragment target, View source) {
        this.target = target;

        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view;
        // A single lookup serves both the field and the click hook, which is why the description
        // names both.
        view = ViewFinder.findRequiredView(R.id.bing_alipay, source, "field 'bingAlipay' and method 'onClick'");
        target.bingAlipay = ViewFinder.castView(view, R.id.bing_alipay, "field 'bingAlipay'", RelativeLayout.class);
        clickView = view;
        // The dispatcher receives this binding, the target and 27, passed as given.
        view.setOnClickListener(new ActivityClickDispatcher(this, target, 27));
    }

    @Override
    public final void unbind() {
        WithdrawalAliPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.bingAlipay = null;

        // This runs only after the target check has passed, so the listener is removed on the
        // first unbind and not again.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
