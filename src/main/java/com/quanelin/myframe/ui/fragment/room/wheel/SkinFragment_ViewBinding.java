/*
 * Binds SkinFragment's views by id and sends taps on the detail and rule links to
 * SkinClickListener instances built with the fragment. The two clickable views are kept in fields,
 * so unbind can remove their listeners after it has cleared every bound field.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

import app.dialog.SkinClickListener;

public class SkinFragment_ViewBinding implements Unbinder {
    public SkinFragment target;

    /**
     * Kept only so that unbind can detach the listener set on this view.
     */
    public View detailView;

    public View ruleView;

    public SkinFragment_ViewBinding(SkinFragment target, View source) {
        this.target = target;

        target.wheelSurfView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.wheelSurfView, source, "field 'wheelSurfView'"), R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
        View view;
        // A single lookup fills both the field and the click wiring, so both refer to the same
        // view object.
        view = ViewFinder.findRequiredView(R.id.zp_detail, source, "field 'zpDetail' and method 'onClick'");
        target.zpDetail = ViewFinder.castView(view, R.id.zp_detail, "field 'zpDetail'", TextView.class);
        detailView = view;
        // The second argument, 0 here and 1 for the rule link, is the only difference between the
        // two listeners.
        view.setOnClickListener(new SkinClickListener(target, 0));
        view = ViewFinder.findRequiredView(R.id.zp_rule, source, "field 'zpRule' and method 'onClick'");
        target.zpRule = ViewFinder.castView(view, R.id.zp_rule, "field 'zpRule'", TextView.class);
        ruleView = view;
        view.setOnClickListener(new SkinClickListener(target, 1));
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
        // iv_start is bound but gets no listener here.
        target.iv_start = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_start, source, "field 'iv_start'"), R.id.iv_start, "field 'iv_start'", ImageView.class);
        target.tv_last_times = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_last_times, source, "field 'tv_last_times'"), R.id.tv_last_times, "field 'tv_last_times'", TextView.class);
    }

    @Override
    public final void unbind() {
        SkinFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelSurfView = null;
        target.zpDetail = null;
        target.zpRule = null;
        target.layout = null;
        target.iv_start = null;
        target.tv_last_times = null;

        // Detaching removes each view's reference to the SkinClickListener created in the
        // constructor.
        detailView.setOnClickListener(null);
        detailView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
