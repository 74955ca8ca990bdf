/*
 * Wires the login screen's views into a LoginActivity, attaches click listeners, and later undoes
 * both. The constructor finds each view by id under the given root, casts it to the field's type
 * and stores it on the activity. Five clickable views also get a ViewClickListener, built with the
 * activity and an index from 0 to 4, and are kept in this object's own fields. unbind must follow
 * construction and may run only once; it clears the activity's fields and then those listeners.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.utils.CustomVideoView;

import fdjskt.lmxeye.rnwaqr.R;

import listener.ViewClickListener;

import binding.ViewFinder;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. Null afterwards marks the binding as spent, so a second unbind throws.
   */
  public LoginActivity target;

  /**
   * These five View fields hold the clickable views so that unbind can detach their listeners
   * after the activity's fields are cleared. tv_change_line has no activity field, so
   * changeLineView is its only reference here.
   */
  public View sendCodeView;

  public View loginOrRegisterView;

  public View onlineView;

  public View onlineCustomView;

  public View changeLineView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The same reference is found once, then cast into the
    // activity field, saved in this object and given its listener.
    View view;
    target.etPhone = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_phone, source, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_code, source, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.tv_send_code, source, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = (TextView) ViewFinder.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // Each listener gets the same activity and a different index: 0 here, then 1, 2 and 3, up to 4
    // for tv_change_line.
    view.setOnClickListener(new ViewClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.login_or_register, source, "field 'loginOrRegister' and method 'onClick'");
    target.loginOrRegister = (TextView) ViewFinder.castView(view, R.id.login_or_register, "field 'loginOrRegister'", TextView.class);
    loginOrRegisterView = view;
    view.setOnClickListener(new ViewClickListener(target, 1));
    target.videoview = (CustomVideoView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.videoview, source, "field 'videoview'"), R.id.videoview, "field 'videoview'", CustomVideoView.class);
    target.layoutPhone = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_phone, source, "field 'layoutPhone'"), R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutCode = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_code, source, "field 'layoutCode'"), R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    view = ViewFinder.findRequiredView(R.id.online, source, "field 'online' and method 'onClick'");
    target.online = (TextView) ViewFinder.castView(view, R.id.online, "field 'online'", TextView.class);
    onlineView = view;
    view.setOnClickListener(new ViewClickListener(target, 2));
    target.tvXieyi = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_xieyi, source, "field 'tvXieyi'"), R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvBanben = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_banben, source, "field 'tvBanben'"), R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.back = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
    target.layout = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(R.id.online_custom, source, "field 'online_custom' and method 'onClick'");
    target.online_custom = (TextView) ViewFinder.castView(view, R.id.online_custom, "field 'online_custom'", TextView.class);
    onlineCustomView = view;
    view.setOnClickListener(new ViewClickListener(target, 3));
    // Found but never cast or stored on the activity, so any view type works for this id. Only its
    // click listener and the changeLineView reference are kept.
    view = ViewFinder.findRequiredView(R.id.tv_change_line, source, "method 'onClick'");
    changeLineView = view;
    view.setOnClickListener(new ViewClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    // Read into a local before this.target is nulled, so the activity fields can still be cleared.
    // Nulling first makes a repeated call fail with IllegalStateException instead of clearing
    // fields twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.loginOrRegister = null;
    target.videoview = null;
    target.layoutPhone = null;
    target.layoutCode = null;
    target.online = null;
    target.tvXieyi = null;
    target.tvBanben = null;
    target.back = null;
    target.layout = null;
    target.online_custom = null;

    // Removing the listeners drops the views' references to ViewClickListener objects, which hold
    // the activity. After that the saved views themselves are released.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginOrRegisterView.setOnClickListener(null);
    loginOrRegisterView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    onlineCustomView.setOnClickListener(null);
    onlineCustomView = null;
    changeLineView.setOnClickListener(null);
    changeLineView = null;
  }
}
