/*
 * Binds ExtensionMoneyActivity's six view fields and its three clickable views. The constructor
 * finds each required view in source, casts it and assigns it to the target. back, head_right and
 * right_image each also get an ExtensionMoneyClickListener and are kept in fields of this binding.
 * unbind drops the target, nulls its view fields and then removes those three listeners.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.main.res.R;

import binding.ViewFinder;

import app.listener2.ExtensionMoneyClickListener;

public class ExtensionMoneyActivity_ViewBinding implements Unbinder {
  public ExtensionMoneyActivity target;

  /**
   * The clickable views are held here rather than read back from the target, because unbind nulls
   * the target's fields before it clears the listeners.
   */
  public View viewBack;

  public View viewHeadRight;

  public View viewRightImage;

  public ExtensionMoneyActivity_ViewBinding(final ExtensionMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The label names both the field and the method this lookup serves, since this view fills a
    // field and also takes clicks.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Each listener gets the target and its own index, which tells the three listeners apart: 0
    // for back, 1 for head_right and 2 for right_image.
    view.setOnClickListener(new ExtensionMoneyClickListener(target,0
      ));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
    target.headRight = ViewFinder.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    viewHeadRight = view;
    view.setOnClickListener(new ExtensionMoneyClickListener(target,1
      ));
    view = ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage' and method 'onClick'");
    target.rightImage = ViewFinder.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
    view.setOnClickListener(new ExtensionMoneyClickListener(target,2
      ));
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    ExtensionMoneyActivity target = this.target;
    // target is nulled on the next line, so a second unbind call finds it null and throws here
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
  }
}
