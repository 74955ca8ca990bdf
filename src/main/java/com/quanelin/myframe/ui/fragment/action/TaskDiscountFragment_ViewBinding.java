/*
 * Wires TaskDiscountFragment's two view fields to views found by id in the inflated layout.
 * ViewFinder fails if a required view is missing or of another type, and unbind clears both fields
 * again.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quanelin.myframe.view.FixedRecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class TaskDiscountFragment_ViewBinding implements Unbinder {
    public TaskDiscountFragment target;

    public TaskDiscountFragment_ViewBinding(TaskDiscountFragment target, View source) {
        this.target = target;

        target.recyclerTaskDiscount = (FixedRecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_task_discount, source, "field 'recyclerTaskDiscount'"), R.id.recycler_task_discount, "field 'recyclerTaskDiscount'", FixedRecyclerView.class);
        target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        TaskDiscountFragment target = this.target;
        // unbind works once per binding: target is nulled first, so a second call throws instead
        // of clearing the fragment twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerTaskDiscount = null;
        target.layout = null;
    }
}
