/*
 * Base RxJava observer that treats each emitted item as a BaseResponse and routes it by its code.
 * Code 401 clears the stored login flag, token and expiry, asks the app's client to show a login
 * dialog and calls onFailure; 501 announces maintenance; 403 ends in onFailure; any other code
 * goes to the subclass's onSuccess. Host-lookup failures, whether seen as UnknownHostException or
 * as text in the response message, are posted on the EventBus as NetworkErrorEvent. Subclasses
 * supply onSuccess and onFailure and receive every outcome through them.
 */
package app.network;

import android.util.Log;

import com.quanelin.myframe.MyApplication;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import app.core.PrefsHelper;
import app.core.ToastHelper;
import app.model6.BaseResponse;
import app.util.throttle.Throttler;
import checks.Checks;
import org.greenrobot.eventbus.EventBus;
import app.event.LogMessageEvent;
import events.MaintenanceEvent;
import events.NetworkErrorEvent;
import logging.LogUtils;

public abstract class BaseObserver<T> implements Observer<T> {
    private Throttler blocker = new Throttler();
    /**
     * Counts 401 responses seen by this observer instance; it is only ever incremented.
     */
    private int position;
    private static String TAG = "BaseObserver";

    /**
     * Receives a null throwable and a fixed text for a 401, the exception with its stack trace for
     * errors and onSuccess failures, or the exception with its message for other failures in
     * onNext.
     */
    public abstract void onFailure(Throwable th, String str);

    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {}

    @Override
    public void onError(@NonNull Throwable e) {
        Log.e(TAG, "error:" + e.getMessage());
        Log.e(TAG, "error:" + e);
        Log.e(TAG, "url:" + PrefsHelper.getDefault().getText("BASE_URL_KEY"));
        // The whole stack trace, not just the message, becomes the text passed to onFailure.
        String stackTraceString = Checks.stackTraceToString(e);

        // Only a DNS failure is broadcast here; timeouts and HTTP errors reach onFailure without
        // an event.
        if (e instanceof UnknownHostException) {
            EventBus.getDefault().post(new NetworkErrorEvent(getClass().getName() + "onError"));
        }
        onFailure(e, stackTraceString);
    }

    public void requestChangeLine(Throwable e) {
        Log.e(TAG, "Throwable: " + e);
        // Broader than onError: HttpException and SocketTimeoutException are also broadcast as
        // network errors.
        if (e instanceof UnknownHostException || e instanceof HttpException || e instanceof SocketTimeoutException) {
            EventBus.getDefault().post(new NetworkErrorEvent(getClass().getName() + "onError"));
        }
    }

    public void onUnknownHost() {
    }

    @Override
    public final void onNext(@NonNull T t) {
        try {
            // Every emitted item must be a BaseResponse; any other type throws ClassCastException,
            // which the outer catch passes to onFailure with its message.
            BaseResponse baseResponse = (BaseResponse) t;

            Log.i(TAG, "start:" + t);
            Log.i("base-observer", "result:" + t);
            Log.i("CheckPresenter", "result from Observer::" + t);

            // The phrases are matched case-sensitively in lowercase, and handling continues by
            // code after the broadcast.
            if (baseResponse.getMsg() != null && (baseResponse.getMsg().contains("unknownhostexception") || baseResponse.getMsg().contains("no address associated with hostname"))) {
                EventBus.getDefault().post(new NetworkErrorEvent(getClass().getName() + "onNext - 1"));
            }
            if (baseResponse.getCode() == 401) {
                this.position++;

                if (baseResponse.getMsg() != null) {
                    ToastHelper.showDefault(baseResponse.getMsg());
                }

                if (this.position == 1) {
                    String key = MyApplication.aesKey;
                }

                // The login flag, token and expiry are reset before the login dialog is requested
                // and before onFailure runs.
                PrefsHelper.getInstance("BASE_URL_KEY").putBoolean2("isLogin", false);
                PrefsHelper.getDefault().putString2("token", "");
                PrefsHelper.getDefault().putExpiry(0L);
                MyApplication.instance.imClient.notifyObservers("show_login_dialog");
                onFailure(null, "会话过期");
            } else if (baseResponse.getCode() == 403) {
                // The exception is caught by the outer handler just below, so a 403 ends in
                // onFailure with an empty message.
                throw new RuntimeException("");
            } else if (baseResponse.getCode() == 501) {
                // A 501 notifies the app client and calls neither onSuccess nor onFailure.
                MyApplication.instance.imClient.notifyObservers(new MaintenanceEvent(getClass().getCanonicalName()));
            } else {
                try {
                    // The LogMessageEvent is posted only if onSuccess returns normally; an
                    // exception thrown from onSuccess goes to onFailure with its stack trace.
                    onSuccess(t);
                    EventBus.getDefault().post(new LogMessageEvent(getClass().getName() + "onNext"));
                } catch (Exception e) {
                    if (e instanceof UnknownHostException) {
                        EventBus.getDefault().post(new NetworkErrorEvent(getClass().getName() + "onNext - 3"));
                    }
                    onFailure(e, Checks.stackTraceToString(e));
                }
            }
        } catch (Exception e2) {
            onFailure(e2, e2.getMessage());
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // The disposable is only logged and not kept, so this class never cancels the subscription
        // itself.
        LogUtils.log("Disposable==", disposable.toString());
    }

}
