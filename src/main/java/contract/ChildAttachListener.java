package contract;

import app.core.ToastHelper;
import app.model6.BaseResponse;
import app.model6.ObjectResponse2;
import app.model6.ProfileResponse;
import app.ui.callback.MvpView;

/**
 * View contract of the guest-login widget (dialog.WidgetLoginDialog, driven by presenter.BetPresenter),
 * also worn as a plain view mark by HotFragment and BuyCoinActivity. A view that does not show a kind
 * of result keeps the default, which ignores it.
 */
public interface ChildAttachListener extends MvpView {

    /** A request is about to start. */
    default void onStart() {
    }

    /** A request failed; by default the message is shown as a toast. */
    default void httpError(String message) {
        // This is the only default with an effect. A view that shows errors itself must override
        // it, or the message also appears as a toast. Every other default here does nothing.
        ToastHelper.showDefault(message);
    }

    /** A plain request succeeded (code 0). */
    default void onBaseSuccess(BaseResponse response) {
    }

    /** A plain request answered with a non-zero code. */
    default void onBaseFailure(BaseResponse response) {
    }

    /** The profile / init result. */
    default void onProfile(ProfileResponse response) {
    }

    /** The login answer (any code; the view checks it). */
    default void onSuccess(ObjectResponse2 response) {
    }

    /** The login request failed without an answer to show. */
    default void onFailure(ObjectResponse2 response) {
    }

    /** The request ended, successfully or not. */
    default void onFinish() {
    }
}
