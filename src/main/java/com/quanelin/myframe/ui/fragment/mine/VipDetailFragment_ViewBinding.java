/*
 * Looks up and casts the fragment's single recycler view on construction and nulls it on unbind. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.quanelin.myframe.R;

public class VipDetailFragment_ViewBinding implements Unbinder {
  public VipDetailFragment target;

  public VipDetailFragment_ViewBinding(VipDetailFragment target, View source) {
    this.target = target;

    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recycler = null;
  }
}
