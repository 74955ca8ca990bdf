/*
 * Binds GameFollowFragment's grid and its container layout by id from the inflated view, with
 * ViewFinder rejecting a missing or mistyped view. unbind nulls both fields and drops the fragment
 * reference.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class GameFollowFragment_ViewBinding implements Unbinder {
    public GameFollowFragment target;

    public GameFollowFragment_ViewBinding(GameFollowFragment target, View source) {
        this.target = target;

        target.recyclerHotFollow = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_hot_follow, source, "field 'recyclerHotFollow'"), R.id.recycler_hot_follow, "field 'recyclerHotFollow'", RecyclerView.class);
        target.llGame = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.cl_game, source, "field 'llGame'"), R.id.cl_game, "field 'llGame'", ConstraintLayout.class);
    }

    @Override
    public final void unbind() {
        GameFollowFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerHotFollow = null;
        target.llGame = null;
    }
}
