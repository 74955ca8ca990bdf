/*
 * Binds the wash history layout to WashingCodeHistoryActivity, including its RecyclerView and
 * SmartRefreshLayout. The constructor stores each required view in the target and attaches an
 * ActivityClickDispatcher to the back view. unbind, allowed once, nulls every field and removes
 * that listener.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.myframe.res.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class WashingCodeHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor; unbind nulls it and throws if it is already null.
   */
  public WashingCodeHistoryActivity target;

  /**
   * Saved so the back view's listener can be removed after target.back is nulled.
   */
  public View viewBack;

  public WashingCodeHistoryActivity_ViewBinding(final WashingCodeHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the back view is missing from the layout.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The dispatcher receives this binding, the target and the number 22, alongside 20 and 21 in
    // the other bindings.
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 22));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The refresh layout is bound before initData registers its refresh and load-more listeners on
    // it.
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    WashingCodeHistoryActivity target = this.target;
    // Stops a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.recycler = null;
    target.smartRefresh = null;

    // Removing the listener ends the last reference from the view back to the dispatcher and
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
