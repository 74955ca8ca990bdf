/*
 * Binds the radio group and the frame layout of WithdrawalMoneyFragment from the given root view
 * when constructed. On unbind, which can succeed only once, it sets both fields back to null.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class WithdrawalMoneyFragment_ViewBinding implements Unbinder {
    public WithdrawalMoneyFragment target;

    public WithdrawalMoneyFragment_ViewBinding(WithdrawalMoneyFragment target, View source) {
        this.target = target;

        target.rgMain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg_main, source, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        target.frameLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        WithdrawalMoneyFragment target = this.target;
        // target is set to null before the fields are cleared, so a repeat call fails here and
        // leaves the fragment untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgMain = null;
        target.frameLayout = null;
    }
}
