package app.contract;

import app.model6.BaseResponse;
import app.model6.ObjectResponse2;
import app.model6.ProfileResponse;
import app.ui.callback.MvpView;

/**
 * View contract of the login screen (LoginActivity) driven by app.presenter.BetPresenter: phone login,
 * guest/device login, SMS code and the init/update result. The presenter and its RequestCallback
 * report through the show* methods, which hand each result to the screen's handler.
 */
public interface BetView extends MvpView {

    void httpError(String error);

    /** No network / all lines failed. */
    void showNetworkErrorDialog();

    /** A plain result without a dedicated handler. */
    void onDataResult(BaseResponse response);

    /** Result of the SMS code request (verify phone). */
    void onSendCodeResult(BaseResponse response);

    /** Result of the phone login. */
    void onLoginResult(ObjectResponse2 response);

    /** Result of the guest (device) login. */
    void onDeviceLoginResult(ObjectResponse2 response);

    /** Result of the init / update-check request. */
    void onInitResult(ProfileResponse response);

    /** A request ended without a usable answer: re-enable the screen's actions. */
    void onRequestComplete();

    /** Sets up the screen's views. */
    void initView();

    /** Type 0 (phone login) result. */
    default void showData(ObjectResponse2 response) {
        // Default routing: each show method hands off to its on handler, so a screen that
        // overrides a show method bypasses that handler.
        onLoginResult(response);
    }

    /** Type 1 (guest login) result. */
    default void showResult(ObjectResponse2 response) {
        onDeviceLoginResult(response);
    }

    /** Type 2 (SMS code) result. */
    default void showTip(BaseResponse response) {
        onSendCodeResult(response);
    }

    default void showResponse(BaseResponse response) {
        // Results without a dedicated show method go to onDataResult.
        onDataResult(response);
    }

    /**
     * The update / line-check answer. A screen built on BaseMvpActivity handles it there; any other
     * view treats it as the init answer.
     */
    default void showUpdate(ProfileResponse response) {
        onInitResult(response);
    }

    default void showOssFailed() {
        // A showOssFailed report is shown as the network error dialog.
        showNetworkErrorDialog();
    }

    default void showRequestError() {
        // A request error only re-enables the screen's actions; no message is shown here.
        onRequestComplete();
    }
}
