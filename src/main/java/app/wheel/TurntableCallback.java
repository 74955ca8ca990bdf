/*
 * Routes the results of three turntable requests to TurntableFragment, and the index picks the
 * branch: 0 is prize info, 1 is a spin result, and any other index is the rule list. Failures go
 * to a NoticeService-typed fail method and then to requestChangeLine. Every branch does nothing
 * when the presenter's accessor returns null. TurntablePresenter builds instances with indices 0,
 * 1 and 2.
 */
package app.wheel;

import app.lottery.bean.RuleResponse;
import app.model7.RoomDataResponse;
import app.model7.WheelResultResponse;
import app.network.BaseObserver;
import app.service.NoticeService;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

public final class TurntableCallback extends BaseObserver {
    // Selects which request this callback handles.
    public final int index;
    /**
     * Its static accessors are read each time a result arrives.
     */
    public final TurntablePresenter owner;

    public TurntableCallback(TurntablePresenter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onFailure(Throwable th, String str) {
        // Index 0 calls failRecord, 1 calls failInfo, and any other index calls failLoad; str is
        // never read.
        switch (index) {
            case 0:
                if (TurntablePresenter.recordsFailCheckView(owner) != null) {
                    ((NoticeService) TurntablePresenter.recordsFailView(owner)).failRecord(th);
                    requestChangeLine(th);
                    return;
                }
                return;
            case 1:
                if (TurntablePresenter.spinFailCheckView(owner) != null) {
                    ((NoticeService) TurntablePresenter.spinFailView(owner)).failInfo(th);
                    requestChangeLine(th);
                    return;
                }
                return;
            default:
                if (TurntablePresenter.ruleFailCheckView(owner) != null) {
                    ((NoticeService) TurntablePresenter.ruleFailView(owner)).failLoad(th);
                    requestChangeLine(th);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (index) {
            case 0:
                // Prize and spin payloads are passed on without checking their code.
                WheelResultResponse wheelResultResponse = (WheelResultResponse) obj;
                if (TurntablePresenter.recordsSuccessCheckView(owner) != null) {
                    ((TurntableFragment) TurntablePresenter.recordsSuccessView(owner)).onPrizeInfoLoaded(wheelResultResponse);
                    return;
                }
                return;
            case 1:
                RoomDataResponse roomDataResponse = (RoomDataResponse) obj;
                if (TurntablePresenter.spinSuccessCheckView(owner) != null) {
                    ((TurntableFragment) TurntablePresenter.spinSuccessView(owner)).onSpinResult(roomDataResponse);
                    return;
                }
                return;
            default:
                RuleResponse ruleResponse = (RuleResponse) obj;
                if (TurntablePresenter.ruleSuccessCheckView(owner) != null) {
                    TurntableFragment fragment = (TurntableFragment) TurntablePresenter.ruleSuccessView(owner);
                    // Only code 0 replaces ruleList; any other code keeps the old list and shows
                    // nothing.
                    if (ruleResponse.getCode() == 0) {
                        fragment.ruleList = ruleResponse.getData();
                    }
                    return;
                }
                return;
        }
    }
}
