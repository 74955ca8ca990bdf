/*
 * Observer that routes each response of a BetPresenter request to the presenter's BetView, with
 * type set to the request index. Types 0 and 1 expect an ObjectResponse2 and go through
 * handleData. Type 2 and any other type expect a BaseResponse and go through the BaseResponse
 * overload of onSuccess. Failures become httpError messages, except for unknown types, which show
 * a generic request error.
 */
package app.presenter;

import app.contract.BetView;
import app.model6.ObjectResponse2;
import app.model6.BaseResponse;

import app.network.BaseObserver;

public final class RequestCallback extends BaseObserver {
    /**
     * Decides both how the response is cast in onSuccess and which view method reports it. A
     * response of the wrong class for its type fails with ClassCastException.
     */
    public final int type;
    public final BetPresenter presenter;

    public RequestCallback(BetPresenter presenter, int index) {
        this.type = index;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 0:
                handleData((ObjectResponse2) o);
                break;
            case 1:
                handleData((ObjectResponse2) o);
                break;
            case 2:
                // The BaseResponse cast selects the overload instead of recursing into
                // onSuccess(Object).
                onSuccess((BaseResponse) o);
                break;
            default:
                onSuccess((BaseResponse) o);
                break;
        }
    }

    /**
     * Type 0 calls the view without a null check, because loginByPhone only starts that request when a
     * view is present. Every other type shows the result only if a view is still attached.
     */
    public final void handleData(ObjectResponse2 response) {
        switch (type) {
            case 0:
                ((BetView) BetPresenter.viewForLoad(presenter)).showData(response);
                break;
            default:
                if (BetPresenter.viewForResult(presenter) != null) {
                    ((BetView) BetPresenter.viewForData(presenter)).showResult(response);
                }
                break;
        }
    }

    public final void onSuccess(BaseResponse response) {
        switch (type) {
            case 2:
                // Phone validation reports through showTip, while any other type reaching this
                // method uses showResponse.
                if (BetPresenter.viewForSubmit(presenter) != null) {
                    ((BetView) BetPresenter.viewForList(presenter)).showTip(response);
                }
                break;
            default:
                if (BetPresenter.viewForBase(presenter) != null) {
                    ((BetView) BetPresenter.viewForBaseResult(presenter)).showResponse(response);
                }
                break;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (type) {
            // Type 0 skips the null check for the same reason given for handleData.
            case 0:
                ((BetView) BetPresenter.viewForTip(presenter)).httpError(errorMsg);
                break;
            case 1:
                if (BetPresenter.viewForCheck(presenter) != null) {
                    ((BetView) BetPresenter.viewForFailure(presenter)).httpError(errorMsg);
                }
                break;
            case 2:
                if (BetPresenter.viewForHttp(presenter) != null) {
                    ((BetView) BetPresenter.viewForError(presenter)).httpError(e.getMessage() + "," + errorMsg);
                }
                break;
            default:
                // Unknown types ignore both the exception and errorMsg and show only a generic
                // error.
                if (BetPresenter.viewForTimer(presenter) != null) {
                    BetView view = (BetView) BetPresenter.viewForMethod(presenter);
                    e.getMessage();
                    view.showRequestError();
                }
                break;
        }
    }

}
