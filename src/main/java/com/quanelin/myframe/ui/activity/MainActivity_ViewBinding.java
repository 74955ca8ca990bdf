/*
 * Connects MainActivity's five view fields to views looked up by id under the given root view,
 * casting each one to its declared type, and sets those fields back to null in unbind. Each lookup
 * passes ViewFinder the id together with a label naming the field.
 */
package com.quanelin.myframe.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings as already released.
   */
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainFragmentContainer = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.main_fragment_container, source, "field 'mainFragmentContainer'"), R.id.main_fragment_container, "field 'mainFragmentContainer'", LinearLayout.class);
    target.mBottomNavigationbar = (BottomNavigationBar) ViewFinder.castView(ViewFinder.findRequiredView(R.id.main_bottom_navigation_bar, source, "field 'mBottomNavigationbar'"), R.id.main_bottom_navigation_bar, "field 'mBottomNavigationbar'", BottomNavigationBar.class);
    target.gameIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.game_icon, source, "field 'gameIcon'"), R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameIcon1 = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.game_icon1, source, "field 'gameIcon1'"), R.id.game_icon1, "field 'gameIcon1'", ImageView.class);
    target.mainLayout = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(R.id.activity_main, source, "field 'mainLayout'"), R.id.activity_main, "field 'mainLayout'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call fails at the guard above.
    this.target = null;

    target.mainFragmentContainer = null;
    target.mBottomNavigationbar = null;
    target.gameIcon = null;
    target.gameIcon1 = null;
    target.mainLayout = null;
  }
}
