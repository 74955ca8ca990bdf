/*
 * Binds WithdrawalCardFragment's two recyclers and its bind-card row from the root view. Clicks on
 * the row go through an ActivityClickDispatcher created with this binding, the target and 28.
 * unbind can succeed only once: it sets the three fields to null and removes the listener from the
 * view kept in clickView.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import app.listener2.ActivityClickDispatcher;
import binding.ViewFinder;

public class WithdrawalCardFragment_ViewBinding implements Unbinder {
    public WithdrawalCardFragment target;

    public View clickView;

    public WithdrawalCardFragment_ViewBinding(WithdrawalCardFragment target, View source) {
        this.target = target;

        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view;
        // The row is looked up once and used for both the cast and the listener, so clickView and
        // bingCard refer to the same view.
        view = ViewFinder.findRequiredView(R.id.bing_card, source, "field 'bingCard' and method 'onClick'");
        target.bingCard = ViewFinder.castView(view, R.id.bing_card, "field 'bingCard'", RelativeLayout.class);
        clickView = view;
        // 28 is passed to the dispatcher as given, along with the binding and the target.
        view.setOnClickListener(new ActivityClickDispatcher(this, target, 28));
        target.recyclerBanks = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerBanks, source, "field 'recyclerBanks'"), R.id.recyclerBanks, "field 'recyclerBanks'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        WithdrawalCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.bingCard = null;
        target.recyclerBanks = null;

        // The constructor always sets clickView, so it is non-null here on the one unbind that
        // gets past the target check.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
