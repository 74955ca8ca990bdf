/*
 * Binds a SearchCustomerService's customer and search views by id, attaching
 * SearchServiceClickHandler instances tagged 0 and 1, and keeps the views for unbind. Unbind runs
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.quanelin.myframe.view;

import android.view.View;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.service.search.SearchServiceClickHandler;

public class SearchCustomerService_ViewBinding implements Unbinder {

    public SearchCustomerService target;
    public View customerView;
    public View serchLayoutView;

    public SearchCustomerService_ViewBinding(SearchCustomerService target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.customer, source, "method 'onClick'");
        customerView = view;
        view.setOnClickListener(new SearchServiceClickHandler(target, 0));
        view = ViewFinder.findRequiredView(R.id.serch_layout, source, "method 'onClick'");
        serchLayoutView = view;
        view.setOnClickListener(new SearchServiceClickHandler(target, 1));
    }

    @Override
    public final void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // handlers that point at the target.
        customerView.setOnClickListener(null);
        customerView = null;
        serchLayoutView.setOnClickListener(null);
        serchLayoutView = null;

    }
}
