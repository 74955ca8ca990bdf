/*
 * Receives the results of DetailPresenter's requests and passes them to the presenter's view,
 * which must implement StreamListener. Mode 0 handles a BankCardResponse; any other mode handles a
 * BetResultResponse. On failure, the view is notified and then requestChangeLine gets the
 * throwable. Nothing happens once the view is gone.
 */
package app.detail.presenter;

import app.network.BaseObserver;

import app.stream.StreamListener;

import app.model6.BankCardResponse;

import app.model7.BetResultResponse;

public final class DetailCallback extends BaseObserver {

    public final DetailPresenter presenter;
    /**
     * DetailPresenter passes 0 from loadData and 1 from loadLatest; any nonzero value takes the
     * second branch.
     */
    public final int mode;

    public DetailCallback(DetailPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0: {
                BankCardResponse data = (BankCardResponse) result;
                // The null check and the cast use different accessors, but both read the same
                // presenter view.
                if (DetailPresenter.getPageView(presenter) != null) {
                    ((StreamListener) DetailPresenter.getMainView(presenter)).onMetadataReceived(data);
                }
                break;
            }

            default: {
                BetResultResponse info = (BetResultResponse) result;
                if (DetailPresenter.getDataView(presenter) != null) {
                    ((StreamListener) DetailPresenter.getListView(presenter)).onStreamInfo(info);
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable, String message) {
        switch (mode) {
            case 0: {
                // The line change is requested only while a view is attached, after the view has
                // been told of the failure.
                if (DetailPresenter.getRetryView(presenter) != null) {
                    ((StreamListener) DetailPresenter.getErrorView(presenter)).onReady();
                    requestChangeLine(throwable);
                }
                break;
            }
            default: {
                // Here the view receives the failure message text; mode 0 instead receives only
                // onReady.
                if (DetailPresenter.getFailView(presenter) != null) {
                    ((StreamListener) DetailPresenter.getEmptyView(presenter)).httpError(message);
                    requestChangeLine(throwable);
                }
                break;
            }
        }
    }
}
