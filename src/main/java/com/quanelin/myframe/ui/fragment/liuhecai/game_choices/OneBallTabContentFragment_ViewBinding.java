/*
 * Points the fragment's recyclerView field at the view with that id in the given root view and
 * nulls it on unbind. A second unbind throws IllegalStateException because the target is cleared
 * first.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import lottery.client.app.R;

import binding.ViewFinder;

public class OneBallTabContentFragment_ViewBinding implements Unbinder {
    public OneBallTabContentFragment target;

    public OneBallTabContentFragment_ViewBinding(OneBallTabContentFragment target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        OneBallTabContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling it lets the fragment drop the view after its layout is discarded.
        target.recyclerView = null;
    }
}
