/*
 * Attaches the tab layout and view pager of an ActionFragment by id from its root view, and clears
 * both fields on unbind. unbind sets its own target to null before touching the fields, so it can
 * run only once, and a repeat call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class ActionFragment_ViewBinding implements Unbinder {
    public ActionFragment target;

    public ActionFragment_ViewBinding(ActionFragment target, View source) {
        this.target = target;
        // Each field gets the view with the matching id in source, checked against the field's
        // class before assignment.
        target.tabLayout = (XTabLayout) ViewFinder.cast(ViewFinder.find(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = (ViewPager) ViewFinder.cast(ViewFinder.find(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ActionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
