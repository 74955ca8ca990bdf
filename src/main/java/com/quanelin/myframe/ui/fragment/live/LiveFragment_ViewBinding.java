/*
 * Binds the fragment's tab strip, pager and refresh layout from a root view and attaches click
 * listeners to the customer and search views. The two clicked views are kept in fields so unbind
 * can remove their listeners. unbind also nulls the fragment's view fields and throws
 * IllegalStateException if called a second time.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.live.main.R;

import binding.ViewFinder;

import pager.TabClickListener;

public class LiveFragment_ViewBinding implements Unbinder {
  public LiveFragment target;

  public View customerView;

  public View layoutSearchView;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.swipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.swipeRefreshLayout, source, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = ViewFinder.findRequiredView(R.id.customer, source, "method 'onClick'");
    customerView = view;
    // The listener gets the fragment and index 0 here, and index 1 for the search view below;
    // onClick in the fragment tells the two views apart by id.
    view.setOnClickListener(new TabClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.layout_serch, source, "method 'onClick'");
    layoutSearchView = view;
    view.setOnClickListener(new TabClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed before the views are released so the views no longer hold listeners
    // built with the fragment.
    customerView.setOnClickListener(null);
    customerView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
