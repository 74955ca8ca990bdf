/*
 * Connects the recycler and smartRefresh fields of a GamePlayRulesFragment to views found by id
 * under a source view, and nulls both on unbind.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class GamePlayRulesFragment_ViewBinding implements Unbinder {
  public GamePlayRulesFragment target;

  public GamePlayRulesFragment_ViewBinding(GamePlayRulesFragment target, View source) {
    this.target = target;

    target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    GamePlayRulesFragment target = this.target;
    // target doubles as the bound flag. Clearing it before the fields makes a second unbind fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
