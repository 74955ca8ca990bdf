/*
 * Connects BindPhoneActivity's view fields and click handling to an inflated layout. The
 * constructor looks up each required view in source, casts it to the field's type and assigns it
 * to the activity. The back, code and bind views also get a BindPhoneClickListener carrying the
 * activity and an index, and are kept here. unbind reverses this once: it clears every bound
 * field, then removes and drops the three listeners.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.quanelin.myframe.R;

import app.listener.BindPhoneClickListener;

import binding.ViewFinder;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    public BindPhoneActivity target;
    public View backView;
    public View bindView;
    public View codeView;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;
        // Each lookup passes a string naming the field and, for clickable views, the onClick
        // method.
        View view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.backView = view;
        // The indexes 0, 1 and 2 go to back, tv_code and btn_bind respectively, with one listener
        // instance per view.
        view.setOnClickListener(new BindPhoneClickListener(target, 0));
        target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // viewDot is a plain View, so it needs no cast.
        target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
        target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        View view2 = ViewFinder.findRequiredView(R.id.tv_code, source, "field 'tvCode' and method 'onClick'");
        target.tvCode = (TextView) ViewFinder.castView(view2, R.id.tv_code, "field 'tvCode'", TextView.class);
        this.codeView = view2;
        view2.setOnClickListener(new BindPhoneClickListener(target, 1));
        target.phoneNum = (SuperTextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.phone_num, source, "field 'phoneNum'"), R.id.phone_num, "field 'phoneNum'", SuperTextView.class);
        View view3 = ViewFinder.findRequiredView(R.id.btn_bind, source, "field 'btnBind' and method 'onClick'");
        target.btnBind = (TextView) ViewFinder.castView(view3, R.id.btn_bind, "field 'btnBind'", TextView.class);
        this.bindView = view3;
        view3.setOnClickListener(new BindPhoneClickListener(target, 2));
        target.etphone = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.phone, source, "field 'etphone'"), R.id.phone, "field 'etphone'", EditText.class);
        target.etCode = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.code, source, "field 'etCode'"), R.id.code, "field 'etCode'", EditText.class);
        target.bind_layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bind_layout, source, "field 'bind_layout'"), R.id.bind_layout, "field 'bind_layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        BindPhoneActivity target = this.target;
        // Unbinding a second time is rejected rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;
        target.back = null;
        target.headTitle = null;
        target.viewDot = null;
        target.headRight = null;
        target.rightImage = null;
        target.tvCode = null;
        target.phoneNum = null;
        target.btnBind = null;
        target.etphone = null;
        target.etCode = null;
        target.bind_layout = null;
        // Removing the listeners drops the views' link to the BindPhoneClickListener instances
        // that were given the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.codeView.setOnClickListener(null);
        this.codeView = null;
        this.bindView.setOnClickListener(null);
        this.bindView = null;
    }
}
