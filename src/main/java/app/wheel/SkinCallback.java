/*
 * Routes the results of three skin requests to SkinFragment, and the index picks the branch: 0 is
 * a prize list, 1 is a spin result, and any other index is the rule list. Failures go to a
 * HomeService-typed fail method and then to requestChangeLine. Every branch does nothing when the
 * presenter's accessor returns null. SkinPresenter builds instances with indices 0, 1 and 2.
 */
package app.wheel;

import app.lottery.bean.RuleResponse;
import app.model7.UserInfoResponse;
import app.model7.WheelResultResponse;
import app.network.BaseObserver;
import app.service.HomeService;
import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;

public final class SkinCallback extends BaseObserver {
    // Selects which request this callback handles.
    public final int index;
    /**
     * Its static accessors are read each time a result arrives.
     */
    public final SkinPresenter owner;

    public SkinCallback(SkinPresenter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onFailure(Throwable th, String str) {
        // Index 0 calls failLoad, 1 calls failInfo, and any other index calls failRecord; str is
        // never read.
        switch (index) {
            case 0:
                if (SkinPresenter.infoFailCheckView(owner) != null) {
                    ((HomeService) SkinPresenter.infoFailView(owner)).failLoad(th);
                    requestChangeLine(th);
                    return;
                }
                return;
            case 1:
                if (SkinPresenter.spinFailCheckView(owner) != null) {
                    ((HomeService) SkinPresenter.spinFailView(owner)).failInfo(th);
                    requestChangeLine(th);
                    return;
                }
                return;
            default:
                if (SkinPresenter.ruleFailCheckView(owner) != null) {
                    ((HomeService) SkinPresenter.ruleFailView(owner)).failRecord(th);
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
                if (SkinPresenter.infoSuccessCheckView(owner) != null) {
                    ((SkinFragment) SkinPresenter.infoSuccessView(owner)).onPrizeListLoaded(wheelResultResponse);
                    return;
                }
                return;
            case 1:
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                if (SkinPresenter.spinSuccessCheckView(owner) != null) {
                    ((SkinFragment) SkinPresenter.spinSuccessView(owner)).onSpinResult(userInfoResponse);
                    return;
                }
                return;
            default:
                RuleResponse ruleResponse = (RuleResponse) obj;
                if (SkinPresenter.ruleSuccessCheckView(owner) != null) {
                    SkinFragment fragment = (SkinFragment) SkinPresenter.ruleSuccessView(owner);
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
