/*
 * Binds LiuhecaiLotteryRulesActivity's header and tvRules to required views, cast to
 * LiuhecaiHeader and TextView. Neither view has a click listener, so unbind only clears the target
 * and the two fields.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.main.res.R;

import binding.ViewFinder;

public class LiuhecaiLotteryRulesActivity_ViewBinding implements Unbinder {
  public LiuhecaiLotteryRulesActivity target;

  public LiuhecaiLotteryRulesActivity_ViewBinding(LiuhecaiLotteryRulesActivity target, View source) {
    this.target = target;

    target.header = ViewFinder.castView(ViewFinder.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
    target.tvRules = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvRules, source, "field 'tvRules'"), R.id.tvRules, "field 'tvRules'", TextView.class);
  }

  @Override
  public final void unbind() {
    LiuhecaiLotteryRulesActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tvRules = null;
  }
}
