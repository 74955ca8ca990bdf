package app.login;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.login.LoginInitRunnable;

import app.core.ToastHelper;

/**
 * Result of a line switch asked from the login screen. Kind 1 (switch and start again): on success
 * the login screen's init runs again on the new line; otherwise the switch is only reported.
 */
public final class LineSwitchListener implements SwitchLineListener {
    public final LoginActivity activity;
    public final int kind;

    public LineSwitchListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(YumingResponse response) {
        // A closing screen is left as it is, loading view included.
        if (activity.isFinishing()) return;
        activity.dismissLoading();
        ToastHelper.showDefault("切换线路成功");
        // Other kinds only dismiss the loading view and show the toast.
        if (kind == 1) {
            // A new thread per success runs the init off the main thread.
            new Thread(new LoginInitRunnable(1, activity)).start();
        }
    }

    @Override
    public void onError() {
        if (activity.isFinishing()) return;
        activity.dismissLoading();
        ToastHelper.showDefault("切换线路失败，请稍后重试");
    }
}
