/*
 * Drives the activity page's task list through three server calls, each skipped when there is no
 * API client or no attached view. Each request is composed with SchedulerTransformer.IO_MAIN and
 * bound through UiHelpers.bindLifecycle to the view. Each callback checks mView again, since it
 * can be gone by then. The last list request is kept so that claiming a reward reloads the same
 * category. Failures are passed to requestChangeLine.
 */
package app.ui.presenter;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;

import io.reactivex.Observable;

import app.api.AppApi;
import app.core.ToastHelper;
import app.crash.UiHelpers;
import app.model.ItemIdRequest;
import app.model6.BannerClickEvent;
import app.model6.BaseResponse;
import app.model6.ItemsResponse;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.view.TaskDiscountView;

/**
 * Presenter of the task list of the activity page: loads the tasks of a category, opens the game
 * of a task that is still to be played, and claims the reward of a finished task (then loads the
 * list again).
 */
public final class TaskDiscountPresenter extends BasePresenter {
    /**
     * Set only by loadTaskList once a request goes out; until then it is null and a claimed reward
     * reloads nothing.
     */
    private ItemIdRequest lastListRequest;

    private AppApi api() {
        // A null Retrofit client yields a null API, and every public method then returns without
        // sending anything.
        return RetrofitClient.getRetrofit() == null ? null : RetrofitClient.getRetrofit().create(AppApi.class);
    }

    private TaskDiscountView view() {
        // mView is also cast to LifecycleOwner when binding, so the attached view must implement
        // both types.
        return (TaskDiscountView) mView;
    }

    /** Loads the tasks of the category in the request; the list goes to showTaskList. */
    public final void loadTaskList(ItemIdRequest request) {
        AppApi api = api();
        if (api == null || mView == null) {
            return;
        }
        // Stored before the call, so even a failed request is the one reused after a later reward
        // claim.
        this.lastListRequest = request;
        Observable observable = api.getQuestInfo(request).compose(SchedulerTransformer.IO_MAIN);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))
                .subscribe(new BaseObserver<ItemsResponse>() {
                    @Override
                    public void onSuccess(ItemsResponse response) {
                        if (mView != null) {
                            view().showTaskList(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable th, String str) {
                        requestChangeLine(th);
                    }
                });
    }

    /** Opens the game of the request's game id in the web view. */
    public final void receiveTask(ItemIdRequest request) {
        AppApi api = api();
        if (api == null || mView == null) {
            return;
        }
        Observable observable = api.joinGame(request).compose(SchedulerTransformer.IO_MAIN);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))
                .subscribe(new BaseObserver<BannerClickEvent>() {
                    @Override
                    public void onSuccess(BannerClickEvent response) {
                        if (mView == null) {
                            return;
                        }
                        view().dismissLoading();
                        // Only code 0 with data opens the web view, with the data under the "url"
                        // extra; any other response shows the server's message instead.
                        if (response.getCode() == 0 && response.getData() != null) {
                            // This path also requires the view to be a TaskDiscountFragment,
                            // because it is cast to one to start the activity.
                            TaskDiscountFragment fragment = (TaskDiscountFragment) mView;
                            Intent intent = new Intent(fragment.requireContext(), WebViewActivity.class);
                            intent.putExtra("url", response.getData());
                            fragment.startActivity(intent);
                        } else {
                            ToastHelper.showDefault(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable th, String str) {
                        if (mView != null) {
                            // Loading is dismissed on failure as well, so the indicator does not
                            // stay up after an error.
                            view().dismissLoading();
                        }
                        requestChangeLine(th);
                    }
                });
    }

    /** Claims the reward of the finished task in the request, then loads the list again. */
    public final void fetchTaskDetail(ItemIdRequest request) {
        AppApi api = api();
        if (api == null || mView == null) {
            return;
        }
        Observable observable = api.claimQuestReward(request).compose(SchedulerTransformer.IO_MAIN);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (mView == null) {
                            return;
                        }
                        view().dismissLoading();
                        // The message is shown whatever the code, and the reload runs for every
                        // successful response, so the task's new state appears in the list.
                        ToastHelper.showDefault(response.getMsg());
                        if (lastListRequest != null) {
                            loadTaskList(lastListRequest);
                        }
                    }

                    @Override
                    public void onFailure(Throwable th, String str) {
                        if (mView != null) {
                            view().dismissLoading();
                        }
                        requestChangeLine(th);
                    }
                });
    }
}
