/*
 * Connects the betChoices field of a LiuHeCaiLotteryBetFragment to the RecyclerView found by id
 * under a source view, and nulls it on unbind.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class LiuHeCaiLotteryBetFragment_ViewBinding implements Unbinder {
  public LiuHeCaiLotteryBetFragment target;

  public LiuHeCaiLotteryBetFragment_ViewBinding(LiuHeCaiLotteryBetFragment target, View source) {
    this.target = target;

    target.betChoices = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.betChoices, source, "field 'betChoices'"), R.id.betChoices, "field 'betChoices'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    LiuHeCaiLotteryBetFragment target = this.target;
    // target acts as the bound flag. Once cleared, any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betChoices = null;
  }
}
