/*
 * Binds LiuHeiCaiBettingActivity's timeStamp text view and the click on ic_back. The back icon has
 * no field on the activity, so the view is held in this binding only so that unbind can remove its
 * listener.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.main.res.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class LiuHeiCaiBettingActivity_ViewBinding implements Unbinder {
  public LiuHeiCaiBettingActivity target;

  public View viewBack;

  public LiuHeiCaiBettingActivity_ViewBinding(final LiuHeiCaiBettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.timeStamp = ViewFinder.castView(ViewFinder.findRequiredView(R.id.timeStamp, source, "field 'timeStamp'"), R.id.timeStamp, "field 'timeStamp'", TextView.class);
    // The label names only the method, because this view fills no field on the target.
    view = ViewFinder.findRequiredView(R.id.ic_back, source, "method 'onClick'");
    viewBack = view;
    // Index 2 is this binding's slot in ActivityClickDispatcher; the other two activities that use
    // it take 0 and 1.
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 2));
  }

  @Override
  public final void unbind() {
    LiuHeiCaiBettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeStamp = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
