/*
 * Binds the wash detail layout to WashingCodeDetailActivity. The constructor looks up, casts and
 * stores each required view, and attaches an ActivityClickDispatcher to the back view. unbind may
 * run once: it nulls every field and removes that listener. A repeated call throws
 * IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.myframe.res.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class WashingCodeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; its null state is what blocks a second unbind.
   */
  public WashingCodeDetailActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it.
   */
  public View viewBack;

  public WashingCodeDetailActivity_ViewBinding(final WashingCodeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout lacks the back view.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Same dispatcher class as the VIP binding, here given the number 21 along with this binding
    // and the target.
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 21));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    WashingCodeDetailActivity target = this.target;
    // Checking before clearing makes unbind usable exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detached after the fields are nulled, using the view saved in the constructor.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
