/*
 * Base for the app's activities. It hides the soft keyboard when a touch lands outside the focused
 * text field, colours the status bar by the immersion helper's mode, and manages one shared
 * loading dialog. It observes the application's imClient from onCreate to onDestroy and listens on
 * the default EventBus from onStart to onStop. Both handlers drop events while isPaused is true,
 * so the no-balance and switch-line dialogs only appear in a resumed activity. showToast and
 * showLoading go through the activity field that onCreate sets last.
 */
package app.ui.callback;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanelin.myframe.MyApplication;

import app.R;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.ThreadMode;

import app.trackselection.LocaleUtil;

import androidx.core.view.ViewCompat;

import statusbar.EmuiImmersionHelper;
import statusbar.MiuiImmersionHelper;
import statusbar.StatusBarView;

import app.event.NoBalanceEvent;
import app.event.SwitchLineEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.core.ActivityBase;
import android.app.AlertDialog;

import app.widget.ConfirmDialogBuilder;

import app.fullscreen.overlay.OverlayController;

public abstract class BaseActivity extends ActivityBase implements Observer {

    /**
     * Set to this at the end of onCreate; showToast and showLoading use it as their context.
     */
    public BaseActivity activity;
    // 当前是否已暂停
    public boolean isPaused = false;
    /**
     * Binding made by setContentView and released in onDestroy.
     */
    public Unbinder unbinder;
    /**
     * Single loading dialog, created lazily by showLoading and set back to null by dismissLoading
     * so the next call builds a new one.
     */
    public AlertDialog loadingDialog;

    /**
     * 隐藏虚拟键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a finger-down starts the check, and both branches still pass the event to super, so
        // hiding the keyboard never consumes the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                IBinder token = v.getWindowToken();
                // A view not attached to a window has no token, and then the keyboard is left
                // alone.
                if (token != null) {
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            return super.dispatchTouchEvent(event);
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * 判断点击位置是否在输入框之外，是则需要隐藏虚拟键盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText matters; any other focused view, or none, keeps the keyboard
        // open.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds come from the view's window position and size. For example, a view at (100,
            // 200) with width 300 and height 50 spans x 100–400 and y 200–250, so a touch at (50,
            // 220) is outside and returns true. Points exactly on an edge count as outside because
            // the comparisons are strict.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right
                    = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Font scale is applied here and again on every resume.
        LocaleUtil.applyLargeFontScale(this, getResources().getConfiguration());
        // 注册订阅
        MyApplication.instance.imClient.addObserver(this);

        // Every branch below uses the transparent resource colour for the status bar.
        int sb = getResources().getColor(R.color.transparent);
        Window window = getWindow();
        // 全屏时不处理状态栏
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) <= 0) {
            // Reached only when the window is not fullscreen. Mode 10 leaves the window unchanged.
            // Mode 11 uses a translucent bar with an overlay view. Mode 12 colours the system bar
            // directly. Any other value does the same as 12 and also asks the content to re-apply
            // insets.
            switch (EmuiImmersionHelper.impl.mode) {
                case 10:
                    break;
                case 11: {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    ViewGroup decorView = (ViewGroup) window.getDecorView();
                    // The overlay is looked up by tag, so it is added to the decor view at most
                    // once.
                    View statusBarView = decorView.findViewWithTag("ghStatusBarView");
                    if (statusBarView == null) {
                        statusBarView = new StatusBarView(window.getContext());
                        statusBarView.setTag("ghStatusBarView");
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.TOP;
                        statusBarView.setLayoutParams(params);
                        decorView.addView(statusBarView);
                    }
                    statusBarView.setBackgroundColor(sb);
                    View childAt = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
                    if (childAt != null) {
                        // Under a translucent bar, the layout's first child fits system windows,
                        // so its content is laid out below the bar.
                        childAt.setFitsSystemWindows(true);
                    }
                    break;
                }
                case 12:
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(sb);
                    break;
                default: {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(sb);
                    View content = window.findViewById(android.R.id.content);
                    if (content != null) {
                        ViewCompat.requestApplyInsets(content);
                    }
                    break;
                }
            }
            // Runs after the mode switch for every non-fullscreen window.
            MiuiImmersionHelper.impl.configureWindow(window);
        }

        activity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown mirrors setup: stop observing imClient, close any loading dialog, then release
        // the view binding.
        MyApplication.instance.imClient.deleteObserver(this);
        dismissLoading();
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread, and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        //不在前台就不处理
        if (isPaused) {
            return;
        }
        // A SwitchLineEvent is handled by casting this activity to BaseMvpActivity and showing its
        // switch-line dialog; other event types are ignored.
        if (event instanceof SwitchLineEvent) {
            ((BaseMvpActivity) this).showSwitchLineDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super, so update and onMessageEvent ignore events as soon as the activity
        // leaves the foreground.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LocaleUtil.applyLargeFontScale(this, getResources().getConfiguration());
        isPaused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events posted while stopped are not delivered
        // here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binds views against the decor view right after inflation; onDestroy uses this Unbinder.
        unbinder = ButterKnife.bind(this, this.getWindow().getDecorView());
    }

    /**
     * 显示Toast
     *
     * @param msg 消息
     */
    public final void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 余额不足时弹出提示框
     */
    @Override
    public final void update(Observable o, Object arg) {
        //不在前台就不处理
        if (isPaused) {
            return;
        }
        // Only a NoBalanceEvent builds a dialog. It is a confirm dialog with cancel and confirm
        // buttons, whose clicks go to a DialogClickDispatcher built with 0 and this activity. The
        // builder's dialog object is then cast to OverlayController and has scheduleDismiss
        // called.
        if (arg instanceof NoBalanceEvent) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.no_enough_money_title));
            builder.setNegativeButton(getResources().getString(R.string.cancel));
            builder.setPositiveButton(getResources().getString(R.string.comfirm));
            builder.setMessage(getResources().getString(R.string.no_enough_money_content));
            builder.clickListener = new DialogClickDispatcher(0, this);
            OverlayController hideHandler = (OverlayController) builder.getDialoger();
            hideHandler.scheduleDismiss();
        }
    }

    public final void showLoading() {
        // Does nothing once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        // The dialog is built once per non-null lifetime of loadingDialog. Touching outside or
        // pressing back cancels it, which reaches onDialogCancel through ActivityCancelListener.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.transparentDialog);
            builder.setView(view);
            loadingDialog = builder.create();
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setCancelable(true);
            loadingDialog.setOnCancelListener(new ActivityCancelListener(this));
        }
        // An already showing dialog is left as is, so repeated calls never stack dialogs.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            // Window attributes are changed after show. A dialog with no window returns here,
            // without the dim or the centring.
            WindowManager.LayoutParams lp = loadingDialog.getWindow() == null ? null : loadingDialog.getWindow().getAttributes();
            if (lp == null) {
                return;
            }
            loadingDialog.getWindow().setDimAmount(0.8f);
            lp.gravity = Gravity.CENTER;
            loadingDialog.getWindow().setAttributes(lp);
        }
    }

    public final void dismissLoading() {
        // Does nothing when no dialog exists, so onDestroy can call it unconditionally.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Hook for subclasses, called when the user cancels the loading dialog; it does nothing by
     * default.
     */
    public void onDialogCancel() {
    }
}
