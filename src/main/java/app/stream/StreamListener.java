/*
 * Adds callbacks to MvpView for the stream being ready, metadata arriving, stream info arriving
 * and an HTTP error message.
 */
package app.stream;

import androidx.annotation.NonNull;

import app.model6.BankCardResponse;
import app.model7.BetResultResponse;
import app.ui.callback.MvpView;

public interface StreamListener extends MvpView {

    void onReady();

    void onMetadataReceived(@NonNull BankCardResponse data);
    void onStreamInfo(@NonNull BetResultResponse info);
    void httpError(@NonNull String error);

}
