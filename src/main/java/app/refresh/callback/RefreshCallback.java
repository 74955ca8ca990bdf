package app.refresh.callback;

import app.model6.BankNameResponse;
import app.model6.BaseResponse;
import app.model6.ItemListResponse;
import app.ui.callback.ConfirmDialog;

/**
 * Each method takes one response type; httpError carries only a message string.
 */
public interface RefreshCallback extends ConfirmDialog {
    public abstract void httpError(String message);

    public abstract void onDataLoaded(BankNameResponse bankNameResponse);

    public abstract void onLayoutChanged(BaseResponse baseResponse);

    public abstract void onLoadFailed(ItemListResponse itemListResponse);
}
