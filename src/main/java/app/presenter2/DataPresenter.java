/*
 * Starts network requests for the view attached to this presenter and hands each response to a
 * callback object. Every public request method takes the same path: it returns early when
 * RetrofitClient has no Retrofit instance, and most methods also return early when no view is
 * attached or the stored token is empty. It then creates the AppApi or LotteryApi service and
 * applies SchedulerTransformer. Finally it ties the stream to the attached view's lifecycle with
 * UiHelpers.bindLifecycle and subscribes a callback built from this presenter and an integer.
 * Callbacks of the same class are told apart only by that integer, and the numbered static getView
 * accessors all read the same inherited mView field.
 */
package app.presenter2;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.model.AnchorPageRequest;
import app.model.MountRequest;
import app.model.GuardPurchaseRequest;
import app.model.GuardMessage;

import app.crash.UiHelpers;

import androidx.lifecycle.LifecycleOwner;

import app.core.PrefsHelper;
import app.network.RetrofitClient;

import app.api.AppApi;
import app.api.LotteryApi;

import app.lottery.LotteryPageQuery;
import app.lottery.GameRulesRequest;
import app.lottery.BettingAccountRequest;

import app.lottery5.AccountCallback;

import app.betting.LotteryCallback;

import app.network.SchedulerTransformer;

import app.ui.callback.MvpView;

import callback.RequestCallback;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.bean.liuhecai.parameter.BetParam;

/**
 * BasePresenter supplies the mView field that every accessor below returns. Each request method
 * casts that view to LifecycleOwner before binding, so the attached view must be one.
 */
public final class DataPresenter extends BasePresenter {

    public void loadProfile() {
        // Without a Retrofit instance the method returns silently: no callback is created, so the
        // view gets neither a result nor an error.
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .listGameTypes()
                        .compose(SchedulerTransformer.INSTANCE);

        // AccountCallback gets index 0 here, 1 in loadNotices and 2 in loadOverview, so the
        // integer, not the callback class, is what separates these three responses.
        AccountCallback callback = new AccountCallback(this, 0);
        // The view is cast to MvpView and then to LifecycleOwner. bindLifecycle wraps the
        // observable so that its lifetime follows that owner, and the request only runs once
        // subscribe is called, as Retrofit observables are cold.
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView1(this)), observable).subscribe(callback);
    }

    public void loadNotices() {
        // Same flow as loadProfile. Only the Retrofit instance is checked; there is no test for an
        // attached view or a token.
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .listBanners()
                        .compose(SchedulerTransformer.INSTANCE);

        AccountCallback callback = new AccountCallback(this, 1);
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView2(this)), observable).subscribe(callback);
    }

    public void loadBalance() {
        // The token is read only to test that it is non-empty and is never passed to the request.
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one turns the
        // call into a no-op.
        String token = PrefsHelper.getDefault().getString("token");
        // The guards are joined with ||, so any one failing skips the request. Because evaluation
        // stops at the first true operand, getView3 is read only when a Retrofit instance exists,
        // and the token test runs last.
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView3(this) == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .listMounts()
                        .compose(SchedulerTransformer.INSTANCE);

        // IndexedCallback indices in this class: 0 requestByToken, 1
        // requestUpdate(GuardPurchaseRequest), 2 here, 3 requestHistory, 4 requestDetail, 5
        // requestUpdate(MountRequest). The integer is the only constructor argument that differs
        // between them.
        IndexedCallback callback = new IndexedCallback(this, 2);
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView4(this)), observable).subscribe(callback);
    }

    /**
     * Overloads requestUpdate(MountRequest). Java picks between the two by the argument's
     * compile-time type, so a GuardPurchaseRequest goes to popProp with index 1 and a MountRequest
     * goes to updateMountUse with index 5.
     */
    public void requestUpdate(GuardPurchaseRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView5(this) == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .popProp(request)
                        .compose(SchedulerTransformer.INSTANCE);

        IndexedCallback callback = new IndexedCallback(this, 1);
        // This call casts the view straight to LifecycleOwner without the intermediate MvpView
        // cast used by its neighbours; the object given to bindLifecycle is the same either way.
        UiHelpers.bindLifecycle(((LifecycleOwner) DataPresenter.getView6(this)), observable).subscribe(callback);
    }

    /**
     * Uses the same three guards as loadBalance, sends the MountRequest through buyMount, and
     * reports through IndexedCallback index 3.
     */
    public void requestHistory(MountRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView7(this) == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .buyMount(request)
                        .compose(SchedulerTransformer.INSTANCE);

        IndexedCallback callback = new IndexedCallback(this, 3);
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView8(this)), observable).subscribe(callback);
    }

    /**
     * Uses the same guards as the other token-checked methods, calls updateMountUse, and reports
     * through IndexedCallback index 5.
     */
    public void requestUpdate(MountRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView9(this) == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .updateMountUse(request)
                        .compose(SchedulerTransformer.INSTANCE);

        IndexedCallback callback = new IndexedCallback(this, 5);
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView10(this)), observable).subscribe(callback);
    }

    /**
     * Sends the request through receiveMount and reports through IndexedCallback index 4.
     */
    public void requestDetail(MountRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView11(this) == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .receiveMount(request)
                        .compose(SchedulerTransformer.INSTANCE);

        IndexedCallback callback = new IndexedCallback(this, 4);
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView12(this)), observable).subscribe(callback);
    }

    /**
     * As in the other token-checked methods, only the emptiness of the token is tested; the
     * request object alone is passed to listProps, and the result goes to IndexedCallback index 0.
     */
    public void requestByToken(MountRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView13(this) == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .listProps(request)
                        .compose(SchedulerTransformer.INSTANCE);

        IndexedCallback callback = new IndexedCallback(this, 0);
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView14(this)), observable).subscribe(callback);
    }

    /**
     * RequestCallback is used with index 7 here and 6 in loadSettings. The view check reads
     * getView17 and the binding reads getView18, and both return mView.
     */
    public void submitRecord(AnchorPageRequest request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView17(this) == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .getGuardRankContribution(request)
                        .compose(SchedulerTransformer.INSTANCE);

        RequestCallback callback = new RequestCallback(this, 7);
        UiHelpers.bindLifecycle((LifecycleOwner) ((MvpView)DataPresenter.getView18(this)), observable).subscribe(callback);
    }

    /**
     * ResultCallback is given index 0 here and index 1 in submitChange. Both methods send a
     * GuardMessage.
     */
    public void submitForm(GuardMessage request) {
        String token = PrefsHelper.getDefault().getString("token");
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView19(this) == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .sendGroupMsg(request)
                        .compose(SchedulerTransformer.INSTANCE);

        ResultCallback callback = new ResultCallback(this, 0);
        UiHelpers.bindLifecycle((LifecycleOwner) ((MvpView)DataPresenter.getView20(this)), observable).subscribe(callback);
    }

    public void submitChange(GuardMessage request) {
        // Unlike submitForm, which sends the same request type, this method checks only for
        // Retrofit before casting and binding the view; the token and the attached view are not
        // tested.
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .popMessage(request)
                        .compose(SchedulerTransformer.INSTANCE);

        ResultCallback callback = new ResultCallback(this, 1);
        UiHelpers.bindLifecycle((LifecycleOwner) ((MvpView)DataPresenter.getView21(this)), observable).subscribe(callback);
    }

    /**
     * The lottery requests go to LotteryApi and check Retrofit and the view, but never the token.
     */
    public void queryRecords(GameRulesRequest request) {
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView26(this) == null) {
            return;
        }
        // In RxJava the last observeOn decides the thread downstream events use, so
        // LotteryCallback is called on the Android main thread. A subscribeOn placed after one
        // already applied upstream does not move the source, so the io scheduler here takes effect
        // only if the transformer sets none.
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(LotteryApi.class)
                        .fetchRule(request)
                        .compose(SchedulerTransformer.INSTANCE)
                        // 特殊处理
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        // LotteryCallback indices in this class: 0 queryDetail, 1 queryParameters, 2 here, 3
        // queryPage, 4 queryList.
        UiHelpers.bindLifecycle((LifecycleOwner) ((MvpView)DataPresenter.getView27(this)), observable).subscribe(new LotteryCallback(this, 2));
    }

    /**
     * Takes the same LotteryPageQuery type as queryList, but sends it to fetchIssueRecord and uses
     * index 3 instead of 4.
     */
    public void queryPage(LotteryPageQuery request) {
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView28(this) == null) {
            return;
        }
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(LotteryApi.class)
                        .fetchIssueRecord(request)
                        .compose(SchedulerTransformer.INSTANCE)
                        // 特殊处理
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        UiHelpers.bindLifecycle((LifecycleOwner) ((MvpView)DataPresenter.getView29(this)), observable).subscribe(new LotteryCallback(this, 3));
    }

    /**
     * Sends the BetParam through LotteryApi.placeLiveBet and reports through LotteryCallback index
     * 1, on the same scheduler chain as the other lottery calls.
     */
    public void queryParameters(BetParam request) {
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView30(this) == null) {
            return;
        }
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(LotteryApi.class)
                        .placeLiveBet(request)
                        .compose(SchedulerTransformer.INSTANCE)
                        // 特殊处理
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        UiHelpers.bindLifecycle((LifecycleOwner) ((MvpView)DataPresenter.getView31(this)), observable).subscribe(new LotteryCallback(this, 1));
    }

    /**
     * Sends the LotteryPageQuery to fetchBetRecord and reports through LotteryCallback index 4.
     */
    public void queryList(LotteryPageQuery request) {
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView32(this) == null) {
            return;
        }
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(LotteryApi.class)
                        .fetchBetRecord(request)
                        .compose(SchedulerTransformer.INSTANCE)
                        // 特殊处理
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        UiHelpers.bindLifecycle((LifecycleOwner) ((MvpView)DataPresenter.getView33(this)), observable).subscribe(new LotteryCallback(this, 4));
    }

    /**
     * Shares AccountCallback with loadProfile and loadNotices, using index 2, and like them checks
     * neither the view nor the token.
     */
    public void loadOverview() {
        if (RetrofitClient.getRetrofit() == null) return;
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .getHomeNotice()
                        .compose(SchedulerTransformer.INSTANCE);

        AccountCallback callback = new AccountCallback(this,2);
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView34(this)), observable).subscribe(callback);
    }

    /**
     * Sends the BettingAccountRequest through initNew6hecai and reports through LotteryCallback
     * index 0.
     */
    public void queryDetail(BettingAccountRequest request) {
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView35(this) == null) {
            return;
        }
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(LotteryApi.class)
                        .initNew6hecai(request)
                        .compose(SchedulerTransformer.INSTANCE)
                        // 特殊处理
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        UiHelpers.bindLifecycle((LifecycleOwner) ((MvpView)DataPresenter.getView36(this)), observable).subscribe(new LotteryCallback(this, 0));
    }

    /**
     * Checks Retrofit and the view but not the token, then reports the getFirstMountInfo response
     * through RequestCallback index 6.
     */
    public void loadSettings() {
        if (RetrofitClient.getRetrofit() == null || DataPresenter.getView37(this) == null) {
            return;
        }
        Observable observable =
                RetrofitClient.getRetrofit()
                        .create(AppApi.class)
                        .getFirstMountInfo()
                        .compose(SchedulerTransformer.INSTANCE);

        RequestCallback callback = new RequestCallback(this,6);
        UiHelpers.bindLifecycle((LifecycleOwner)((MvpView)DataPresenter.getView38(this)), observable).subscribe(callback);
    }

    // Static accessors for the attached view.
    public static MvpView getView1(DataPresenter presenter) {
        // Every numbered getViewN returns the same inherited mView, so the number a call site
        // picks changes nothing. Because they are public and static, any class holding a
        // DataPresenter can read the view through them.
        return presenter.mView;
    }

    public static MvpView getView2(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView8(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView9(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView10(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView11(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView12(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView13(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView14(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView15(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView16(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView17(DataPresenter presenter) {
        return presenter.mView;
    }


    public static MvpView getView18(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView19(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView20(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView21(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView22(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView23(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView24(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView25(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView26(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView27(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView28(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView29(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView30(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView31(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView32(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView33(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView34(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView35(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView36(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView37(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView38(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView39(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView40(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView41(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView42(DataPresenter presenter) {
        return presenter.mView;
    }
    public static MvpView getView43(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView44(DataPresenter presenter) {
        return presenter.mView;
    }
    public static MvpView getView45(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView46(DataPresenter presenter) {
        return presenter.mView;
    }

    // View accessors read by the shared callbacks; each returns the attached view.
    public static MvpView getView(DataPresenter presenter) {
        return presenter.mView;
    }
}
