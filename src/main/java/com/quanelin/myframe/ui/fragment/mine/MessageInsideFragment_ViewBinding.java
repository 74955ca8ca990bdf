package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class MessageInsideFragment_ViewBinding implements Unbinder {
    public MessageInsideFragment target;

    public MessageInsideFragment_ViewBinding(MessageInsideFragment target, View source) {
        this.target = target;

        target.recyclerInside = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_inside, source, "field 'recyclerInside'"), R.id.recycler_inside, "field 'recyclerInside'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        MessageInsideFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerInside = null;
    }
}
