/*
 * Binds the back button, header title and web container of the VIP pay layout into VIPPayActivity,
 * and sends back taps to the activity through a click dispatcher. unbind nulls those fields,
 * detaches the listener and may succeed only once.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class VIPPayActivity_ViewBinding implements Unbinder {
    public VIPPayActivity target;

    /**
     * Held so unbind can detach the click listener after the back field has been nulled.
     */
    public View backView;

    public VIPPayActivity_ViewBinding(final VIPPayActivity vIPPayActivity, View view) {
        this.target = vIPPayActivity;
        View findRequiredView = ViewFinder.findRequiredView(R.id.back, view, "field 'back' and method 'onClick'");
        vIPPayActivity.back = (ImageView) ViewFinder.castView(findRequiredView, R.id.back, "field 'back'", ImageView.class);
        this.backView = findRequiredView;
        // The same dispatcher type as the other screens, given this binding, the activity and its
        // own fixed code.
        findRequiredView.setOnClickListener(new ActivityClickDispatcher(this, vIPPayActivity, 17));
        vIPPayActivity.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        vIPPayActivity.linWeb = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, view, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        VIPPayActivity vIPPayActivity = this.target;
        // Guards against a second unbind: target is already null by then, so the call throws.
        if (vIPPayActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        vIPPayActivity.back = null;
        vIPPayActivity.headTitle = null;
        vIPPayActivity.linWeb = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
