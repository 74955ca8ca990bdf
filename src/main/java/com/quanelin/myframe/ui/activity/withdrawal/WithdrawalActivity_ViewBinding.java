/*
 * Connects a WithdrawalActivity to its layout. The constructor finds each required view by id in
 * the source view, casts it and stores it on the activity. It gives the back view and the
 * head_right view click listeners built with the activity and the indexes 0 and 1. unbind runs
 * once: it nulls the activity's fields and detaches both listeners, and throws
 * IllegalStateException if called again.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.R;

import listener.WithdrawalClickListener;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind uses the null check to reject a second
   * call.
   */
  public WithdrawalActivity target;

  public View backView;

  /**
   * Held only so unbind can detach the head_right listener.
   */
  public View headRightView;

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new WithdrawalClickListener(target, 0));
    target.headTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'head_right' and method 'onClick'");
    target.head_right = ViewFinder.findRequiredViewAsType(view, R.id.head_right, "field 'head_right'", TextView.class);
    headRightView = view;
    // Index 1 marks the head_right view; the back view uses 0.
    view.setOnClickListener(new WithdrawalClickListener(target, 1));
    // The tab layout and pager get no listener, so they are not kept in fields of this class.
    target.tabLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Taken into a local so the fields can be cleared after this.target is set to null.
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.head_right = null;
    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
  }
}
