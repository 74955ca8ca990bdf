/*
 * Connects the radio group, container and two radio buttons of an EveryColorFragment to views
 * found by id under a source view. unbind later nulls all four fields, and it can succeed only
 * once per binding.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class EveryColorFragment_ViewBinding implements Unbinder {
  public EveryColorFragment target;

  public EveryColorFragment_ViewBinding(EveryColorFragment target, View source) {
    this.target = target;

    // Each field is looked up under source and cast to its declared type. The quoted field name
    // travels with the id into both helpers.
    target.rgMain = (RadioGroup) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg_main, source, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.frameLayout = (FrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rb1 = (RadioButton) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_1, source, "field 'rb1'"), R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = (RadioButton) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_2, source, "field 'rb2'"), R.id.rb_2, "field 'rb2'", RadioButton.class);
  }

  @Override
  public final void unbind() {
    EveryColorFragment target = this.target;
    // A null target means unbind already ran. Clearing target before the fields makes any repeat
    // call stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.frameLayout = null;
    target.rb1 = null;
    target.rb2 = null;
  }
}
