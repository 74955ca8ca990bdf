/*
 * Sends six kinds of requests for a view that must be both an ApiCallback and a LifecycleOwner,
 * each built the same way: return early when RetrofitClient has no instance, create an AppApi
 * proxy, compose SchedulerTransformer.INSTANCE, bind through UiHelpers.bindLifecycle and subscribe
 * a RequestCallback carrying this presenter and a tag. Tags 0 to 5 each belong to exactly one
 * call, so a new request needs a tag not yet used. Two overrides forward events to the view, and
 * static accessors hand out the view as an ApiCallback.
 */
package app.presenter3;

import app.api.AppApi;
import app.crash.UiHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.model.BoxPassword;
import app.model6.ProfileResponse;
import app.net.callback.ApiCallback;
import app.network.RetrofitClient;
import app.subscriber.ObservableSubscriber;
import app.network.SchedulerTransformer;
import com.quanelin.myframe.base.BasePresenter;

public final class PrivilegePresenter extends BasePresenter {

    /**
     * Does nothing when no Retrofit instance exists. Otherwise sends checkUpdate, and tag 1 tells
     * RequestCallback which result arrived.
     */
    public final void loadRecords() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .checkUpdate()
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new RequestCallback(this, 1));
    }

    /**
     * Sends isBoxOpen under tag 3. It is skipped silently when no Retrofit instance exists.
     */
    public final void loadPlans() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .isBoxOpen()
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new RequestCallback(this, 3));
    }

    /**
     * Sends getBoxAccount with the given body under tag 4.
     */
    public final void buyPlan(final BoxPassword params_body) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getBoxAccount(params_body)
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new RequestCallback(this, 4));
    }

    /**
     * Requests getMemberDetail under tag 0; returns without a request when no Retrofit instance
     * exists.
     */
    public final void loadStatus() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getMemberDetail()
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new RequestCallback(this, 0));
    }

    /**
     * Sends the given body to setBoxPassword under tag 2, which tells its result apart from
     * getBoxAccount, which takes the same body type under tag 4.
     */
    public final void loadPlanById(final BoxPassword params_body) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .setBoxPassword(params_body)
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new RequestCallback(this, 2));
    }

    /**
     * Requests getOnSiteMessages under tag 5; InfoPresenter sends the same call but to a
     * RequestObserver tagged 28.
     */
    public final void loadMembers() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        ((ObservableSubscriber) UiHelpers.bindLifecycle((LifecycleOwner) this.mView,
                RetrofitClient.getRetrofit().create(AppApi.class)
                        .getOnSiteMessages()
                .compose(SchedulerTransformer.INSTANCE)))
                .subscribe(new RequestCallback(this, 5));
    }

    /**
     * Forwards to the view's onEmpty; a view that is not an ApiCallback throws ClassCastException
     * and a null view throws NullPointerException.
     */
    @Override
    public final void onAllOSSFailed() {
        ((ApiCallback) PrivilegePresenter.this.mView).onEmpty();
    }

    @Override
    public final void onUpdate(int i, ProfileResponse profile) {
        if (profile != null) {
            ((ApiCallback) mView).onDisconnected();
        }
    }

    // View accessors read by the shared callbacks; each returns the attached view.
    public static app.net.callback.ApiCallback getView(PrivilegePresenter presenter) {
        // The cast is checked at run time, so a view that is not an ApiCallback throws
        // ClassCastException here, while a null view is simply returned as null.
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    /**
     * Same body as getView and every other accessor below; none keeps state, so any of them
     * returns the same object for the same presenter.
     */
    public static app.net.callback.ApiCallback getViewB(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewC(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewD(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewE(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewF(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewG(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewH(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewI(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewJ(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewK(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewL(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewM(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewN(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewO(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewP(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewQ(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewR(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewS(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewT(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewU(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewV(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }

    public static app.net.callback.ApiCallback getViewW(PrivilegePresenter presenter) {
        return (app.net.callback.ApiCallback) presenter.mView;
    }
}
