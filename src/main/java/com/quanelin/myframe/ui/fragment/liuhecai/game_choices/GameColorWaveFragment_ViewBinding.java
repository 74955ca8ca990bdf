/*
 * Points the fragment's recyclerView and tvTitle fields at the views with those ids inside the
 * given root view, and clears them on unbind. The target reference is dropped before the fields
 * are cleared, so a binding can be unbound once; a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import lottery.client.app.R;

import binding.ViewFinder;

public class GameColorWaveFragment_ViewBinding implements Unbinder {
    public GameColorWaveFragment target;

    public GameColorWaveFragment_ViewBinding(GameColorWaveFragment target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvTitle, source, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        GameColorWaveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields stops the fragment from holding views after its layout is discarded.
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
    }
}
