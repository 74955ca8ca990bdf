/*
 * Connects the drawingTimeRecy and gamePlayRecy fields of a ColorIntroductionFragment to
 * RecyclerViews found by id under a source view, and nulls them on unbind.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class ColorIntroductionFragment_ViewBinding implements Unbinder {
  public ColorIntroductionFragment target;

  public ColorIntroductionFragment_ViewBinding(ColorIntroductionFragment target, View source) {
    this.target = target;

    target.drawingTimeRecy = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.drawingTimeRecy, source, "field 'drawingTimeRecy'"), R.id.drawingTimeRecy, "field 'drawingTimeRecy'", RecyclerView.class);
    target.gamePlayRecy = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.gamePlayRecy, source, "field 'gamePlayRecy'"), R.id.gamePlayRecy, "field 'gamePlayRecy'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    ColorIntroductionFragment target = this.target;
    // target doubles as the bound flag. Clearing it first means a repeated unbind fails here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawingTimeRecy = null;
    target.gamePlayRecy = null;
  }
}
