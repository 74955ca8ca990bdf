/*
 * Binds GamePlayDescriptionActivity's four view fields. mainDim is the only clickable one and is
 * wired to an ActivityClickDispatcher for the OnClick handler. unbind nulls the four fields and
 * removes that listener.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.main.res.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class GamePlayDescriptionActivity_ViewBinding implements Unbinder {
  public GamePlayDescriptionActivity target;

  public View viewMainDim;

  public GamePlayDescriptionActivity_ViewBinding(final GamePlayDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.mainDim, source, "field 'mainDim' and method 'OnClick'");
    // No castView is needed here because the field is declared as a plain View, so any view type
    // fits.
    target.mainDim = view;
    viewMainDim = view;
    // Index 1 is this binding's slot in ActivityClickDispatcher; ExtensionExampleActivity uses 0
    // and LiuHeiCaiBettingActivity uses 2.
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 1));
    target.toolBarBg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolBarBg'"), R.id.toolBarBg, "field 'toolBarBg'", LiuhecaiHeader.class);
    target.chooseActionRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.chooseActionRecycler, source, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
    target.frameLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    GamePlayDescriptionActivity target = this.target;
    // Because target is cleared first, a repeated unbind call ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainDim = null;
    target.toolBarBg = null;
    target.chooseActionRecycler = null;
    target.frameLayout = null;

    viewMainDim.setOnClickListener(null);
    viewMainDim = null;
  }
}
