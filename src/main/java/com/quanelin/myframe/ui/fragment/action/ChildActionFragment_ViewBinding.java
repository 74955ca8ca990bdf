/*
 * Attaches the radio group, refresh layout and frame layout of a ChildActionFragment by id from
 * its root view, and clears all three fields on unbind. After unbind, the fragment's null checks
 * on smartRefresh see null and skip their calls. unbind sets its own target to null first, so it
 * can run only once, and a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class ChildActionFragment_ViewBinding implements Unbinder {
    public ChildActionFragment target;

    public ChildActionFragment_ViewBinding(ChildActionFragment target, View source) {
        this.target = target;
        // Each view is found by its id in source and checked against the field's type before it is
        // assigned.
        target.rgMain = (RadioGroup) ViewFinder.cast(ViewFinder.find(R.id.rg_main, source, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        target.smartRefresh = (SmartRefreshLayout) ViewFinder.cast(ViewFinder.find(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.frameLayout = (FrameLayout) ViewFinder.cast(ViewFinder.find(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ChildActionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rgMain = null;
        target.smartRefresh = null;
        target.frameLayout = null;
    }
}
