/*
 * Starts three skin requests, each with a new SkinCallback whose index tells it how to read the
 * response, and exposes mView to that callback through static accessors. Each method returns
 * quietly when RetrofitClient has no Retrofit instance. Each binds the request to the view's
 * lifecycle, so mView must be a LifecycleOwner when called. The calls are independent of each
 * other; any order works.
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

public final class SkinPresenter extends BasePresenter {

    /**
     * getSkinInfo goes to index 0, which SkinCallback casts to WheelResultResponse and passes to
     * onPrizeListLoaded.
     */
    public final void loadSkinCategories() {
        if (RetrofitClient.getRetrofit() == null) return;
        SkinCallback mCategoryCallback = new SkinCallback(this, 0);
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).getSkinInfo().compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(mCategoryCallback);
    }

    /**
     * getWheelRule goes to index 2, SkinCallback's default branch, which stores the rule list on
     * code 0.
     */
    public final void loadSkin(WheelRecordRequest data) {
        if (RetrofitClient.getRetrofit() == null) return;
        SkinCallback mSkinCallback = new SkinCallback(this, 2);
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).getWheelRule(data).compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(mSkinCallback);
    }

    /**
     * rotateSkin goes to index 1, which SkinCallback casts to UserInfoResponse for onSpinResult.
     */
    public final void loadSkins() {
        if (RetrofitClient.getRetrofit() == null) return;
        SkinCallback mInventoryCallback = new SkinCallback(this, 1);
        // The bound stream is cast to ObservableSubscriber before subscribing, so bindLifecycle
        // must return that type.
        Observable observable = RetrofitClient.getRetrofit().create(AppApi.class).rotateSkin().compose(SchedulerTransformer.transformer);
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) mView, observable)).subscribe(mInventoryCallback);
    }

    // Give SkinCallback access to the attached view.
    public static MvpView spinFailView(SkinPresenter presenter) {
        // Every accessor below returns the same mView; SkinCallback calls a CheckView accessor to
        // test for null and then the matching View accessor to cast it.
        return presenter.mView;
    }

    public static MvpView infoSuccessView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView infoFailCheckView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView ruleSuccessView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView ruleFailCheckView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView ruleFailView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView infoFailView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView infoSuccessCheckView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView spinSuccessCheckView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView spinFailCheckView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView ruleSuccessCheckView(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView spinSuccessView(SkinPresenter presenter) {
        return presenter.mView;
    }

}
