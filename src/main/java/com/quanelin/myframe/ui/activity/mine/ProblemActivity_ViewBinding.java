/*
 * Binds the problem screen's header views, list and refresh layout into the activity's fields, and
 * attaches a click listener to the back button; unbind clears those fields and removes the
 * listener. Every id looked up must exist under source when the constructor runs. Unbind works
 * only once per binding.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import app.listener2.ActivityClickDispatcher;

import binding.ViewFinder;

public class ProblemActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value means the binding was already released.
   */
  public ProblemActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  public View viewBack;

  public ProblemActivity_ViewBinding(final ProblemActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The dispatcher gets this binding, the activity and the fixed code 13.
    view.setOnClickListener(new ActivityClickDispatcher(this,target ,13));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    ProblemActivity target = this.target;
    // A repeat call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.recycler = null;
    target.smartRefresh = null;

    // Removing the listener drops the back view's reference to the dispatcher, which holds both
    // this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
