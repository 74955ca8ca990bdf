/*
 * Links SelectCouponActivity's three view fields to views found by id under a given root view. The
 * constructor looks each one up and casts it to the field's type, and unbind sets all three back
 * to null. A binding can be unbound only once.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import binding.ViewFinder;

import app.frame.res.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
    public SelectCouponActivity target;

    public SelectCouponActivity_ViewBinding(SelectCouponActivity target, View source) {
        this.target = target;

        target.toolBar = (LiuhecaiHeader) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolBar'"), R.id.toolBarBg, "field 'toolBar'", LiuhecaiHeader.class);
        target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.viewpager, source, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        SelectCouponActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding holds no reference to the activity
        // afterward.
        this.target = null;

        target.toolBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
