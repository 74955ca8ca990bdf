package actionpresenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;

import app.api.AppApi;
import app.model6.RecordListResponse4;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of the promotions tab (ChildActionFragment): loads the promotion categories
 * (listActivityTypes) and hands them to the fragment, which builds one page per category.
 */
public final class ChildActionPresenter extends BasePresenter {

    public void loadCategories() {
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listActivityTypes()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<RecordListResponse4>() {
                    @Override
                    public void onSuccess(RecordListResponse4 response) {
                        if (mView != null) {
                            ((ChildActionFragment) mView).showCategories(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView != null) {
                            ((ChildActionFragment) mView).httpError(msg);
                            requestChangeLine(e);
                        }
                    }
                });
    }

    /** View accessors used by the shared callback.RequestCallback; all return the attached view. */
    public static MvpView attachedViewOf(ChildActionPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(ChildActionPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(ChildActionPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(ChildActionPresenter presenter) {
        return presenter.mView;
    }
}
