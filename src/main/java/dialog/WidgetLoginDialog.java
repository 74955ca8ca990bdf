/*
 * A login panel view that listens to the app's IM client for a "show_login_dialog" notice and
 * shows a non-cancelable login dialog when the saved isLogin flag is false. tryLogin drives a
 * login attempt: it rejects emulators, uses a captcha when the "action_switch" preference is "1",
 * and otherwise submits a device login through BetPresenter. The presenter reports back through
 * onSuccess or httpError, which close the dialog, post a LoginEvent and, on success, store the
 * token and user and then start IM and polling.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.quanelin.im.ImManager;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.service.PollingService;
import com.snail.antifake.jni.EmulatorDetectUtil;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.Observable;
import java.util.Observer;

import app.inviter.InviterManager;

import app.model.LoginRequest;

import app.core.PrefsHelper;
import app.core.ToastHelper;

import presenter.BetPresenter;

import app.room.gift.BackgroundTask;

import event.LoginEvent;

import app.user.UserManager;

import app.model6.MemberInfo2;
import app.model6.ObjectResponse2;
import app.model6.UserInfo;
import app.model6.ProfileResponse;
import app.model6.BaseResponse;

import app.login.ui.LoginDialogClickListener;
import app.login.ui.LoginDialogTask;

import contract.ChildAttachListener;

import org.greenrobot.eventbus.EventBus;

import app.core2.MultiHolder;

public class WidgetLoginDialog extends ConstraintLayout implements ChildAttachListener, Observer {

    /**
     * Sent with every login request; nothing in this class assigns it.
     */
    public String ip = "";
    /**
     * Cleared by the first tryLogin call; while it is false, tryLogin does nothing, and this class
     * never sets it back to true.
     */
    public boolean canRequest = true;
    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the view must be built
     * on a thread that has one.
     */
    public final Handler handler = new Handler();

    public Dialog loginDialog;
    /**
     * Supplies the device id, so it must be set before any call to getDiviceId or readDeviceId, or
     * that call throws NullPointerException.
     */
    public MultiHolder holder;
    //验证码
    public CaptchaConfiguration captchaConfig;
    public BetPresenter presenter;
    public MemberInfo2 memberInfo;
    public MainActivity activity;
    public final static int DEFAULT_MODE = 0;


    public final Context context;

    public WidgetLoginDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View.inflate(context, R.layout.widget_login_dialog, this); // 加载布局到视觉树中
        // Paired with deleteObserver in onDetachedFromWindow; a view that is never detached stays
        // registered.
        MyApplication.instance.imClient.addObserver(this);
        // Activity
        if (context instanceof MainActivity) {
            // Only a MainActivity context enables the loading indicator and LoginEvent posts; with
            // any other context these are skipped.
            activity = (MainActivity) context;
        }
        // Layout
        ConstraintLayout layout = findViewById(R.id.layout);
        // Presenter
        this.presenter = new BetPresenter();
        this.presenter.attachView(this);
        new Thread(new LoginDialogTask(this, 0)).start();
    }


    /**
     * The order of checks decides the path: an emulator gets only a toast, action_switch "1"
     * starts captcha validation, and any other case submits a device login with an empty code,
     * validate and phone. In every branch a BackgroundTask is then posted to run 2000 ms later.
     */
    public static void tryLogin(WidgetLoginDialog widget) {
        if (widget.canRequest) {
            widget.canRequest = false; // 是否可以请求
            //模拟器不能登录
            if (EmulatorDetectUtil.isEmulator(widget.context)) {
                String aesKey = MyApplication.aesKey;
                ToastHelper.showDefault("模拟器不支持游客登录,请使用手机账号");
            } else if ("1".equals(PrefsHelper.getDefault().getString("action_switch"))) {
                Captcha captcha = Captcha.getInstance().init(widget.captchaConfig);
                // init may return null, in which case no validation starts.
                if (captcha != null) captcha.validate();
            } else {
                widget.submitLogin("", widget.getDiviceId(), "", "");
            }

            widget.handler.postDelayed(new BackgroundTask(9, widget), 2000L);
        }
    }

    @Override
    public final void onStart() {
    }

    /**
     * LoginEvent(false) is posted only when activity is set, but the toast is always shown.
     */
    @Override
    public final void httpError(String message) {
        if (loginDialog != null)
            loginDialog.dismiss();//移除游客登录 dialog
        if (activity != null) {//发送登录失败事件
            EventBus.getDefault().post(new LoginEvent(false));
            activity.dismissLoading();
        }
        ToastHelper.showDefault(message);
    }

    @Override
    public final void onBaseSuccess(BaseResponse baseResponse) {
    }

    @Override
    public final void onBaseFailure(BaseResponse baseResponse) {
    }

    @Override
    public final void onProfile(ProfileResponse profileResponse) {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyApplication.instance.imClient.deleteObserver(this);
    }

    @Override
    public final void update(Observable imStateChange, Object object) {
        // Acts only on the exact string notice, and only while the isLogin flag under BASE_URL_KEY
        // is false; onSuccess sets that flag to true.
        if (object instanceof String && object.equals("show_login_dialog")) {
            //没有登录
            if (!PrefsHelper.getInstance("BASE_URL_KEY").getBoolean("isLogin", false))
                showLoginDialog();
        }
    }

    /**
     * loginDialog is never reset to null in this class; a new dialog is created only when the
     * previous one is no longer showing.
     */
    public final void showLoginDialog() {
        //重复显示了
        if (loginDialog != null && loginDialog.isShowing()) {
            // Prevents stacking a second dialog over one that is still showing.
            return;
        }
        Context context = this.context;

        //登录的dialog
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        loginDialog = new Dialog(context, R.style.TransparentDialog);
        loginDialog.setContentView(inflate);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses cannot close the dialog; within this class it closes only in httpError or
        // onSuccess.
        loginDialog.setCancelable(false);
        loginDialog.show();
        // 屏蔽游客，只能登录
        inflate.findViewById(R.id.btnTouristLayout).setVisibility(View.GONE);

        //游客登录
        inflate.findViewById(R.id.btnTourist).setOnClickListener(new LoginDialogClickListener(this, 0));
        //登录
        inflate.findViewById(R.id.btnLogin).setOnClickListener(new LoginDialogClickListener(this, 1));

    }

    // 提交
    public final void submitLogin(String code, String deviceId, String validate, String phone) {
        LoginRequest request = new LoginRequest();
        if (!TextUtils.isEmpty("")) {
            request.setCode("");
        }
        // An empty or null deviceId leaves the request's device id unset.
        if (!TextUtils.isEmpty(deviceId)) {
            request.setDeviceId(deviceId);
        }
        if (!TextUtils.isEmpty(validate)) {
            request.setValidate(validate);
        }
        if (!TextUtils.isEmpty("")) {
            request.setMobile("");
        }
        // For example, brand "Xiaomi" and model "M2007" give "Xiaomi-M2007".
        String phoneModel = Build.BRAND + "-" + Build.MODEL;
        request.resetLoginDev();
        request.setAgent(MyApplication.agentId);//设置agent

        request.setInviterCode(InviterManager.getFinalCode());//代理
        request.setIp(ip); //设置ip
        request.setPhoneModel(phoneModel); //手机厂商-型号
        //赋值 INVITER_CODE
        String inviter = getResources().getString(R.string.INVITER_CODE);
        // Overrides the code from InviterManager unless the INVITER_CODE resource is "0"; for
        // example, a resource value of "123" replaces whatever InviterManager returned.
        if (!inviter.equals("0")) request.setInviterCode(inviter);
        presenter.loginByDevice(request);
        if (activity != null) {
            // The loading indicator is hidden again in onSuccess or httpError.
            activity.showLoading();//这是登录状态
        }
    }

    private String getDiviceId() {
        return holder.getOrCreateId();
    }

    /**
     * Static access to the private id lookup for callers outside this class.
     */
    public static String readDeviceId(WidgetLoginDialog widget) {
        return widget.getDiviceId();
    }

    @Override
    public final void onSuccess(ObjectResponse2 response) {
        // The dialog is dismissed for any response code, including failures.
        if (loginDialog != null)
            loginDialog.dismiss();//移除游客登录 dialog
        // Posted before the code check; LoginEvent is true only when the code is 0.
        if (activity != null) { //发送登录成功事件
            EventBus.getDefault().post(new LoginEvent(response.getCode() == 0));
            activity.dismissLoading();
        }
        if (response.getCode() == 0) {

            // Throws NullPointerException if agentId is null.
            if (MyApplication.agentId.equals("77cp")) PrefsHelper.getDefault().putString("FIRST_TOURIST_CP", "1");

            // Assumes getData() is non-null whenever the code is 0.
            UserInfo userInfo = response.getData(); // 用户数据
            String token = response.getData().getToken();
            // Once this flag is true, later "show_login_dialog" notices no longer open the dialog.
            PrefsHelper.getInstance("BASE_URL_KEY").putBoolean("isLogin", true);
            PrefsHelper.getDefault().putString("token", token);
            response.getData().isNewAccount();
            // Six fields are copied from the response user into the member record before it is
            // saved.
            memberInfo = UserManager.getInstance().createUserInfo();
            memberInfo.setId(userInfo.getId());
            memberInfo.setPhone(userInfo.getPhone());
            memberInfo.setTotal_account(userInfo.getTotal_account());
            memberInfo.setNick_name(userInfo.getNick_name());
            memberInfo.setVip(userInfo.getVip());
            memberInfo.setHead_img(userInfo.getHead_img());
            UserManager.getInstance().clear();
            UserManager.getInstance().saveUser(memberInfo);
            PrefsHelper.getDefault().putString("phone", "");

            if (loginDialog != null) loginDialog.dismiss(); //移除游客登录 dialog
            // IM login and polling start only after a successful login.
            new ImManager().loginIM(null);
            PollingService.schedule(context);
        } else if (response.getMsg() != null) {
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public final void onFailure(ObjectResponse2 response) {
    }

    @Override
    public final void onFinish() {
    }

}
