/*
 * Binding for the abstract LiuHeCaiActivity. The constructor looks up the required
 * liu_parent_layout view as a ConstraintLayout into a local variable and keeps no fields.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import app.main.res.R;

import binding.ViewFinder;

public class LiuHeCaiActivity_ViewBinding implements Unbinder {
  public LiuHeCaiActivity_ViewBinding(LiuHeCaiActivity target, View source) {

    ConstraintLayout parentLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.liu_parent_layout, source, "field 'parentLayout'"), R.id.liu_parent_layout, "field 'parentLayout'", ConstraintLayout.class);
    throw null;
  }

  @Override
  public final void unbind() {
    // With no target field there is nothing to clear, so unbind reports the bindings as already
    // cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
