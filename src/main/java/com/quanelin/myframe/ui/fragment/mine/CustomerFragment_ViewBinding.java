/*
 * Looks up the fragment's contact list and web container by id at bind time and nulls both fields
 * on unbind. No click listeners are bound, so unbinding only clears these two fields. Clearing
 * target first makes a second unbind throw instead of running again.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class CustomerFragment_ViewBinding implements Unbinder {
  public CustomerFragment target;

  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    target.recyclerCustomer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_customer, source, "field 'recyclerCustomer'"), R.id.recycler_customer, "field 'recyclerCustomer'", RecyclerView.class);
    target.linWeb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    CustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCustomer = null;
    target.linWeb = null;
  }
}
