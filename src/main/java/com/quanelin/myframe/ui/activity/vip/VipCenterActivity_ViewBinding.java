/*
 * Binds the VIP center layout to its activity. The constructor looks up each required view in
 * source, casts it and stores it in the matching field of target. It also attaches a click
 * listener to the back view. unbind reverses this once: it nulls every field and detaches the
 * listener, and a second call throws.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.myframe.res.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses this to detect a repeated call.
   */
  public VipCenterActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  public View viewBack;

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method and is used in the error
    // raised when the view is missing.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The listener receives this binding, the target and the number 20; the target's handler here
    // is its no-argument onClick.
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 20));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    VipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener stops the view from keeping the binding and activity reachable after
    // unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
