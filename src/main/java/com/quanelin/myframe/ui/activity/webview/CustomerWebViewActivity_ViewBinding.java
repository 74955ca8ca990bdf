/*
 * Attaches an ActivityClickDispatcher to the back image of a CustomerWebViewActivity and keeps
 * that view so unbind can remove the listener. No fields of the activity are assigned. unbind
 * works once and throws if the binding was already cleared.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;

import app.listener2.ActivityClickDispatcher;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class CustomerWebViewActivity_ViewBinding implements Unbinder {
    public CustomerWebViewActivity target;
    public View viewImgBack;

    public CustomerWebViewActivity_ViewBinding(final CustomerWebViewActivity customerWebViewActivity, View sourceView) {
        this.target = customerWebViewActivity;
        View findRequiredView = ViewFinder.findRequiredView(R.id.img_back, sourceView, "method 'onClick'");
        this.viewImgBack = findRequiredView;
        // The dispatcher receives this binding, the activity and the value 23.
        findRequiredView.setOnClickListener(new ActivityClickDispatcher(this, customerWebViewActivity, 23));
    }

    @Override 
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
    }
}
