/*
 * Binds the single toolbar field of CouponDescriptionActivity to the required toolBarBg view, cast
 * to LiuhecaiHeader. unbind releases it.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.main.res.R;

import binding.ViewFinder;

public class CouponDescriptionActivity_ViewBinding implements Unbinder {
  public CouponDescriptionActivity target;

  public CouponDescriptionActivity_ViewBinding(CouponDescriptionActivity target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolbar'"), R.id.toolBarBg, "field 'toolbar'", LiuhecaiHeader.class);
  }

  @Override
  public final void unbind() {
    CouponDescriptionActivity target = this.target;
    // target is cleared before the field, so a repeated unbind call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
