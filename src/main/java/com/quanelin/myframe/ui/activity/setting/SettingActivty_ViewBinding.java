/*
 * Connects SettingActivty's view fields and click handling to an inflated layout. The constructor
 * finds each required view in source, casts it and assigns it to the activity. Each of the six
 * clickable views gets a SettingClickListener carrying the activity and its own index, and is kept
 * here. The login_out and fuzhiDeviceCode views have no field in the activity and are kept only
 * for their listeners. unbind runs once, clearing the fields and then removing every listener.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.R;

import app.listener.SettingClickListener;

import binding.ViewFinder;

public class SettingActivty_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is what makes a second unbind throw.
     */
    public SettingActivty target;
    /**
     * Each of these six views holds a listener that unbind must remove.
     */
    public View backView;
    public View fuzhiView;
    public View zxbbView;
    public View loginOutView;
    public View deviceCodeView;
    public View bindPhoneView;

    public SettingActivty_ViewBinding(SettingActivty target, View source) {
        this.target = target;
        View view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.backView = view;
        // Indexes follow lookup order: back 0, layout_zxbb 1, fuzhi 2, safe_bind_phone 3,
        // login_out 4, fuzhiDeviceCode 5.
        view.setOnClickListener(new SettingClickListener(target, 0));
        target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.bbhNum = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bbh_num, source, "field 'bbhNum'"), R.id.bbh_num, "field 'bbhNum'", TextView.class);
        View view2 = ViewFinder.findRequiredView(R.id.layout_zxbb, source, "field 'layoutZxbb' and method 'onClick'");
        target.layoutZxbb = (RelativeLayout) ViewFinder.castView(view2, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
        this.zxbbView = view2;
        view2.setOnClickListener(new SettingClickListener(target, 1));
        target.dlhNum = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.dlh_num, source, "field 'dlhNum'"), R.id.dlh_num, "field 'dlhNum'", TextView.class);
        target.wzNum = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.wz_num, source, "field 'wzNum'"), R.id.wz_num, "field 'wzNum'", TextView.class);
        View view3 = ViewFinder.findRequiredView(R.id.fuzhi, source, "field 'fuzhi' and method 'onClick'");
        target.fuzhi = (TextView) ViewFinder.castView(view3, R.id.fuzhi, "field 'fuzhi'", TextView.class);
        this.fuzhiView = view3;
        view3.setOnClickListener(new SettingClickListener(target, 2));
        target.tv_is_newCode = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_is_newCode, source, "field 'tv_is_newCode'"), R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
        View view4 = ViewFinder.findRequiredView(R.id.safe_bind_phone, source, "field 'safe_bind_phone' and method 'onClick'");
        target.safe_bind_phone = (RelativeLayout) ViewFinder.castView(view4, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
        this.bindPhoneView = view4;
        view4.setOnClickListener(new SettingClickListener(target, 3));
        target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
        // Its description names only the onClick method, since no activity field is bound to this
        // view.
        View view5 = ViewFinder.findRequiredView(R.id.login_out, source, "method 'onClick'");
        this.loginOutView = view5;
        view5.setOnClickListener(new SettingClickListener(target, 4));
        // Like login_out, this view is kept only so its listener can be cleared.
        View view6 = ViewFinder.findRequiredView(R.id.fuzhiDeviceCode, source, "method 'onClick'");
        this.deviceCodeView = view6;
        view6.setOnClickListener(new SettingClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        SettingActivty target = this.target;
        // A repeated unbind is rejected with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call hits the guard above.
        this.target = null;
        target.back = null;
        target.headTitle = null;
        target.bbhNum = null;
        target.layoutZxbb = null;
        target.dlhNum = null;
        target.wzNum = null;
        target.fuzhi = null;
        target.tv_is_newCode = null;
        target.safe_bind_phone = null;
        target.layout = null;
        // All six listeners are removed, including those on login_out and fuzhiDeviceCode, whose
        // views had no activity field to clear.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.zxbbView.setOnClickListener(null);
        this.zxbbView = null;
        this.fuzhiView.setOnClickListener(null);
        this.fuzhiView = null;
        this.bindPhoneView.setOnClickListener(null);
        this.bindPhoneView = null;
        this.loginOutView.setOnClickListener(null);
        this.loginOutView = null;
        this.deviceCodeView.setOnClickListener(null);
        this.deviceCodeView = null;
    }
}
