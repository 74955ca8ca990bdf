/*
 * Points the fragment's recyclerView and tvTitle fields at the views with those ids in the given
 * root view, and nulls them on unbind. The target reference is cleared first, so unbind works once
 * and throws IllegalStateException on a second call.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import lottery.client.app.R;

import binding.ViewFinder;

public class GameSpecialTwoSidesFragment_ViewBinding implements Unbinder {
    public GameSpecialTwoSidesFragment target;

    public GameSpecialTwoSidesFragment_ViewBinding(GameSpecialTwoSidesFragment target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvTitle, source, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        GameSpecialTwoSidesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the fields stops the fragment holding views after its layout goes away.
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
    }
}
