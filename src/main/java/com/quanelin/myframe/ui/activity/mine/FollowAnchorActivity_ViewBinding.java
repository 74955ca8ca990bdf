/*
 * Connects FollowAnchorActivity's back button, header title, anchor list and container layout
 * fields to their views by id. The back button gets an ActivityClickDispatcher, created with code
 * 10, as its click listener. unbind nulls the fields, removes that listener and throws if called
 * twice.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class FollowAnchorActivity_ViewBinding implements Unbinder {
    public FollowAnchorActivity target;
    /**
     * Held so unbind can remove the click listener once the activity's back field is nulled.
     */
    public View backView;

    public FollowAnchorActivity_ViewBinding(final FollowAnchorActivity target, View view) {
        this.target = target;
        View back = ViewFinder.findRequiredView(R.id.back, view, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(back, R.id.back, "field 'back'", ImageView.class);
        backView = back;
        // Code 10 is passed to the dispatcher, against 9 for the betting record screen's back
        // button.
        back.setOnClickListener(new ActivityClickDispatcher(this, target, 10));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.anchorRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.anchor_recycler, view, "field 'anchorRecycler'"), R.id.anchor_recycler, "field 'anchorRecycler'", RecyclerView.class);
        // The layout22 view fills the field named layout, which the activity uses as the parent
        // for its empty view.
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout22, view, "field 'layout'"), R.id.layout22, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        final FollowAnchorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind fails at the null check.
        this.target = null;
        target.back = null;
        target.headTitle = null;
        target.anchorRecycler = null;
        target.layout = null;
        // Removing the listener stops the back view from referencing the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
