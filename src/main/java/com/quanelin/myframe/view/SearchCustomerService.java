/*
 * Inflates a bar with a customer-service entry and a search entry, wiring each to a
 * SearchClickListener tagged 0 or 1. onClick opens the customer URL through ACTION_VIEW or starts
 * LiveSerchActivity for search. The URL comes from the application's init model when it has data,
 * else from MyApplication.customerId.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.OnClick;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.trackselection.AnimationHelper;

import app.service.search.SearchClickListener;

public class SearchCustomerService extends FrameLayout {

    public final Context context;

    public SearchCustomerService(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        AnimationHelper.applyFontScale(getContext(), getResources().getConfiguration());
        inflate(context, R.layout.view_search_customer, this);
        findViewById(R.id.customer).setOnClickListener(new SearchClickListener(this, 0));
        findViewById(R.id.serch_layout).setOnClickListener(new SearchClickListener(this, 1));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer:
                // A null URL makes the customer tap do nothing.
                if (getCustomURL() == null) {
                    break;
                }
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getCustomURL())));
                break;
            case R.id.serch_layout:
                context.startActivity(new Intent(context, LiveSerchActivity.class));
                break;
        }
    }

    public String getCustomURL() {
        // The model's URL is returned even when null; customerId is used only when the model or
        // its data is missing.
        if (MyApplication.initModel != null && MyApplication.initModel.getData() != null) {
            return MyApplication.initModel.getData().getCustomer_url();
        }
        return MyApplication.customerId;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
