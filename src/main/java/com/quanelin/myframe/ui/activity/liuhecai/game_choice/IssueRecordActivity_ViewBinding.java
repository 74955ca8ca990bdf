/*
 * Assigns IssueRecordActivity's recycler, header, refresh layout and dim view from views found by
 * id under a root view, casting each typed one. unbind clears all four. No listener is attached
 * here, because the activity sets the dim view's click handler itself. A binding unbinds once, and
 * a second call throws.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import binding.ViewFinder;

import app.frame.res.R;

public class IssueRecordActivity_ViewBinding implements Unbinder {
    public IssueRecordActivity target;

    public IssueRecordActivity_ViewBinding(IssueRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.header = (LiuhecaiHeader) ViewFinder.castView(ViewFinder.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
        target.smartRefreshLayout = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smartRefresh, source, "field 'smartRefreshLayout'"), R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The field is a plain View, so this lookup has no cast step.
        target.mainDim = ViewFinder.findRequiredView(R.id.mainDim, source, "field 'mainDim'");
    }

    @Override
    public final void unbind() {
        IssueRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes the null check above fail on any later call.
        this.target = null;

        target.recyclerView = null;
        target.header = null;
        target.smartRefreshLayout = null;
        target.mainDim = null;
    }
}
