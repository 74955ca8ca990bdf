/*
 * Registers the device with the backend and reacts to configuration progress and OSS-failure
 * callbacks for the attached view. reportInstallInfo builds an AppApi from the shared Retrofit
 * instance and subscribes an InviterCallback of type 1, so the registration result lands in that
 * callback's default branch. onUpdate converts the received profile into an InitActModel through
 * Gson. onAllOSSFailed treats the view as a CheckActivity and raises its config error dialog. The
 * static getters hand mView to InviterCallback.
 */
package app.startup;

import android.util.Log;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.google.gson.Gson;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import app.api.AppApi;
import app.fullscreen.overlay.OverlayController;
import app.model.DeviceInfoRequest;
import app.model6.ProfileResponse;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.text.match.CharPredicate;
import app.ui.callback.MvpView;

/**
 * CheckPresenter管理设备注册和配置更新逻辑
 */
public final class CheckPresenter extends BasePresenter {
    public void reportInstallInfo(final DeviceInfoRequest deviceInfo) {
        // Without a Retrofit instance the call returns quietly, so no registration is attempted.
        if (RetrofitClient.getRetrofit() == null) {
            return ;
        }

        AppApi api = RetrofitClient.getRetrofit().create(AppApi.class);
        // Type 1 makes InviterCallback read the result as a BaseResponse in its default branch.
        api.registerDevice(deviceInfo).compose(SchedulerTransformer.transformer).subscribe(new InviterCallback(this, 1));
    }

    @Override
    public void onUpdate(int percent, ProfileResponse cfg) {
        Log.d("android-applink", "progress " + percent);
        Log.e("android-applink", "004");
        Gson gsonConverter = app.util.GsonHolder.gson;
        // Serializing to JSON and parsing back maps ProfileResponse onto InitActModel by field
        // name; JSON fields with no match are ignored by Gson and unmatched model fields keep
        // their defaults.
        String jsonConfig = gsonConverter.toJson(cfg);
        InitActModel cfgContent = gsonConverter.fromJson(jsonConfig, InitActModel.class);
        ((CharPredicate) mView).getClass();
    }

    @Override
    public void onAllOSSFailed() {
        // The cast requires mView to be a CheckActivity; any other view throws ClassCastException.
        CheckActivity activity = (CheckActivity) (CharPredicate) mView;
        activity.getClass();
        Log.d("CheckPresenter", "onAllOSSFailed: ");
        // The dialog is shown only when none exists or the existing one reports not showing, so
        // repeated failures do not stack dialogs.
        if (activity.configDialog == null || !((OverlayController) activity.configDialog.getDialoger()).isShowing()) {
            activity.showConfigErrorDialog();
        }
    }

    // 供 InviterCallback 读取 mView
    public static MvpView getViewForFailure(CheckPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Every accessor here returns the same mView; the names only mark which InviterCallback branch
     * reads it.
     */
    public static MvpView getViewForOpenInstall(CheckPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForInvitation(CheckPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForActivity(CheckPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForError(CheckPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForDefault(CheckPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForAppInfo(CheckPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForJson(CheckPresenter presenter) {
        return presenter.mView;
    }

}
