/*
 * View callbacks on top of BaseView that report an error message or deliver a bank-name, base or
 * item-list response.
 */
package app.refresh.callback;

import app.model6.BankNameResponse;
import app.model6.BaseResponse;
import app.model6.ItemListResponse;
import app.view2.BaseView;

public interface RefreshCallback extends BaseView {
    public abstract void httpError(String message);

    public abstract void onDataLoaded(BankNameResponse bankNameResponse);

    public abstract void onLayoutChanged(BaseResponse baseResponse);

    public abstract void onLoadFailed(ItemListResponse itemListResponse);
}
