/*
 * Binds CustomerServiceNewActivity's views to its fields and connects the back button to its click
 * handler. The binding is undone on unbind.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import app.listener2.ActivityClickDispatcher;
import binding.ViewFinder;

public class CustomerServiceNewActivity_ViewBinding implements Unbinder {
    public CustomerServiceNewActivity target;
    public View backView;

    /**
     * Each findRequiredView call uses the given description in its error when a view is missing;
     * castView checks the view's type.
     */
    public CustomerServiceNewActivity_ViewBinding(final CustomerServiceNewActivity target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.back,  source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView( view,R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Click dispatch goes through ActivityClickDispatcher; backView is kept so unbind can
        // remove this listener.
        view.setOnClickListener(new ActivityClickDispatcher(this, target,4));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.linWeb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web,  source, "field 'linWeb'"),R.id.lin_web, "field 'linWeb'", LinearLayout.class);

    }

    @Override
    public final void unbind() {
        CustomerServiceNewActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.back = null;
        target.headTitle = null;
        target.linWeb = null;

        // Removing the listener drops the dispatcher's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
