/*
 * Binds RechargeActivity's view fields by ID from the root view and attaches click listeners to
 * back and head_right. Those two views are kept so unbind can remove their listeners. The target
 * field marks whether bindings are still live.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import ui.listener.ActivityClickListener;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  public RechargeActivity target;

  public View viewBack;

  public View viewHeadRight;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Back uses ActivityClickListener index 0 and head_right index 1; the two indices must differ.
    view.setOnClickListener(new ActivityClickListener(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
    target.headRight = ViewFinder.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    viewHeadRight = view;
    view.setOnClickListener(new ActivityClickListener(target,1));
    target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.recyclerStyle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_style, source, "field 'recyclerStyle'"), R.id.recycler_style, "field 'recyclerStyle'", RecyclerView.class);
    target.frameLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared through the local
    // copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.recyclerStyle = null;
    target.frameLayout = null;

    // Removing the listeners releases the activity references those listeners hold.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;
  }
}
