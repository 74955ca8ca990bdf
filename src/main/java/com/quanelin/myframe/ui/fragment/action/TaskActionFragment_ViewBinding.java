/*
 * Attaches the radio group, refresh layout and frame layout of a TaskActionFragment by id from its
 * root view, and clears all three on unbind. Once unbound, the fragment's smartRefresh null checks
 * skip their calls. The stored target is set to null before the fields are cleared, so unbind can
 * run only once, and a repeat call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class TaskActionFragment_ViewBinding implements Unbinder {
    public TaskActionFragment target;

    public TaskActionFragment_ViewBinding(TaskActionFragment target, View source) {
        this.target = target;
        // Each field is assigned the view with the matching id in source, checked against the
        // field's type.
        target.rgMain = (RadioGroup) ViewFinder.cast(ViewFinder.find(R.id.rg_main, source, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        target.smartRefresh = (SmartRefreshLayout) ViewFinder.cast(ViewFinder.find(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.frameLayout = (FrameLayout) ViewFinder.cast(ViewFinder.find(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        TaskActionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rgMain = null;
        target.smartRefresh = null;
        target.frameLayout = null;
    }
}
