/*
 * Connects BettingRecordActivity's recycler, header and refresh-layout fields to views looked up
 * by id under a root view and cast to each field's type. unbind sets all three back to null. A
 * binding can be unbound only once.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import binding.ViewFinder;

import app.frame.res.R;

public class BettingRecordActivity_ViewBinding implements Unbinder {
    public BettingRecordActivity target;

    public BettingRecordActivity_ViewBinding(BettingRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.header = (LiuhecaiHeader) ViewFinder.castView(ViewFinder.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
        target.smartRefreshLayout = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smartRefresh, source, "field 'smartRefreshLayout'"), R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        BettingRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeated unbind hits the check above and throws instead of clearing
        // again.
        this.target = null;

        // From here on the activity's bound views are null, so any use of them must come before
        // unbind.
        target.recyclerView = null;
        target.header = null;
        target.smartRefreshLayout = null;
    }
}
