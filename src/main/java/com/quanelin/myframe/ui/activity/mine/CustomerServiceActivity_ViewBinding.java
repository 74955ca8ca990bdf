/*
 * Connects CustomerServiceActivity's back button, header texts, tab bar and pager fields to their
 * views by id. No click listeners are set here; the activity attaches its own in initData. unbind
 * nulls every field and throws if the binding was already cleared.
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

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the binding as already released.
     */
    public CustomerServiceActivity target;

    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View view) {
        this.target = target;
        // Each lookup finds the view by id in the given root and casts it to the field's type
        // before storing it.
        target.back = ViewFinder.castView(ViewFinder.findRequiredView(R.id.back, view, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, view, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, view, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, view, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        // Copied to a local so the activity's fields can be cleared after this.target is nulled.
        final CustomerServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call throws instead of running again.
        this.target = null;
        target.back = null;
        target.headTitle = null;
        target.headRight = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
