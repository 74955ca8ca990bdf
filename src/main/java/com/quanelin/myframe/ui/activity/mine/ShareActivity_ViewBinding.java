/*
 * Binds ShareActivity's view fields by ID from the root view passed in and attaches click
 * listeners to back and right_image. It keeps those two views so unbind can detach their
 * listeners. unbind reverses everything, and the target field doubles as the marker that bindings
 * are live.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import app.ui2.ShareClickListener;

import fdjskt.lmxeye.rnwaqr.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ShareActivity target;

  /**
   * Kept only so unbind can remove the listener from the back view.
   */
  public View viewBack;

  public View viewRightImage;

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Back gets ShareClickListener index 0 and right_image gets index 1; the two indices must stay
    // distinct.
    view.setOnClickListener(new ShareClickListener(target,0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage' and method 'onClick'");
    target.rightImage = ViewFinder.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
    view.setOnClickListener(new ShareClickListener(target,1));
    target.imageEwm = ViewFinder.castView(ViewFinder.findRequiredView(R.id.image_ewm, source, "field 'imageEwm'"), R.id.image_ewm, "field 'imageEwm'", ImageView.class);
    target.menberId = ViewFinder.castView(ViewFinder.findRequiredView(R.id.menber_id, source, "field 'menberId'"), R.id.menber_id, "field 'menberId'", TextView.class);
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.big, source, "field 'layout'"), R.id.big, "field 'layout'", ImageView.class);
    target.relativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_rl, source, "field 'relativeLayout'"), R.id.layout_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws. target is cleared first, so the rest of the method works on the
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.imageEwm = null;
    target.menberId = null;
    target.layout = null;
    target.relativeLayout = null;

    // Detaching the listeners stops the views from still reaching the activity through them after
    // unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
  }
}
