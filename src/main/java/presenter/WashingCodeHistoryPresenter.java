/*
 * Loads one page of code-washing records with listCodeCleanLogs and hands usable pages to
 * WashingCodeHistoryActivity. Every other outcome only hides the loading indicator, and failures
 * are also passed to requestChangeLine.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;

import app.api.AppApi;
import app.model.IdPageRequest;
import app.model6.SingleItemResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;

/**
 * Presenter of the code-washing history (WashingCodeHistoryActivity): loads one page of wash records
 * (listCodeCleanLogs) for the list; refresh and load-more ask for the page the request names.
 */
public final class WashingCodeHistoryPresenter extends BasePresenter {

    public void loadData(IdPageRequest request) {
        // When Retrofit or the view is missing, nothing is sent and loading is not dismissed by
        // this method.
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listCodeCleanLogs(request)
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<SingleItemResponse>() {
                    @Override
                    public void onSuccess(SingleItemResponse response) {
                        if (mView == null) return;
                        WashingCodeHistoryActivity activity = (WashingCodeHistoryActivity) mView;
                        // A page is shown only when code is 0 and data is present. For example,
                        // code 0 with null data, or any non-zero code, just dismisses loading.
                        if (response.getCode() == 0 && response.getData() != null) {
                            activity.showHistory(response);
                        } else {
                            activity.dismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) return;
                        WashingCodeHistoryActivity activity = (WashingCodeHistoryActivity) mView;
                        // Loading is dismissed before the line switch request, and no error text
                        // is shown on this path.
                        activity.dismissLoading();
                        requestChangeLine(e);
                    }
                });
    }
}
