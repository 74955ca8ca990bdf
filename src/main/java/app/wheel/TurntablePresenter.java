/*
 * Starts three turntable requests, each with a new TurntableCallback whose index tells it how to
 * read the response, and exposes mView to that callback through static accessors. Each method
 * returns quietly when RetrofitClient has no Retrofit instance. Each binds the request to the
 * view's lifecycle, so mView must be a LifecycleOwner when called. The calls are independent of
 * each other; any order works.
 */
package app.wheel;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.WheelRecordRequest;
import app.network.RetrofitClient;
import app.network.SchedulerTransformer;
import app.subscriber.ObservableSubscriber;
import app.ui.callback.MvpView;
import com.quanelin.myframe.base.BasePresenter;
import io.reactivex.Observable;

public final class TurntablePresenter extends BasePresenter {
    /**
     * getPoolInfo goes to index 0, which TurntableCallback casts to WheelResultResponse and passes
     * to onPrizeInfoLoaded.
     */
    public final void loadTurntableRecords() {
        if (RetrofitClient.getRetrofit() == null) return;
        TurntableCallback mRecordCallback = new TurntableCallback(this, 0);
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).getPoolInfo().compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(mRecordCallback);
    }

    /**
     * rotateWheelPool goes to index 1, which TurntableCallback casts to RoomDataResponse for
     * onSpinResult.
     */
    public final void loadTurntableInfo() {
        if (RetrofitClient.getRetrofit() == null) return;
        TurntableCallback mSpinCallback = new TurntableCallback(this, 1);
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).rotateWheelPool().compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(mSpinCallback);
    }

    /**
     * getWheelRule goes to index 2, TurntableCallback's default branch, which stores the rule list
     * on code 0.
     */
    public final void loadTurntable(WheelRecordRequest data) {
        if (RetrofitClient.getRetrofit() == null) return;
        TurntableCallback mBatchCallback = new TurntableCallback(this, 2);
        // The bound stream is cast to ObservableSubscriber before subscribing, so bindLifecycle
        // must return that type.
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).getWheelRule(data).compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle(((LifecycleOwner) mView), observable)).subscribe(mBatchCallback);
    }

    // Give TurntableCallback access to the attached view.
    public static MvpView spinFailView(TurntablePresenter presenter) {
        // Every accessor below returns the same mView; TurntableCallback calls a CheckView
        // accessor to test for null and then the matching View accessor to cast it.
        return presenter.mView;
    }

    public static MvpView recordsSuccessView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView recordsFailCheckView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView ruleSuccessView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView ruleFailCheckView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView ruleFailView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView recordsFailView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView recordsSuccessCheckView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView spinSuccessCheckView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView spinFailCheckView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView ruleSuccessCheckView(TurntablePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView spinSuccessView(TurntablePresenter presenter) {
        return presenter.mView;
    }
}
