/*
 * Looks up the tab layout, view pager and open-guard container by id in the given source view and
 * writes them into the target dialog's fields; unbind sets those same three fields back to null.
 */
package com.quanelin.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class OpenGuardDialog_ViewBinding implements Unbinder {
  public OpenGuardDialog target;

  public OpenGuardDialog_ViewBinding(OpenGuardDialog target, View source) {
    this.target = target;

    // Each lookup passes the id and the target field's name, and castView also gets the class the
    // view must have.
    target.bottomSheetTabLayout = (TabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bottom_sheet_tabs, source, "field 'bottomSheetTabLayout'"), R.id.bottom_sheet_tabs, "field 'bottomSheetTabLayout'", TabLayout.class);
    target.bottomSheetViewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bottom_sheet_viewpager, source, "field 'bottomSheetViewPager'"), R.id.bottom_sheet_viewpager, "field 'bottomSheetViewPager'", ViewPager.class);
    target.ll_openGuard = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_openGuard, source, "field 'll_openGuard'"), R.id.ll_openGuard, "field 'll_openGuard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenGuardDialog target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetTabLayout = null;
    target.bottomSheetViewPager = null;
    target.ll_openGuard = null;
  }
}
