package contract;

import app.model6.BaseResponse;
import app.model8.BaseDataMessage;
import app.ui.callback.MvpView;

/**
 * View contract of the IM sign-in (com.quanelin.im.ImManager): receives the user signature answer
 * of ImPresenter.sign and the answer of the message test request.
 */
public interface ImView extends MvpView {

    /** Answer of the sign request: expiry and usersig for the IM login. */
    void httpCallback(BaseDataMessage message);

    /**
     * Error counterpart of httpCallback; it receives plain text, not a response object.
     */
    void httpError(String message);

    /** Answer of the message test request. */
    void httpMsgTestCallback(BaseResponse response);
}
