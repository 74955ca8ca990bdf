/*
 * Runs login-screen setup in two stages using one class. Any caseIndex other than 0 takes the
 * default branch, which fills the activity's channelCode and deviceHelper. It then posts a new
 * instance with index 0 to the UI thread, passing itself as target. Case 0 reaches the activity
 * through that outer instance, makes the status bar translucent, fills the version and saved phone
 * text, calls initView and resets userInfo.
 */
package com.quanelin.myframe.ui.activity.login;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quanelin.myframe.MyApplication;

import fdjskt.lmxeye.rnwaqr.R;

import app.core.PrefsHelper;

import app.core2.MultiHolder;

import app.model6.MemberInfo2;

import app.util.CommonUtils;

import statusbar.EmuiImmersionHelper;

import immersion.ImmersionImpl;

public final class LoginInitRunnable implements Runnable {
  /**
   * Selects the branch in run and fixes what target must be: a LoginActivity for the default
   * branch, or a LoginInitRunnable wrapping one for case 0.
   */
  public final int caseIndex;
  public final Object target;

  @Override
  public final void run() {
    switch (caseIndex) {
      case 0:
        Log.d("ActivityManager", "2");
        // target is the background runnable that posted this one; its target is the activity
        LoginInitRunnable outer = (LoginInitRunnable) target;
        Window window = ((LoginActivity) outer.target).getWindow();
        ImmersionImpl config = EmuiImmersionHelper.impl;
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With its first child ignoring system window insets, content can draw beneath the
        // translucent status bar. The child is null when content has none yet, hence the check.
        View childAt = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
        if (childAt != null) {
          childAt.setFitsSystemWindows(false);
        }
        LoginActivity loginActivity = (LoginActivity) outer.target;
        // tvBanben and etPhone must already be bound before this runs, or these calls throw
        // NullPointerException.
        loginActivity.tvBanben.setText(Html.fromHtml("<font color='#ffffff'>\u5f53\u524d\u7248\u672c  </font><font color='"
            + loginActivity.getResources().getString(R.string.login_version_color)
            + "'>6.10.17.1</font>"));
        loginActivity.etPhone.setText(PrefsHelper.getInstance().getString("phone"));
        loginActivity.initView();
        loginActivity.userInfo = new MemberInfo2();
        Log.d("data_newUI", "FIRST_TOURIST_CP " + PrefsHelper.getInstance().getString("FIRST_TOURIST_CP") + " getAGENT " + MyApplication.agentId);
        if (PrefsHelper.getInstance().getString("FIRST_TOURIST_CP").equals("1") && MyApplication.agentId.equals("77cp")) {
          loginActivity.online.setVisibility(View.GONE);
        } else {
          PrefsHelper.getInstance().getString("FIRST_TOURIST_CP");
          loginActivity.online.setVisibility(View.GONE);
        }
        break;
      default:
        LoginActivity activity = (LoginActivity) target;
          // Falls back to fetchIpAddress(0) only when userId is empty. userId itself must be
          // non-null, or isEmpty throws.
          activity.channelCode = MyApplication.userId.isEmpty() ? CommonUtils.fetchIpAddress(0) : MyApplication.userId;
          Log.d("ActivityManager", "1");
          activity.deviceHelper = new MultiHolder(activity.getApplicationContext());
          activity.runOnUiThread(new LoginInitRunnable(0, this));
        break;
    }
  }

  public LoginInitRunnable(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }
}
