/*
 * Binds HomeFragment's views from an inflated source view. The tab layout and pager are looked up,
 * cast, and stored in the fragment's fields. The customer and search views each get a
 * HomeFragmentClickListener built with the fragment and its own index. unbind reverses this once.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.ui.home.HomeFragmentClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  public View customerView;

  public View searchLayoutView;

  /**
   * Every lookup is a required one, so the layout must contain all four ids.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = ViewFinder.findRequiredView(R.id.customer, source, "method 'onClick'");
    customerView = view;
    view.setOnClickListener(new HomeFragmentClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.serch_layout, source, "method 'onClick'");
    searchLayoutView = view;
    view.setOnClickListener(new HomeFragmentClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    HomeFragment target = this.target;
    // The target reference works as the bound flag: it is null once unbind has run, so a second
    // call throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    customerView.setOnClickListener(null);
    customerView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
