/*
 * Requests checkUpdate for the room-list screen and hands the result to a RequestCallback tagged
 * with kind 10. The call is skipped when no Retrofit instance exists, and it is bound to the
 * view's lifecycle, so mView must be a LifecycleOwner. The static methods read the same mView
 * field for the callback's use.
 */
package app.bindphone;

import app.ui.callback.MvpView;

import app.crash.UiHelpers;

import androidx.lifecycle.LifecycleOwner;

import app.network.RetrofitClient;

import app.api.AppApi;

import app.network.SchedulerTransformer;

import app.subscriber.ObservableSubscriber;

import callback.RequestCallback;

import com.quanelin.myframe.base.BasePresenter;

public final class RoomListPresenter extends BasePresenter {
    public final void loadAll() {
        if (RetrofitClient.getRetrofit() != null) {
            ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView, ((AppApi) RetrofitClient.getRetrofit().create(AppApi.class)).checkUpdate().compose(SchedulerTransformer.transformer))).subscribe(new RequestCallback(this, 10));
        }
    }

    public static MvpView getViewForResult(RoomListPresenter presenter) {
        return presenter.mView;
    }

    public static void readView(RoomListPresenter presenter) {
        // Reads the view into a local and discards it, so the method has no effect.
        MvpView view = presenter.mView;
    }

    public static MvpView getViewForCheck(RoomListPresenter presenter) {
        return presenter.mView;
    }
}
