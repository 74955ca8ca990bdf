/*
 * Binds the single recycler of WashingCadeFragment from the root view when constructed, and sets
 * it back to null on unbind.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class WashingCadeFragment_ViewBinding implements Unbinder {
    public WashingCadeFragment target;

    public WashingCadeFragment_ViewBinding(WashingCadeFragment target, View source) {
        this.target = target;

        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        WashingCadeFragment target = this.target;
        // The first unbind clears target, so any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
