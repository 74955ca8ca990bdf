/*
 * Wires TurntableFragment's views by id: the constructor casts each required view into the
 * fragment's fields and gives the two text links click listeners, and unbind reverses this. The
 * two clickable views are kept in this object so that unbind can still detach their listeners
 * after the fragment's fields are cleared.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import app.R;

import app.dialog.TurntableClickListener;

public class TurntableFragment_ViewBinding implements Unbinder {
    public TurntableFragment target;

    /**
     * Kept here rather than read back from the fragment, because unbind nulls the fragment's
     * fields before detaching these listeners.
     */
    public View viewZpDetail, viewZpRule;

    public TurntableFragment_ViewBinding(TurntableFragment target, View source) {
        this.target = target;

        View view;
        target.wheelSurfView = Utils.castView(Utils.findRequiredView(source, R.id.wheelSurfView, "field 'wheelSurfView'"), R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
        view = Utils.findRequiredView(source, R.id.zp_detail, "field 'zpDetail' and method 'onClick'");
        target.zpDetail = Utils.castView(view, R.id.zp_detail, "field 'zpDetail'", TextView.class);
        viewZpDetail = view;
        // Each link gets its own TurntableClickListener, told apart by the 0 or 1 passed along
        // with the fragment.
        view.setOnClickListener(new TurntableClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.zp_rule, "field 'zpRule' and method 'onClick'");
        target.zpRule = Utils.castView(view, R.id.zp_rule, "field 'zpRule'", TextView.class);
        viewZpRule = view;
        view.setOnClickListener(new TurntableClickListener(target, 1));
        target.layout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
        target.tv_last_money = Utils.castView(Utils.findRequiredView(source, R.id.tv_last_money, "field 'tv_last_money'"), R.id.tv_last_money, "field 'tv_last_money'", TextView.class);
        target.tv_last_times = Utils.castView(Utils.findRequiredView(source, R.id.tv_last_times, "field 'tv_last_times'"), R.id.tv_last_times, "field 'tv_last_times'", TextView.class);
    }

    @Override
    public void unbind() {
        TurntableFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelSurfView = null;
        target.zpDetail = null;
        target.zpRule = null;
        target.layout = null;
        target.tv_last_money = null;
        target.tv_last_times = null;

        // Removing the listeners drops the views' hold on the fragment, which each
        // TurntableClickListener was given.
        viewZpDetail.setOnClickListener(null);
        viewZpDetail = null;
        viewZpRule.setOnClickListener(null);
        viewZpRule = null;
    }
}
