/*
 * Connects BettingRecordActivity's back button, header title, tab bar and pager fields to their
 * views by id. The back button also gets an ActivityClickDispatcher, created with code 9, as its
 * click listener. unbind nulls the fields, detaches that listener and throws if it is called
 * twice.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class BettingRecordActivity_ViewBinding implements Unbinder {
    public BettingRecordActivity target;
    /**
     * Held so unbind can remove the click listener after the activity's back field is nulled.
     */
    public View backView;

    public BettingRecordActivity_ViewBinding(final BettingRecordActivity target, View view) {
        this.target = target;
        View back = ViewFinder.findRequiredView(R.id.back, view, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(back, R.id.back, "field 'back'", ImageView.class);
        backView = back;
        // The dispatcher receives this binding, the activity and code 9.
        back.setOnClickListener(new ActivityClickDispatcher(this, target, 9));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, view, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, view, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        final BettingRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind fails fast at the null check.
        this.target = null;
        target.back = null;
        target.headTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        // Removes the listener so the back view no longer references the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
