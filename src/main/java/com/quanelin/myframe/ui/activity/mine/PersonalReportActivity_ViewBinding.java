/*
 * Binds the report screen's back button, title, tab layout and pager into the activity's fields,
 * and gives the back button a click listener; unbind clears those fields and detaches that
 * listener. All four ids must exist under source when the constructor runs. Unbind may run only
 * once.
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

public class PersonalReportActivity_ViewBinding implements Unbinder {
  public PersonalReportActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  public View viewBack;

  public PersonalReportActivity_ViewBinding(final PersonalReportActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The dispatcher receives this binding, the activity and the fixed code 12.
    view.setOnClickListener(new ActivityClickDispatcher(this,target ,12));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    PersonalReportActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the back view's reference to the dispatcher, which holds both
    // this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
