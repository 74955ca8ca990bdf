/*
 * Binds the RecyclerView and header title of the mute layout into MuteActivity, and sends back
 * taps to it through a click dispatcher; unbind reverses this once.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class MuteActivity_ViewBinding implements Unbinder {
    public MuteActivity target;

    /**
     * The only reference to the back view, since MuteActivity has no field for it; unbind uses it
     * to detach the listener.
     */
    public View backView;

    public MuteActivity_ViewBinding(final MuteActivity muteActivity, View view) {
        this.target = muteActivity;
        muteActivity.xRecyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.xRecyclerView, view, "field 'xRecyclerView'"), R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
        muteActivity.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // Looked up only as a click source, so it is never cast to a widget type.
        View findRequiredView = ViewFinder.findRequiredView(R.id.back, view, "method 'onClick'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new ActivityClickDispatcher(this, muteActivity, 18));
    }

    @Override
    public final void unbind() {
        MuteActivity muteActivity = this.target;
        // Throws on a second call, because the first call nulled target.
        if (muteActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        muteActivity.xRecyclerView = null;
        muteActivity.headTitle = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
