/*
 * Looks up the fragment's recycler, refresh layout and container views in a given root view, casts
 * each to its field type and stores it on the fragment; unbind clears those fields again. unbind
 * can run only once: it empties target first, so a second call finds null and throws
 * IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.live.main.R;

import binding.ViewFinder;

public class FollowFragment_ViewBinding implements Unbinder {
  public FollowFragment target;

  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    target.recyclerFollow = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_follow, source, "field 'recyclerFollow'"), R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.viewContainer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.viewContainer, source, "field 'viewContainer'"), R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    FollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails fast instead of touching the fragment.
    this.target = null;

    target.recyclerFollow = null;
    target.smartRefresh = null;
    target.viewContainer = null;
  }
}
