/*
 * Puts the share icon view into ExtensionExampleFragment.shareIcon and clears it again on unbind.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import binding.ViewFinder;

import fdjskt.lmxeye.rnwaqr.R;

public class ExtensionExampleFragment_ViewBinding implements Unbinder {
    public ExtensionExampleFragment target;

    public ExtensionExampleFragment_ViewBinding(ExtensionExampleFragment target, View source) {
        this.target = target;

        target.shareIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.share_icon, source, "field 'shareIcon'"), R.id.share_icon, "field 'shareIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ExtensionExampleFragment target = this.target;
        // Nulling target before clearing the field means a repeated unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareIcon = null;
    }
}
