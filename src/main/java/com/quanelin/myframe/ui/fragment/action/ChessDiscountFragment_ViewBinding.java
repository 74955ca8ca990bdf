/*
 * Attaches the single RecyclerView of a ChessDiscountFragment by id from its root view and clears
 * it on unbind. unbind sets its stored target to null before clearing the field, so a second call
 * throws IllegalStateException instead of running twice.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class ChessDiscountFragment_ViewBinding implements Unbinder {
  public ChessDiscountFragment target;

  public ChessDiscountFragment_ViewBinding(ChessDiscountFragment target, View source) {
    this.target = target;

    target.recyclerChessDiscount = ViewFinder.cast(ViewFinder.find(R.id.recycler_chess_discount, source, "field 'recyclerChessDiscount'"), R.id.recycler_chess_discount, "field 'recyclerChessDiscount'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    ChessDiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChessDiscount = null;
  }
}
