/*
 * Points the fragment's recyclerView and tvTitle fields at the views with those ids inside the
 * given root view, and clears them on unbind. Because the target reference is dropped before the
 * fields are nulled, unbinding twice throws IllegalStateException instead of silently succeeding.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import lottery.client.app.R;

import binding.ViewFinder;

public class GameHeadTailNumbersFragment_ViewBinding implements Unbinder {
    public GameHeadTailNumbersFragment target;

    public GameHeadTailNumbersFragment_ViewBinding(GameHeadTailNumbersFragment target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvTitle, source, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        GameHeadTailNumbersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fields releases the views so the fragment does not keep them once its
        // layout is gone.
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
    }
}
