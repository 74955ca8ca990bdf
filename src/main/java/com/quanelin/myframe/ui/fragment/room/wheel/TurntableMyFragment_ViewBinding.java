/*
 * Binds TurntableMyFragment's recycler and refresh layout by id, and unbind clears them again.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class TurntableMyFragment_ViewBinding implements Unbinder {
    public TurntableMyFragment target;


    public TurntableMyFragment_ViewBinding(TurntableMyFragment target, View source) {
        this.target = target;

        // findRequiredView fails with the given description if the layout lacks the id.
        target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TurntableMyFragment target = this.target;
        // Calling unbind twice throws, because the first call nulls target before clearing the
        // fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refresh = null;

    }
}
