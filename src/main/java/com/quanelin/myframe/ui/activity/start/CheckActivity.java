/*
 * Drives the app's start screen: it binds its views, advances a progress bar while a DNS resolver
 * configured from MyApplication values starts up, and checks connectivity. initData shows loading,
 * starts ProgressTimerTask every 2 seconds, starts the resolver, then runs InitRunnable on a
 * worker thread that returns to the UI thread for setup and the network check. When update
 * information arrives, showUpdateDialog either shows a popup whose buttons lead to startDownload,
 * or calls runOnMainDelayed(120). The progress path ends in animateProgress and
 * AnimationEndListener. Helper classes in this package reach the activity's public fields and
 * static bridges directly.
 */
package com.quanelin.myframe.ui.activity.start;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.estudio.oss_dns_resolver_v1.data.logic.dns.DNSResolver;
import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.KConfiguration;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.MyApplication;

import frame.app.res.R;

import java.io.File;
import java.util.Arrays;
import java.util.Timer;

import app.model.DeviceInfoRequest;
import app.model.DeviceReportRequest;

import app.ui.callback.BaseMvpActivity;

import app.popup.PopupHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import dialog.DialogBuilder;

import expr.eval.Assertions;

import app.widget.ConfirmDialogBuilder;

import app.fullscreen.overlay.OverlayController;

import animation.CompositeAnimator;

import app.inviter.InviterManager;
import app.inviter.InviterStartListener;

import guard.InitGuard;

import runnable.DelayedRunnable;


import stats.StatsStore;

import app.startup.CheckPresenter;

import app.update.UpdatePresenter;

import app.ui.dialog.MultiTypeHolder;

import app.text.match.CharPredicate;

public class CheckActivity extends BaseMvpActivity implements CharPredicate, View.OnClickListener {

    /**
     * Implemented in native-lib; it can only be called after the static block below has loaded
     * that library.
     */
    public static native String stringDefaultUrl();
    /**
     * Always 0; InitRunnable and DialogButtonListener read it.
     */
    public static final int dummyValue;

    //加载本地库
    static {
        dummyValue = 0;
        // Runs once when the class is initialized, before any instance exists; if the library
        // cannot be loaded, the class fails to initialize.
        System.loadLibrary("native-lib");
    }

    /**
     * These four fields are filled by CheckActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_check_banben)
    TextView tvBanben;
    @BindView(R.id.check_pro)
    ProgressBar checkPro;
    @BindView(R.id.check_img)
    ImageView check_img;
    /**
     * The popup fields from here to updateDialog are assigned only in showUpdateDialog, and
     * onClick uses them, so they are valid only after the update popup has been shown.
     */
    public TextView updateText;
    public TextView forceUpdateText;
    public LinearLayout nextLayout;
    public LinearLayout proLayout;
    public final DeviceReportRequest uploadRequest=new DeviceReportRequest();
    public TextView progressText;
    public ProgressBar updateProgressBar;
    public PopupHelper updateDialog;
    /**
     * networkDialog and configDialog are kept so a new dialog is built only when none exists or
     * the previous one is no longer showing, which avoids stacking duplicates.
     */
    public ConfirmDialogBuilder networkDialog =null;
    public ConfirmDialogBuilder configDialog =null;
    /**
     * Set to MyApplication.userId in initData, then overwritten on the worker thread with the
     * result of CommonUtils.fetchIpAddress.
     */
    public String serverAddress="";
    public String osVersion="";
    public final DeviceInfoRequest sessionHolder;

    public CheckActivity() {
        sessionHolder = new DeviceInfoRequest();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_check;
    }

    /**
     * Below API 24 a file URI is used directly; from 24 on, the URI comes from the FileProvider
     * whose authority is the package name plus ".fileprovider", so that provider has to be set up
     * for the call to succeed.
     */
    public static void installApk(CheckActivity checkActivity, File file) {
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setFlags(268435456);
        String packageName = checkActivity.getPackageName();
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(checkActivity, packageName + ".fileprovider", file);
            localIntent.addFlags(1);
        } else {
            uri = Uri.fromFile(file);
        }

        localIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        checkActivity.startActivity(localIntent);
        return;
    }

    //进度条动画，动画结束后判断是否跳转
    public static void animateProgress(CheckActivity activity, int target) {
        // Animates from the current progress to target over 300 ms with deceleration. For example,
        // at progress 40 with target 120 the bar runs 40 to 120, and AnimationEndListener then
        // sees 120 and navigates. Adding the listener after start() still works because the end
        // callback fires about 300 ms later.
        ProgressBar checkPro = activity.checkPro;
        if (checkPro != null && activity.unbinder2 != null) {
            int progress = checkPro.getProgress();
            ObjectAnimator animator = ObjectAnimator.ofInt(activity.checkPro, "progress", progress, target);
            animator.setDuration(300L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            animator.addListener(new AnimationEndListener(activity));
        }
    }

    @Override
    public void initPresenter() {
        // initInjector runs before the presenters are created; presenter handles the startup
        // checks and extraPresenter handles updates.
        BaseMvpActivity.initInjector();
        this.presenter = new CheckPresenter();
        this.extraPresenter = new UpdatePresenter();
    }

    @Override
    public void initData() {

        Log.d("77wm0604","001");

        String s = MyApplication.aesKey;
        // Loading stays visible until showUpdateDialog dismisses it when an update exists.
        showLoading();

        Timer timer = new Timer();

        // ProgressTimerTask stops the timer itself after its 31st run, which is about 60 seconds,
        // or when the resolver reports progress of 100.
        ProgressTimerTask sessionTask = new ProgressTimerTask(this, timer);
        // delay 0ms, repeat in every 2000ms
        timer.schedule(sessionTask, 0, 2000);

        InviterStartListener inviterStartListener = new InviterStartListener(this);
        KConfiguration configuration = new KConfiguration.Builder().dnsId(MyApplication.stringDnsID()).
            dnsKey(MyApplication.stringDnsKey()).agent(MyApplication.stringAGENT()).
            version("6.10.17.1").defaultUrl(MyApplication.stringDefaultUrl()).
            kEventListener(inviterStartListener).lifecycleOwner(this).
            ossList(Arrays.asList(MyApplication.stringConfig())).build();

        SharedPreferences prefs = MyApplication.currentApp.getSharedPreferences("config", 0);

        // initLogic must run before startResolver so that the resolver, the "config" preferences
        // and the configuration are in place when resolution starts.
        MainAPP.initLogic(DNSResolver.getInstance(MyApplication.stringDnsID(), MyApplication.stringDnsKey(), MyApplication.currentApp), prefs, configuration);
        MainAPP.startResolver();
        // The thread started next runs after this assignment, so its IP result replaces the user
        // id.
        this.serverAddress = MyApplication.userId;
        //我们这里启动线程获取客户端 机型 版本等信息
        new Thread(new InitRunnable(this,0)).start();


    }

    @Override
    public void onClick(View v) {
        // Both update buttons hide the choice controls, show the download progress area, and start
        // the download. The skip button closes the popup and takes the same runOnMainDelayed(120)
        // path used when no update exists.
        switch (v.getId())  {
            case R.id.updata:
                // 立即更新
                forceUpdateText.setVisibility(View.GONE);
                nextLayout.setVisibility(View.GONE);
                proLayout.setVisibility(View.VISIBLE);
                startDownload();
                break;
            case R.id.next_updata:
                // 跳过
                updateDialog.dismiss();
                runOnMainDelayed(120);
                break;
            case R.id.updata1:
                // 立即更新
                proLayout.setVisibility(View.VISIBLE);
                forceUpdateText.setVisibility(View.GONE);
                nextLayout.setVisibility(View.GONE);
                startDownload();
            // The updata1 case has no break and falls into this empty default.
            default:
        }
    }


    @Override
    public void onRestart() {
        // Each return from the stopped state checks connectivity again.
        checkNetworkConnection();
        super.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CheckPresenter inviterPresenter = InviterManager.activePresenter;
        InitGuard.report("请先调用 init(Context) 初始化");
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before destruction so its window is not left attached to a
        // destroyed activity.
        if(updateDialog!=null){
            updateDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The device counts as online if any network reports NET_CAPABILITY_INTERNET. A null manager,
     * an empty network list, or no such capability means offline, which shows a dialog whose
     * buttons finish the activity or open customer service.
     */
    public void checkNetworkConnection() {
        showLoading();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isConnected = false;
        if (connectivityManager != null) {
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network net : networks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(net);
                if (networkCapabilities != null) {
                    boolean capability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    if(capability){
                        // 只要存在可用的网络，就算有网
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        if(!isConnected) {
            if(networkDialog == null || !((OverlayController) networkDialog.getDialoger()).isShowing()) {
                networkDialog = new ConfirmDialogBuilder(this);
                networkDialog.setTitle("联网提醒");
                networkDialog.setPositiveButton("确定");
                networkDialog.setNegativeButton("客服");
                networkDialog.setMessage("无网络连接,请检查手机网络！！！");
                networkDialog.clickListener = new DialogButtonListener(this, 1);
                ((OverlayController) networkDialog.getDialoger()).setContent(new CompositeAnimator());
                ((OverlayController) networkDialog.getDialoger()).setInteractive(false);
                ((OverlayController) networkDialog.getDialoger()).scheduleDismiss();
            }
        }
    }


    //根据是否有新版本弹出更新提示
    private void showUpdateDialog(InitActModel.InitActInfo initActInfo){
        // The flag comes from the argument, but the version, text and force flag come from
        // MyApplication.initModel.
        if(initActInfo.isHas_new()) {// 需要更新
            //隐藏加载框
            dismissLoading();

            InitActModel.InitActInfo data = MyApplication.initModel.getData();
            //弹出更新提示
            final View popView = LayoutInflater.from(this).inflate(R.layout.pop_updata, null);
            DialogBuilder builder = new DialogBuilder(CheckActivity.this);
            builder.setContentView(popView);
            builder.setFocusable();
            builder.setOutsideTouchable(false);
            builder.setBackgroundAlpha(0.5f);

            updateDialog = builder.build();
            // The popup is anchored at the center of the bound root layout, with the background
            // dimmed to 0.5 alpha.
            updateDialog.show(layout, Gravity.CENTER);
            updateText = popView.findViewById(R.id.updata);
            forceUpdateText = popView.findViewById(R.id.updata1);
            TextView popVersion = popView.findViewById(R.id.pop_version);
            nextLayout=popView.findViewById(R.id.next_layout);
            proLayout=popView.findViewById(R.id.pro_layout);
            TextView nextText = popView.findViewById(R.id.next_updata);
            updateProgressBar = popView.findViewById(R.id.pro_bar);
            progressText = popView.findViewById(R.id.tv_jindu);
            TextView updateInfo = popView.findViewById(R.id.updata_content);
            // A latest version of "2.0", for example, is shown as "V2.0".
            popVersion.setText("V" + data.getLatest_version());
            updateInfo.setText(data.getUpdate_text());
            //开启TextView滚动
            updateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

            //latest_fore	1	最新版本是否需要强制更新: 1-需要 0-不需要
            if("1".equals(data.getLatest_fore())){
                //强制升级
                forceUpdateText.setVisibility(View.VISIBLE);
                nextLayout.setVisibility(View.GONE);
            }
            // A force flag of "1" shows only the force button, and "0" shows only the skip row;
            // any other value leaves both as the layout inflates them.
            if("0".equals(data.getLatest_fore())){
                //不强制升级
                forceUpdateText.setVisibility(View.GONE);
                nextLayout.setVisibility(View.VISIBLE);
            }
            // All three buttons go to onClick and are told apart by view id.
            nextText.setOnClickListener(this);
            updateText.setOnClickListener(this);
            forceUpdateText.setOnClickListener(this);
        }else {
            // 不需要更新 分发登录
            runOnMainDelayed(120);
        }
    }



    //下载文件
    public void startDownload(){
        //从initActModel 获得下载地址
        String downUrl = MyApplication.initModel.getData().getDown_url();
        String substringUrl = downUrl.substring(downUrl.length() - 4, downUrl.length());
        if (".apk".equals(substringUrl)) {
          //apk 后缀 下载安装
          String saveFile = MyApplication.agentId + ".apk";
          String url = MyApplication.initModel.getData().getDown_url();
          MultiTypeHolder callback = new MultiTypeHolder(this, saveFile, 24);

          Request.Builder builder = new Request.Builder();
          builder.url(url);
          Request request = builder.build();

          // One OkHttpClient is created lazily and then reused by every download. enqueue returns
          // at once, and StatsStore receives the response with the callback and the file name.
          if (Assertions.guardRequest == null) {
              Assertions.guardRequest = new OkHttpClient();
          }
          OkHttpClient httpClient = Assertions.guardRequest;
          httpClient.newCall(request).enqueue(new StatsStore(callback, saveFile));
      }else {
          //普通网址
          Intent localIntent = new Intent();
          localIntent.setAction(Intent.ACTION_VIEW);
          localIntent.setData(Uri.parse(downUrl));
          startActivity(localIntent);
      }
    }

    /**
     * A static bridge so other classes can reach the private showUpdateDialog.
     */
    public static void showUpdateDialog(CheckActivity checkActivity, InitActModel.InitActInfo initActInfo) {
        checkActivity.showUpdateDialog(initActInfo);
    }

    public void runOnMainDelayed(int delayMillis) {
        // The Handler posts immediately; delayMillis is only passed to DelayedRunnable as its
        // first argument, together with 1 and this activity.
        new Handler(Looper.getMainLooper()).post(new DelayedRunnable(delayMillis,1,this));

    }


    /**
     * Builds the dialog with the same rule as the network dialog. The message ends with the
     * presenter's tagIdentifier, and its mode-0 listener resets progress to 1 or opens customer
     * service.
     */
    public void showConfigErrorDialog() {
        if(configDialog == null || !((OverlayController) configDialog.getDialoger()).isShowing()) {
            configDialog = new ConfirmDialogBuilder(this);
            configDialog.setTitle("配置问题");
            configDialog.setNegativeButton("客服");
            configDialog.setPositiveButton("切换线路");
            String message = "网络错误，请尝试切换线路" + ((CheckPresenter)presenter).tagIdentifier;
            configDialog.setMessage(message);
            configDialog.clickListener = new DialogButtonListener(this,0);
            ((OverlayController) configDialog.getDialoger()).setContent(new CompositeAnimator());
            ((OverlayController) configDialog.getDialoger()).setInteractive(false);
            ((OverlayController) configDialog.getDialoger()).scheduleDismiss();
        }
    }

}
