/*
 * Points the fragment's recyclerView field at the view with that id in the given root view and
 * nulls it on unbind. The target is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import lottery.client.app.R;

import binding.ViewFinder;

public class MultipleBallsTabContentFragment_ViewBinding implements Unbinder {
    public MultipleBallsTabContentFragment target;

    public MultipleBallsTabContentFragment_ViewBinding(MultipleBallsTabContentFragment target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        MultipleBallsTabContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the view so the fragment does not outlive its layout holding it.
        target.recyclerView = null;
    }
}
