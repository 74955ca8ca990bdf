/*
 * Runs the login screen. On creation it parses the line resolver's init JSON, saves the returned
 * captcha id, switches and URLs into default prefs, and builds the captcha configuration. Clicks
 * lead to phone login, guest (device) login, sending an SMS code or switching lines, and the
 * stored switches decide whether the captcha runs first. Phone login, and guest login without
 * captcha, build a LoginRequest in submitLogin. The presenter's callbacks then store the token and
 * user info, start MainActivity in a fresh task and finish. The flags captchaInitSuccess and
 * watchmanInitSuccess gate both login buttons, and isLoginMode picks the presenter call.
 */
package com.quanelin.myframe.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.NoDrmSchemeException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.google.gson.Gson;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.InitData;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.utils.CustomVideoView;
import com.snail.antifake.jni.EmulatorDetectUtil;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import animation.CompositeAnimator;
import app.betting.ui.CommonDialog;
import app.callbacks.CommonDialogCallback;
import app.core.MessageHandler;
import app.core.PrefsHelper;
import app.core.ToastHelper;
import app.core2.MultiHolder;
import app.crash.UiHelpers;
import app.widget.ConfirmDialogBuilder;
import contract.ImEventListeners;
import app.inviter.InviterManager;
import app.login.CaptchaListener;
import app.login.DialogButtonListener;
import app.login.LineSwitchListener;
import app.login.ReleaseMediaRunnable;
import app.login.SendCodeCountDownTimer;
import app.model.DeviceInfoRequest;
import app.model.DeviceReportRequest;
import app.model.LoginRequest;
import app.model.PhoneValidateRequest;
import app.model6.BaseResponse;
import app.model6.MemberInfo2;
import app.model6.ObjectResponse2;
import app.model6.ProfileResponse;
import app.model6.UserInfo;
import app.presenter.BetPresenter;
import app.trackselection.GuardClickListener;
import app.ui.callback.BaseMvpActivity;
import app.update.UpdatePresenter;
import app.user.UserManager;
import app.contract.BetView;

/**
 * Serves as the BetView for BetPresenter, so login, device-login, send-code and init results come
 * back through the overridden callbacks below.
 */
public class LoginActivity extends BaseMvpActivity<BetPresenter, UpdatePresenter> implements BetView {

    public static final int STATE_INITIAL = 0;

    @BindView(R.id.login_or_register)
    TextView loginOrRegister;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    @BindView(R.id.layout)
    RelativeLayout layout;

    /**
     * Set by startCountDown. onDestroy cancels it and clears it so the timer stops updating
     * tvSendCode once the screen is gone.
     */
    public SendCodeCountDownTimer countDownTimer = null;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;

    /**
     * releaseMediaPlayer dereferences this without a null check, so onStop starts the release
     * thread only when it is non-null.
     */
    public MediaPlayer mediaPlayer = null;


    @BindView(R.id.videoview)
    CustomVideoView videoview;


    /**
     * Supplies the device id for both login paths through getOrCreateId.
     */
    public MultiHolder deviceHelper;

    @BindView(R.id.tv_banben)
    TextView tvBanben;

    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;

    @BindView(R.id.online)
    TextView online;
    @BindView(R.id.online_custom)
    TextView online_custom;

    /**
     * phone and code are re-read from the two inputs at the start of every click, so they always
     * hold the latest trimmed text.
     */
    public String phone;
    /** Account name of the account login (sent with the verification token). */
    public String account;
    public String code;

    public MemberInfo2 userInfo;

    /**
     * Sent as the request's ip field in submitLogin. It stays empty unless something else assigns
     * it.
     */
    public String channelCode = "";

    /**
     * Replaced as a whole by updateInitUrls and never appended to piecemeal.
     */
    public final ArrayList<String> initUrls = new ArrayList<>();


    public final StringBuilder messageBuilder = new StringBuilder();


    public ConfirmDialogBuilder networkErrorDialog = null;
    /**
     * Set true in onCreate and again on a successful init result. Both this flag and
     * captchaInitSuccess must be true before either login button proceeds.
     */
    public boolean watchmanInitSuccess = false;
    /**
     * True only when the stored captchaId is non-empty, as recomputed on each initCaptcha call.
     */
    public boolean captchaInitSuccess = false;
    /**
     * Records which click started the captcha: true from the guest button and false from the
     * send-code button.
     */
    public boolean captchaForSms = true;
    public boolean isLoginMode = true; // true 为游客登录，false 为手机号登录

    public CaptchaConfiguration captchaConfig;


    public ConfirmDialogBuilder lineErrorDialog = null;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * Bound to the main looper, so messages sent from result callbacks are handled on the UI
     * thread. onSendCodeResult sends message 3 on success.
     */
    public final MessageHandler handler = new MessageHandler(this, Looper.getMainLooper(), 5);

    public LoginActivity() {
        new DeviceInfoRequest();
        new DeviceReportRequest();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("mars-dev", "Agent:" + MyApplication.agentId);
        // Setting this up front leaves the stored captchaId as the only thing that decides
        // readiness at this point.
        watchmanInitSuccess = true;
        // Runs before onInitResult, so it reads the captchaId saved by an earlier launch.
        // onInitResult calls it again after saving the fresh id.
        initCaptcha();
        // The line resolver's init answer, as the login screen reads it.
        onInitResult(app.util.GsonHolder.gson.fromJson(MainAPP.getInitJson(), ProfileResponse.class));
    }

    /**
     * Stops the player, releases any DRM session, then releases the player. releaseDrm exists only
     * from Android O (API 26), so the call is version-gated, and its NoDrmSchemeException is
     * expected for plain videos.
     */
    public static void releaseMediaPlayer(final LoginActivity activity) {
        activity.mediaPlayer.stop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                activity.mediaPlayer.releaseDrm();
            } catch (NoDrmSchemeException e) {
                // A plain video has no DRM session, so there is nothing to release.
                Log.d("LoginActivity", "No DRM session to release");
            }
        }
        activity.mediaPlayer.release();
    }

    /**
     * Replaces the field with a new timer bound to tvSendCode, so onDestroy always cancels the
     * most recent one.
     */
    public static void startCountDown(final LoginActivity loginActivity) {
        loginActivity.countDownTimer = new SendCodeCountDownTimer(loginActivity.tvSendCode, loginActivity);
        loginActivity.countDownTimer.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The captcha singleton is re-initialised with captchaConfig on each guest or send-code
        // click, so it is torn down here with the screen.
        Captcha.getInstance().destroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Dismissing the dialog before dropping the reference keeps its window from outliving the
        // activity.
        if (lineErrorDialog != null) {
            lineErrorDialog.dismiss();
        }
        lineErrorDialog = null;
        videoview = null;
    }

    /**
     * Splits on commas: "a,b" gives [a, b] and an empty string gives a single empty entry.
     * Clearing first means the list holds only the latest set. A null argument throws on split.
     */
    public final void updateInitUrls(String urls) {
        List<String> newUrls = Arrays.asList(urls.split(","));
        initUrls.clear(); // 先清除旧的数据
        initUrls.addAll(newUrls); // 一次性添加所有新项

        // 日志输出
        for (String url : initUrls) {
            Log.d("KiritoAPI", "InitCall Url =  " + url);
        }
    }


    // 初始化背景视频
    public final void initVideo() {
        // Looks the view up again because onRestart calls this method after onStop has detached
        // the listeners.
        videoview = findViewById(R.id.videoview);
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.login_bg);
        videoview.setVideoURI(uri);
        videoview.setOnPreparedListener(new VideoPreparedListener(this));
        videoview.setOnErrorListener(new VideoErrorListener(this));
    }


    /**
     * When this returns false, both login buttons show the line error dialog instead of logging
     * in.
     */
    public final boolean isReadyToLogin() {
        Log.d("android-watchman", "isCaptchaInitSuccess:" + captchaInitSuccess);
        Log.d("android-watchman", "isWatchmanInitSuccess:" + watchmanInitSuccess);
        return captchaInitSuccess && watchmanInitSuccess;
    }


    @Override
    public final void initData() {

        // The back button stays hidden unless the caller sets the enable_back extra to true.
        boolean enableBack = getIntent().getBooleanExtra("enable_back", false);
        String androidVersion = Build.VERSION.RELEASE;


        back.setVisibility(enableBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new GuardClickListener(7, this));
        layout.setAlpha(0.3F);
        // The init work runs on its own thread so it does not block the main thread while the
        // layout sits dimmed at 30% opacity.
        new Thread(new LoginInitRunnable(1, this)).start();
    }

    @Override
    public final void httpError(final String error) {
        // The button is re-enabled before the finishing check, so it is restored even when the
        // method returns early.
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return; // 如果Activity正在销毁，避免显示对话框和加载指示器
        }
        dismissLoading();
        // The dialog cannot be dismissed by an outside tap, so the user must pick cancel or switch
        // line. The callback gets the dialog itself so it can close it.
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCanceledOnTouchOutside(false);  // 防止对话框外点击取消
        commonDialog.messageText = "网络请求超时，是否尝试切换线路？";
        commonDialog.negativeText = "取消";
        commonDialog.positiveText = "切换线路";
        commonDialog.hideButtons = false;
        commonDialog.callback = new CommonDialogCallback(this, commonDialog, 21);
        commonDialog.show();
    }

    @Override
    public final void showNetworkErrorDialog() {
        dismissLoading();
        // A new dialog is built only when none exists or the last one is no longer showing, which
        // stops dialogs from stacking on repeated failures.
        if (networkErrorDialog == null || !networkErrorDialog.getDialoger().isShowing()) {
            networkErrorDialog = new ConfirmDialogBuilder(this);
            networkErrorDialog.setTitle("联网提醒");
            networkErrorDialog.setPositiveButton("确定");
            networkErrorDialog.setNegativeButton("客服");
            networkErrorDialog.setMessage("无网络连接,请检查手机网络！");
            networkErrorDialog.clickListener = new DialogButtonListener(this, 0);
            networkErrorDialog.getDialoger().setContent(new CompositeAnimator());
            networkErrorDialog.getDialoger().setInteractive(false);
            networkErrorDialog.getDialoger().scheduleDismiss();
        }
    }

    @Override
    public final void onDataResult(final BaseResponse baseResponse) {
        // Success responses are only logged, and failures are ignored here.
        if (baseResponse.getCode() == 0) {
            Log.d("dataResult", "" + baseResponse.getMsg());
        }
    }


    // 提交登录请求
    public final void submitLogin(final String hcode, final String deviceId, final String validate, final String mobile) {
        LoginRequest loginRequest = new LoginRequest();

        // Each argument is copied only when non-empty, so the "" passed by phone login for
        // validate, or by guest login for code, validate and mobile, leaves that field unset.
        if (!TextUtils.isEmpty(hcode)) {
            loginRequest.setCode(hcode);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            loginRequest.setDeviceId(deviceId);
        }
        if (!TextUtils.isEmpty(validate)) {
            loginRequest.setValidate(validate);
        }
        if (!TextUtils.isEmpty(mobile)) {
            loginRequest.setMobile(mobile);
        }

        // Brand and model joined by a dash, for example brand "B" and model "M" give "B-M".
        String phoneModel = Build.BRAND + "-" + Build.MODEL;
        loginRequest.resetLoginDev();
        loginRequest.setAgent(MyApplication.agentId);
        loginRequest.setInviterCode(InviterManager.getFinalCode());
        loginRequest.setIp(channelCode);
        loginRequest.setPhoneModel(phoneModel);

        // isLoginMode picks the request. It is true (guest, set in the online click) for loginByDevice
        // and false (phone, set in the login click) for loginByPhone.
        if (isLoginMode) {
            // Guest login and phone login go to different presenter calls, and their results
            // arrive at onDeviceLoginResult and onLoginResult.
            presenter.loginByDevice(loginRequest);
        } else {
            presenter.loginByPhone(loginRequest);
        }

        // Loading is shown after dispatch. Each result callback and httpError dismisses it.
        showLoading();
    }

    // 初始化验证码配置
    public final void initCaptcha() {
        final CaptchaListener listener = new CaptchaListener(this);
        // Reads the stored id, so the result depends on whether onInitResult has saved a non-empty
        // captchaId. On a first launch that happens only after init succeeds.
        captchaInitSuccess = !PrefsHelper.getDefault().getText("captchaId").isEmpty();
        // The config is rebuilt on every call, so it always carries the latest stored id. Captcha
        // results go to the listener, which holds this activity.
        captchaConfig = new CaptchaConfiguration.Builder()
                .captchaId(PrefsHelper.getDefault().getText("captchaId")) // 配置验证码id
                .listener(listener)
                .build(this);
    }

    @Override
    public final void onSendCodeResult(final BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            // Success posts message 3 to the main-thread handler and shows a toast. On failure the
            // server message is shown instead.
            handler.sendEmptyMessage(3);
            ToastHelper.showDefault("发送短信成功");
        } else {
            ToastHelper.showDefault(baseResponse.getMsg());
        }
    }

    @Override
    public final void initPresenter() {
        // The injector is set up before the two presenters are created.
        initInjector();
        presenter = new BetPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void onLoginResult(ObjectResponse2 loginResponse) {
        // Re-enabled before the finishing check so the button is never left disabled after a
        // response.
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        if (loginResponse.getCode() == 0) {

            // Only the "77cp" agent records the FIRST_TOURIST_CP flag.
            if (MyApplication.agentId.equals("77cp")) {
                Log.d("data_newUI", "httpCallback true");
                PrefsHelper.getDefault().putString2("FIRST_TOURIST_CP", "1");
            }
            UserInfo data = loginResponse.getData();
            final String token = loginResponse.getData().getToken();
            // The login flag goes to the "BASE_URL_KEY" prefs instance, while the token goes to
            // the default prefs.
            PrefsHelper.getInstance("BASE_URL_KEY").putBoolean2("isLogin", true);
            PrefsHelper.getDefault().putString2("token", token);

            Log.d("isnewacount", "new:" + loginResponse.getData().toString());
            if (loginResponse.getData().isNewAccount()) {
                Log.d("TechSpark", "new account");
            } else {
                Log.d("TechSpark", "not new account");
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back from MainActivity
            // cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // A fresh member record is filled from the response. clearCache runs before
            // saveUserInfo so the new record is not wiped along with the old cache.
            userInfo = UserManager.getInstance().newMemberInfo();
            userInfo.setId(data.getId());
            userInfo.setPhone(data.getPhone());
            userInfo.setTotal_account(data.getTotal_account());
            userInfo.setNick_name(data.getNick_name());
            userInfo.setVip(data.getVip());
            userInfo.setHead_img(data.getHead_img());
            UserManager.getInstance().clearCache();
            UserManager.getInstance().saveUserInfo(userInfo);
            finish();
        } else {
            ToastHelper.showDefault(loginResponse.getMsg());
        }
    }

    @Override
    public final void onDeviceLoginResult(ObjectResponse2 deviceResponse) {
        loginOrRegister.setEnabled(true);
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        if (deviceResponse.getCode() == 0) {

            if (MyApplication.agentId.equals("77cp")) {
                Log.d("data_newUI", "httpDeviceCallback true");
                PrefsHelper.getDefault().putString2("FIRST_TOURIST_CP", "1");
            }
            UserInfo data = deviceResponse.getData();
            final String token = deviceResponse.getData().getToken();
            PrefsHelper.getInstance("BASE_URL_KEY").putBoolean2("isLogin", true);
            PrefsHelper.getDefault().putString2("token", token);

            Log.d("isnewacount", "new:" + deviceResponse.getData().isNewAccount());
            if (!deviceResponse.getData().isNewAccount()) {
                Log.d("TechSpark", "not new account");
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            userInfo = UserManager.getInstance().newMemberInfo();
            userInfo.setId(data.getId());
            userInfo.setPhone(data.getPhone());
            userInfo.setTotal_account(data.getTotal_account());
            userInfo.setNick_name(data.getNick_name());
            userInfo.setVip(data.getVip());
            userInfo.setHead_img(data.getHead_img());
            UserManager.getInstance().clearCache();
            UserManager.getInstance().saveUserInfo(userInfo);
            // Guest login has no phone, so the number that phone login saved during the click is
            // blanked out.
            PrefsHelper.getDefault().putString2("phone", "");
            finish();
        } else {
            ToastHelper.showDefault(deviceResponse.getMsg());
        }
    }

    @Override
    public final void onInitResult(ProfileResponse profileResponse) {

        // A null response is ignored, and the flags and prefs stay as they were.
        if (profileResponse != null) {
            // The message is shown as a toast whether or not the code is 0.
            ToastHelper.showDefault(profileResponse.getMsg());

            if (profileResponse.getCode() == 0) {
                Gson gson;
                gson = app.util.GsonHolder.gson;
                // Converting through JSON copies into InitActModel every field whose JSON name
                // matches.
                String responseString = gson.toJson(profileResponse);
                MyApplication.initModel = (InitActModel) gson.fromJson(responseString, InitActModel.class);
                InitData initData1 = profileResponse.getData();
                PrefsHelper.getDefault().putString2("captchaId", initData1.getCaptchaId());
                PrefsHelper.getDefault().putString2("action_switch", initData1.getAction_switch());
                PrefsHelper.getDefault().putBoolean2("action_sms_switch", initData1.getAction_sms_switch());
                PrefsHelper.getDefault().putString2("product_id", initData1.getProduct_id());
                PrefsHelper.getDefault().putString2("DEFAULT_URL_KEY", initData1.getDefaultUrl());
                PrefsHelper.getDefault().putString2("DEFAULT_OSS_KEY", initData1.getDefaultOss());
                PrefsHelper.getDefault().putString2("DEFAULT_CUSTOMER_KEY", initData1.getDefaultCustUrl());
                PrefsHelper.getDefault().putString2("DNS_ID_KEY", initData1.getDnsId());
                PrefsHelper.getDefault().putString2("DNS_KEY", initData1.getDnsKey());

                // After the new captchaId is stored, initCaptcha is called again so
                // captchaInitSuccess and captchaConfig reflect it.
                watchmanInitSuccess = true;
                initCaptcha();
                dismissLoading();
                // The shared connection state is created only once, but init runs on every
                // successful result.
                if (MyApplication.connectionState==null){
                    MyApplication.connectionState = new ImEventListeners();
                }

                MyApplication.connectionState.init();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onClick(View view) {
        phone = UiHelpers.getTrimmedText(etPhone);
        code = UiHelpers.getTrimmedText(etCode);


        switch (view.getId()) {
            // Loading stays visible until LineSwitchListener reports the outcome of the line
            // switch.
            case R.id.tv_change_line:
                showLoading();
                MainAPP.switchLine(new LineSwitchListener(this, 1));
                break;

            case R.id.login_or_register:
                // Readiness is checked before the inputs are validated, so a missing captcha id
                // shows the line dialog even when both fields are empty.
                if (!isReadyToLogin()) {
                    showLineErrorDialog();
                    return;
                }

                boolean checkNumber = TextUtils.isEmpty(phone);
                if (checkNumber) {
                    ToastHelper.showDefault(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                boolean checkCode = TextUtils.isEmpty(code);
                if (checkCode) {
                    ToastHelper.showDefault(getResources().getString(R.string.qsryzm));
                    return;
                }
                // Codes shorter than two characters are rejected, for example "7" fails while "72"
                // passes.
                if (code.length() < 2) {
                    ToastHelper.showDefault("验证码错误");
                    return;
                }

                // isLoginMode must be false before submitLogin so that the phone request is sent.
                isLoginMode = false;
                // Disabled to block double submits. It is re-enabled by the result callbacks,
                // httpError and onRequestComplete.
                loginOrRegister.setEnabled(false);
                PrefsHelper.getDefault().putString2("phone", phone);
                final String deviceId = deviceHelper.getOrCreateId();
                submitLogin(code, deviceId, "", phone);
                break;

            // On an emulator, guest login is refused and the switch ends before the readiness
            // check runs.
            case R.id.online:
                getApplicationContext();
                if (EmulatorDetectUtil.isEmulator(getApplicationContext())) {
                    String tag = MyApplication.tag;
                    ToastHelper.showDefault("模拟器不支持游客登录,请使用手机账号");
                    break;
                }
                if (!isReadyToLogin()) {
                    showLineErrorDialog();
                    return;
                }
                // 游客登录
                isLoginMode = true;
                // When action_switch is "1", guest login goes through the captcha first. Otherwise
                // it is submitted right away with only the device id.
                if ("1".equals(PrefsHelper.getDefault().getString("action_switch"))) {
                    captchaForSms = true;
                    // init can return null, so validate is called only on a real instance.
                    Captcha captcha = Captcha.getInstance().init(captchaConfig);
                    if (captcha != null) {
                        captcha.validate();
                    }
                } else {
                    final String deviceId2 = deviceHelper.getOrCreateId();
                    submitLogin("", deviceId2, "", "");
                }
                break;

            case R.id.tv_send_code:
                // Sending a code needs only a phone number, and the readiness check does not apply
                // here.
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showDefault(getResources().getString(R.string.qsrsjhm));
                    return;
                }

                // When the SMS switch is on, the captcha runs first. Otherwise the phone is
                // verified straight away with an empty validate value.
                if (PrefsHelper.getDefault().getBoolean("action_sms_switch", false)) {
                    captchaForSms = false;
                    Captcha captcha = Captcha.getInstance().init(captchaConfig);
                    if (captcha != null) {
                        captcha.validate();
                    }
                } else {
                    PhoneValidateRequest phoneValidateRequest = new PhoneValidateRequest();
                    phoneValidateRequest.setPhone(phone);
                    phoneValidateRequest.setValidate("");
                    presenter.verifyPhone(phoneValidateRequest);
                }

                break;

            case R.id.online_custom:

                onClickCustomerService();
                break;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        videoview.stopPlayback();
        if (videoview != null) {
            if (mediaPlayer != null) {
                // The player is released on a worker thread through ReleaseMediaRunnable, which is
                // given this activity.
                new Thread(new ReleaseMediaRunnable(this, 0)).start();
            }
            videoview.cancelPendingInputEvents();
            videoview.suspend();
            // The listeners are detached so the suspended view cannot call back into this
            // activity. initVideo sets them again on restart.
            videoview.setOnErrorListener(null);
            videoview.setOnPreparedListener(null);
            videoview.setOnCompletionListener(null);
        }
    }

    @Override
    public final void onRestart() {
        // initVideo runs before super.onRestart to rebuild the video source and the listeners that
        // onStop cleared.
        initVideo();
        super.onRestart();
    }

    public final void showLineErrorDialog() {
        // Same guard as the network dialog: a showing dialog is left in place rather than stacked.
        if (lineErrorDialog != null && lineErrorDialog.getDialoger().isShowing()) {
            return;
        }

        lineErrorDialog = new ConfirmDialogBuilder(this);
        lineErrorDialog.setTitle("配置问题");
        lineErrorDialog.setNegativeButton("切换线路");
        lineErrorDialog.setPositiveButton("继续");
        lineErrorDialog.setMessage("网络错误，请尝试切换线路！");
        // Uses 1 where the network dialog's listener uses 0.
        lineErrorDialog.clickListener = new DialogButtonListener(this, 1);
        lineErrorDialog.getDialoger().setContent(new CompositeAnimator());
        lineErrorDialog.getDialoger().setInteractive(false);
        lineErrorDialog.getDialoger().scheduleDismiss();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onRequestComplete() {
        // Restores the login button after any request finishes, whichever callback ran.
        loginOrRegister.setEnabled(true);
    }
}
