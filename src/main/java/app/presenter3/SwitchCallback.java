/*
 * Routes the outcome of requests from eleven presenter types to their fragments, using a fixed
 * index to know which presenter it holds and which response class to cast. onFailure and onSuccess
 * switch on index, and showSafe, showRecharge and showTurntable switch on it again to split pairs
 * of indexes that share a response type. Most branches read the presenter's view and skip the work
 * when it is null, but several call the fragment directly. An index paired with the wrong
 * presenter or response class fails with a ClassCastException.
 */
package app.presenter3;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;

import app.model6.AccountListResponse;
import app.model6.ConfigResponse;
import app.model6.ConfigResponse2;
import app.model6.DataResponse;
import app.model6.DetailResponse4;
import app.model6.DetailResponse5;
import app.model6.ItemResponse3;
import app.model7.RecordPageResponse;
import app.network.BaseObserver;
import app.presenter4.BankPresenter;
import app.presenter4.ChannelListPresenter;
import app.presenter4.WithdrawPresenter;
import app.wheel.PrizePresenter;

// Observer shared by several presenters; index selects the presenter and the view it updates.
public final class SwitchCallback extends BaseObserver {
    /**
     * Index map as the casts require: 0 WithdrawalSelfListPresenter, 1 DataPresenter, 2
     * ExtensionPresenter, 3 ExtensionListPresenter, 4 VipDetailPresenter, 5 WithdrawalPresenter, 6
     * WithdrawPresenter, 7 ChannelListPresenter, 8 BankPresenter, 9 PrizePresenter, and any other
     * value app.wheel.RecordPresenter.
     */
    public final int index;
    /**
     * Kept as BasePresenter; each branch downcasts it to the class its index implies.
     */
    public final BasePresenter target;

    public SwitchCallback(BasePresenter arg1, int arg2) {
        this.index = arg2;
        this.target = arg1;
    }

    @Override
    public final void onFailure(Throwable error, String message) {
        BasePresenter presenter = this.target;
        switch (this.index) {
            case 0: {
                // Index 0 reports the error without looking at the presenter or its view.
                requestChangeLine(error);
                return;
            }
            case 1: {
                DataPresenter safeDetail = (DataPresenter) presenter;
                // When this accessor returns null, the error is dropped without being reported.
                if (DataPresenter.getViewSource(safeDetail) != null) {
                    requestChangeLine(error);
                }
                return;
            }
            case 2: {
                ExtensionPresenter safeInto = (ExtensionPresenter) presenter;
                if (ExtensionPresenter.getViewSource(safeInto) != null) {
                    ((SafeIntoFragment) ExtensionPresenter.getViewHost(safeInto)).dismissLoading();
                    requestChangeLine(error);
                }
                return;
            }
            case 3: {
                ((SafeOutFragment) ExtensionListPresenter.getView((ExtensionListPresenter) presenter)).dismissLoading();
                requestChangeLine(error);
                return;
            }
            case 4: {
                VipDetailPresenter vipDetail = (VipDetailPresenter) presenter;
                // VipDetailPresenter's accessors all return mView, so this check guards the cast
                // and dismissLoading that follow.
                if (VipDetailPresenter.getViewRef(vipDetail) != null) {
                    ((VipDetailFragment) VipDetailPresenter.getViewHost(vipDetail)).dismissLoading();
                    requestChangeLine(error);
                }
                return;
            }
            case 5: {
                WithdrawalPresenter withdrawal = (WithdrawalPresenter) presenter;
                if (WithdrawalPresenter.getViewRef(withdrawal) != null) {
                    requestChangeLine(error);
                }
                return;
            }
            case 6: {
                WithdrawPresenter withdraw = (WithdrawPresenter) presenter;
                // The failure path for index 6 only reports the error; no loading indicator is
                // dismissed.
                if (WithdrawPresenter.getRecordView(withdraw) != null) {
                    requestChangeLine(error);
                }
                return;
            }
            case 7: {
                ((PersonFragment) ChannelListPresenter.getView((ChannelListPresenter) presenter)).dismissLoading();
                requestChangeLine(error);
                return;
            }
            case 8: {
                // failures of the offline recharge request are not reported
                return;
            }
            case 9: {
                PrizePresenter prize = (PrizePresenter) presenter;
                if (PrizePresenter.getViewRef(prize) != null) {
                    requestChangeLine(error);
                }
                return;
            }
            // Handles every index above 9 or below 0 as app.wheel.RecordPresenter.
            default: {
                app.wheel.RecordPresenter record = (app.wheel.RecordPresenter) presenter;
                if (app.wheel.RecordPresenter.getViewRef(record) != null) {
                    requestChangeLine(error);
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object arg2) {
        BasePresenter presenter = this.target;
        switch (this.index) {
            case 0: {
                // No null check here, so the WithdrawalSelfListPresenter view must be attached.
                DetailResponse5 report = (DetailResponse5) arg2;
                ((PersonalReportFragment) WithdrawalSelfListPresenter.getViewTarget((WithdrawalSelfListPresenter) presenter)).onReportLoaded(report);
                return;
            }
            case 1: {
                // Cases 1, 4 and 5 cast arg2 to their response class before checking the view, so
                // a mismatched response fails even when no view is attached.
                ConfigResponse detail = (ConfigResponse) arg2;
                DataPresenter safeDetail = (DataPresenter) presenter;
                if (DataPresenter.getViewTarget(safeDetail) != null) {
                    ((SafeDetailFragment) DataPresenter.getView(safeDetail)).onSafeDetailLoaded(detail);
                }
                return;
            }
            case 2: {
                // Indexes 2 and 3 share ItemResponse3, so showSafe switches on index again to pick
                // the presenter.
                this.showSafe((ItemResponse3) arg2);
                return;
            }
            case 3: {
                this.showSafe((ItemResponse3) arg2);
                return;
            }
            case 4: {
                DetailResponse4 vipInfo = (DetailResponse4) arg2;
                VipDetailPresenter vipDetail = (VipDetailPresenter) presenter;
                if (VipDetailPresenter.getViewTarget(vipDetail) != null) {
                    ((VipDetailFragment) VipDetailPresenter.getView(vipDetail)).onVipInfoLoaded(vipInfo);
                }
                return;
            }
            case 5: {
                ConfigResponse2 withdrawals = (ConfigResponse2) arg2;
                WithdrawalPresenter withdrawal = (WithdrawalPresenter) presenter;
                if (WithdrawalPresenter.getViewTarget(withdrawal) != null) {
                    ((WithdrawalDetailsFragment) WithdrawalPresenter.getView(withdrawal)).showDetails(withdrawals);
                }
                return;
            }
            case 6: {
                // Indexes 6 and 8 both carry DataResponse; showRecharge sends 6 to
                // WithdrawPresenter and the rest to BankPresenter.
                this.showRecharge((DataResponse) arg2);
                return;
            }
            case 7: {
                // Index 7 updates PersonFragment without checking the view first.
                AccountListResponse accounts = (AccountListResponse) arg2;
                ((PersonFragment) ChannelListPresenter.getViewTarget((ChannelListPresenter) presenter)).onAccountList(accounts);
                return;
            }
            case 8: {
                this.showRecharge((DataResponse) arg2);
                return;
            }
            case 9: {
                // Index 9 and the default share RecordPageResponse and are split again in
                // showTurntable.
                this.showTurntable((RecordPageResponse) arg2);
                return;
            }
            default: {
                this.showTurntable((RecordPageResponse) arg2);
                return;
            }
        }
    }

    /**
     * Called from onSuccess with index 6 or 8, so its default branch handles index 8 and expects a
     * BankPresenter.
     */
    public final void showRecharge(DataResponse arg4) {
        BasePresenter presenter = this.target;
        switch (this.index) {
            case 6: {
                WithdrawPresenter v0 = (WithdrawPresenter) presenter;
                if (WithdrawPresenter.getStatusView(v0) != null) {
                    ((OnlineRechargeFragment) WithdrawPresenter.getWithdrawView(v0)).onRechargeRecords(arg4);
                }
                return;
            }
            default: {
                BankPresenter v1 = (BankPresenter) presenter;
                if (BankPresenter.getBankStateView(v1) != null) {
                    ((UnlineRechargeFragment) BankPresenter.getBankView(v1)).showDetails(arg4);
                }
                return;
            }
        }
    }

    /**
     * Called from onSuccess for index 9 and for the default; 9 goes to TurntableDetailFragment and
     * every other index goes to TurntableMyFragment.
     */
    public final void showTurntable(RecordPageResponse records) {
        BasePresenter presenter = this.target;
        switch (this.index) {
            case 9: {
                PrizePresenter prize = (PrizePresenter) presenter;
                if (PrizePresenter.getViewTarget(prize) != null) {
                    ((TurntableDetailFragment) PrizePresenter.getView(prize)).onDetailLoaded(records);
                }
                return;
            }
            default: {
                app.wheel.RecordPresenter record = (app.wheel.RecordPresenter) presenter;
                if (app.wheel.RecordPresenter.getViewTarget(record) != null) {
                    ((TurntableMyFragment) app.wheel.RecordPresenter.getView(record)).onRecordsLoaded(records);
                }
                return;
            }
        }
    }

    /**
     * Reached from indexes 2 and 3. Only 2 goes to ExtensionPresenter; any other index is treated
     * as ExtensionListPresenter.
     */
    public final void showSafe(ItemResponse3 safeInfo) {
        BasePresenter presenter = this.target;
        switch (this.index) {
            case 2: {
                ExtensionPresenter safeInto = (ExtensionPresenter) presenter;
                if (ExtensionPresenter.getViewTarget(safeInto) != null) {
                    ((SafeIntoFragment) ExtensionPresenter.getView(safeInto)).onAccountLoaded(safeInfo);
                }
                return;
            }
            default: {
                ((SafeOutFragment) ExtensionListPresenter.getViewTarget((ExtensionListPresenter) presenter)).onAccountLoaded(safeInfo);
                return;
            }
        }
    }
}
