/*
 * Binds HotFragment's six view fields from an inflated source view. It makes the promotion image
 * clickable through an ActivityClickDispatcher built with this binding, the fragment and a fixed
 * index. unbind can run only once: it nulls its target reference first, clears every bound field,
 * then detaches the click listener. A second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.utils.MovingImage;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.listener2.ActivityClickDispatcher;

public class HotFragment_ViewBinding implements Unbinder {
  public HotFragment target;

  /**
   * Held so unbind can remove the listener after the fragment's fields are cleared.
   */
  public View homeTuiguangView;

  /**
   * Every lookup is a required one, so the layout must contain all six ids.
   */
  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerLotteryLive = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_lottery_live, source, "field 'recyclerLotteryLive'"), R.id.recycler_lottery_live, "field 'recyclerLotteryLive'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    // One lookup serves both the field and the click target, which is why the description names
    // the field and the method.
    view = ViewFinder.findRequiredView(R.id.home_tuiguang, source, "field 'homeTuiguang' and method 'onClick'");
    target.homeTuiguang = (MovingImage) ViewFinder.castView(view, R.id.home_tuiguang, "field 'homeTuiguang'", MovingImage.class);
    homeTuiguangView = view;
    view.setOnClickListener(new ActivityClickDispatcher(this, target, 25));
    target.ownRoot = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.ownRoot, source, "field 'ownRoot'"), R.id.ownRoot, "field 'ownRoot'", ConstraintLayout.class);
    target.mainLayout = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.mainLayout, source, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    HotFragment target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLotteryLive = null;
    target.smartRefresh = null;
    target.layout = null;
    target.homeTuiguang = null;
    target.ownRoot = null;
    target.mainLayout = null;

    homeTuiguangView.setOnClickListener(null);
    homeTuiguangView = null;
  }
}
