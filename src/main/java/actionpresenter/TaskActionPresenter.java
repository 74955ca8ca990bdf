package actionpresenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;

import app.api.AppApi;
import app.model6.ItemListResponse2;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.ui.callback.MvpView;

/**
 * Presenter of the tasks tab (TaskActionFragment): loads the task categories (listQuestTypes)
 * and hands them to the fragment, which builds one task page per category.
 */
public final class TaskActionPresenter extends BasePresenter {

    public void loadTasks() {
        if (RetrofitClient.getRetrofit() == null || mView == null) return;
        RetrofitClient.getRetrofit().create(AppApi.class)
                .listQuestTypes()
                .compose(SchedulerTransformer.transformer)
                .subscribe(new BaseObserver<ItemListResponse2>() {
                    @Override
                    public void onSuccess(ItemListResponse2 response) {
                        if (mView != null) {
                            ((TaskActionFragment) mView).showTasks(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView != null) {
                            ((TaskActionFragment) mView).httpError(msg);
                            requestChangeLine(e);
                        }
                    }
                });
    }

    /** View accessors used by the shared callback.RequestCallback; all return the attached view. */
    public static MvpView attachedViewOf(TaskActionPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(TaskActionPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(TaskActionPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(TaskActionPresenter presenter) {
        return presenter.mView;
    }
}
