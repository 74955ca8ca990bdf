/*
 * Binds the pager, header title and triangle indicator of the open-guard layout into
 * OpenGuardActivity, and forwards back taps through a click dispatcher. The back view is held only
 * here, because the activity has no field for it. unbind nulls the three fields, detaches the
 * listener and throws if run twice.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class OpenGuardActivity_ViewBinding implements Unbinder {
    public OpenGuardActivity target;

    /**
     * unbind needs this to remove the click listener.
     */
    public View backView;

    public OpenGuardActivity_ViewBinding(final OpenGuardActivity openGuardActivity, View view) {
        this.target = openGuardActivity;
        openGuardActivity.mViewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, view, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        openGuardActivity.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        openGuardActivity.mViewPagerTriangleIndicator = (ViewPagerTriangleIndicator) ViewFinder.castView(ViewFinder.findRequiredView(R.id.mViewPagerTriangleIndicator, view, "field 'mViewPagerTriangleIndicator'"), R.id.mViewPagerTriangleIndicator, "field 'mViewPagerTriangleIndicator'", ViewPagerTriangleIndicator.class);
        // Used only as a click target, so no cast is made.
        View findRequiredView = ViewFinder.findRequiredView(R.id.back, view, "method 'onClick'");
        this.backView = findRequiredView;
        // The dispatcher receives this binding, the activity and a fixed code.
        findRequiredView.setOnClickListener(new ActivityClickDispatcher(this, openGuardActivity, 19));
    }

    @Override
    public final void unbind() {
        OpenGuardActivity openGuardActivity = this.target;
        if (openGuardActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind fail the guard above.
        this.target = null;
        openGuardActivity.mViewPager = null;
        openGuardActivity.headTitle = null;
        openGuardActivity.mViewPagerTriangleIndicator = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
