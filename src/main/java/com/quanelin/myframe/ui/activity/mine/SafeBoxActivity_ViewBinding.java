/*
 * Binds the safe box screen's back button, title, right header text, tab layout and pager into the
 * activity's fields, and attaches a click listener to the back button; unbind undoes both. All
 * five ids must exist under source when the constructor runs. Unbind may be called only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import app.listener2.ActivityClickDispatcher;

import binding.ViewFinder;

public class SafeBoxActivity_ViewBinding implements Unbinder {
  public SafeBoxActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  public View viewBack;

  public SafeBoxActivity_ViewBinding(final SafeBoxActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The dispatcher gets this binding, the activity and the fixed code 14.
    view.setOnClickListener(new ActivityClickDispatcher(this,target ,14));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    SafeBoxActivity target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the back view's reference to the dispatcher, which holds the
    // binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
