/*
 * Binds the wash screen layout to WashingCodeActivity. The constructor stores each required view
 * in its target field and gives three of them, back, the header's right text and the wash button,
 * an ActivityClickListener with its own index. unbind works only once: it nulls the fields and
 * removes those three listeners.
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

import listener.ActivityClickListener;

public class WashingCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  public WashingCodeActivity target;

  /**
   * The three clickable views are held separately because unbind must detach their listeners after
   * the target fields are nulled.
   */
  public View viewBack;

  public View viewHeadRight;

  public View viewBtnXm;

  public WashingCodeActivity_ViewBinding(final WashingCodeActivity target, View source) {
    this.target = target;

    View view;
    // Missing required views fail here, with the description naming the field and its click
    // method.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Index 0 is given to the back view; each clickable view gets a different index from 0 to 2.
    view.setOnClickListener(new ActivityClickListener(target, 0));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    // The local view variable is reused, so each clickable view must be saved to its own field
    // before the next lookup.
    view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
    target.headRight = (TextView) ViewFinder.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    viewHeadRight = view;
    // Index 1 goes to the header's right text, which opens history in the activity's onClick.
    view.setOnClickListener(new ActivityClickListener(target, 1));
    target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.totalMoney = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.total_money, source, "field 'totalMoney'"), R.id.total_money, "field 'totalMoney'", TextView.class);
    target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.washMoney = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.wash_money, source, "field 'washMoney'"), R.id.wash_money, "field 'washMoney'", TextView.class);
    target.tvTime = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_xm, source, "field 'btnXm' and method 'onClick'");
    target.btnXm = (TextView) ViewFinder.castView(view, R.id.btn_xm, "field 'btnXm'", TextView.class);
    viewBtnXm = view;
    // Index 2 goes to the wash button, which the activity also greys out and makes unclickable
    // when the washable amount is below 1.
    view.setOnClickListener(new ActivityClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    WashingCodeActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.totalMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.washMoney = null;
    target.tvTime = null;
    target.btnXm = null;

    // Listeners are removed last, through the saved views, since the target's own fields are
    // already null by this point.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;
    viewBtnXm.setOnClickListener(null);
    viewBtnXm = null;
  }
}
