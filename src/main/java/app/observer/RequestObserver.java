package app.observer;

import app.model6.BankListResponse;
import app.net.callback.HttpCallback;
import app.network.BaseObserver;
import com.quanelin.myframe.base.BasePresenter;

/**
 * Hands a presenter's request result to its view. Tag 28 is the on-site message list: the
 * response goes to {@link HttpCallback#handleResult}, a failure to {@link HttpCallback#httpError}
 * followed by a line switch. Nothing happens once the view has been detached.
 */
public final class RequestObserver extends BaseObserver {
    public static final int TAG_ON_SITE_MESSAGES = 28;

    public final BasePresenter presenter;
    public final int tag;

    public RequestObserver(BasePresenter presenter, int tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object result) {
        // instanceof is false for null, so a missing view, or one that is not an HttpCallback,
        // gets nothing.
        if (presenter.mView instanceof HttpCallback) {
            ((HttpCallback) presenter.mView).handleResult((BankListResponse) result);
        }
    }

    @Override
    public void onFailure(Throwable th, String message) {
        if (presenter.mView instanceof HttpCallback) {
            ((HttpCallback) presenter.mView).httpError(message);
            // The line switch comes only after the view has been told, and only while such a view
            // is attached.
            requestChangeLine(th);
        }
    }
}
