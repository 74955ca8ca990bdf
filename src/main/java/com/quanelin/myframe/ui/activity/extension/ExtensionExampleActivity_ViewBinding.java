/*
 * Wires ExtensionExampleActivity's view fields and its back-button click. The constructor finds
 * each required view in source, casts it to the field's type and stores it on the target, and
 * unbind undoes this. The back view is also kept in this binding so that unbind can remove its
 * listener.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.main.res.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class ExtensionExampleActivity_ViewBinding implements Unbinder {
  public ExtensionExampleActivity target;

  public View viewBack;

  public ExtensionExampleActivity_ViewBinding(final ExtensionExampleActivity target, View source) {
    this.target = target;

    View view;
    target.shareIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.share_icon, source, "field 'shareIcon'"), R.id.share_icon, "field 'shareIcon'", ImageView.class);
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Index 0 marks this binding among those that share ActivityClickDispatcher:
    // GamePlayDescriptionActivity uses 1 and LiuHeiCaiBettingActivity uses 2.
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.emptyView = ViewFinder.findRequiredView(R.id.emptyView, source, "field 'emptyView'");
  }

  @Override
  public final void unbind() {
    ExtensionExampleActivity target = this.target;
    // target is set to null right after this check, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIcon = null;
    target.back = null;
    target.headTitle = null;
    target.emptyView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
