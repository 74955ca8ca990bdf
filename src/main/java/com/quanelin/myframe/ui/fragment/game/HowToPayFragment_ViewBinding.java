/*
 * Binds HowToPayFragment's rule list by id from the inflated view, failing through ViewFinder if
 * the view is missing or is not a RecyclerView. unbind sets it back to null.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class HowToPayFragment_ViewBinding implements Unbinder {
    public HowToPayFragment target;

    public HowToPayFragment_ViewBinding(HowToPayFragment target, View source) {
        this.target = target;

        target.ruleRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rule_recycler, source, "field 'ruleRecycler'"), R.id.rule_recycler, "field 'ruleRecycler'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        HowToPayFragment target = this.target;
        // Only the first unbind succeeds, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ruleRecycler = null;
    }
}
