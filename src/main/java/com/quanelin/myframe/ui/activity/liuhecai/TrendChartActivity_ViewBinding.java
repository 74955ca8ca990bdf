/*
 * Fills TrendChartActivity's four bound view fields from a root view and routes clicks on the dim
 * view to the activity through an ActivityClickDispatcher. mainDimView keeps its own reference to
 * that view, so unbind can still detach the listener after the activity's fields are cleared.
 * unbind works once; a second call throws.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.listener2.ActivityClickDispatcher;
import binding.ViewFinder;

import app.frame.res.R;

public class TrendChartActivity_ViewBinding implements Unbinder {
    public TrendChartActivity target;

    /**
     * Held apart from target.mainDim because unbind sets target to null and clears the activity's
     * fields before it removes the listener.
     */
    public View mainDimView;

    public TrendChartActivity_ViewBinding(TrendChartActivity target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.mainDim, source, "field 'mainDim' and method 'OnClick'");
        target.mainDim = view;
        mainDimView = view;
        // The dispatcher holds both this binding and the activity.
        view.setOnClickListener(new ActivityClickDispatcher(this, target, 3));
        target.toolBarBg = (LiuhecaiHeader) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolBarBg'"), R.id.toolBarBg, "field 'toolBarBg'", LiuhecaiHeader.class);
        target.chooseActionRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.chooseActionRecycler, source, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
        target.frameLayout = (FrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        TrendChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainDim = null;
        target.toolBarBg = null;
        target.chooseActionRecycler = null;
        target.frameLayout = null;

        // Removing the listener drops the dispatcher, which refers back to this binding and to the
        // activity.
        mainDimView.setOnClickListener(null);
        mainDimView = null;
    }
}
