/*
 * Binds LiveSerchActivity's views and click handlers, and releases them on teardown. The
 * constructor fills the recycler, refresh layout, search box and reset icon fields. It attaches a
 * LiveSearchClickListener to the reset icon with index 0 and to the cancel view with index 1.
 * unbind nulls the fields and removes both listeners, and it may run only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.ui2.LiveSearchClickListener;

public class LiveSerchActivity_ViewBinding implements Unbinder {
  public LiveSerchActivity target;

  /**
   * Stored only so unbind can clear the listener on the reset icon.
   */
  public View viewResetSearch;

  /**
   * The cancel view has no activity field, so this reference is the only handle for clearing its
   * listener.
   */
  public View viewTvQx;

  public LiveSerchActivity_ViewBinding(final LiveSerchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerFollow = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_follow, source, "field 'recyclerFollow'"), R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.etSerch = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_serch, source, "field 'etSerch'"), R.id.et_serch, "field 'etSerch'", EditText.class);
    // One lookup serves two roles: the reset icon is both a bound field and a click source.
    view = ViewFinder.findRequiredView(R.id.reset_search, source, "field 'resetSearch' and method 'onClick'");
    target.resetSearch = (ImageView) ViewFinder.castView(view, R.id.reset_search, "field 'resetSearch'", ImageView.class);
    viewResetSearch = view;
    // The listener gets the activity directly, not this binding, and index 0 for the reset icon.
    view.setOnClickListener(new LiveSearchClickListener(target,0));
    view = ViewFinder.findRequiredView(R.id.tv_qx, source, "method 'onClick'");
    viewTvQx = view;
    // Index 1 marks the cancel view, the only other click source on this screen.
    view.setOnClickListener(new LiveSearchClickListener(target,1));
  }

  @Override
  public final void unbind() {
    LiveSerchActivity target = this.target;
    // Repeat calls fail because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFollow = null;
    target.smartRefresh = null;
    target.etSerch = null;
    target.resetSearch = null;

    // Both listeners are removed so the views no longer hold the activity after unbind.
    viewResetSearch.setOnClickListener(null);
    viewResetSearch = null;
    viewTvQx.setOnClickListener(null);
    viewTvQx = null;
  }
}
