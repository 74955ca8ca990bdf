/*
 * Observes two backend calls, selected by type: 0 handles an invitation-code lookup, and any other
 * value handles device registration. A successful lookup passes the code to InviterManager. When
 * the code is usable, the callback fills the activity's DeviceInfoRequest and calls
 * reportInstallInfo, which subscribes a new type-1 callback, so a lookup chains into registration.
 * A failed lookup calls applyCode(null). Each branch runs only while the presenter still holds a
 * view, so results arriving after detachment are dropped.
 */
package app.startup;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import app.inviter.InviterManager;
import app.model.DeviceInfoRequest;
import app.model6.BaseResponse;
import app.model6.ItemResponse2;
import app.network.BaseObserver;
import app.text.match.CharPredicate;

/**
 * InviterCallback处理邀请码相关的回调
 */
public final class InviterCallback extends BaseObserver<Object> {
    // 0-邀请码回调, 1-注册回调
    public final int type;
    /**
     * Its view is read through CheckPresenter's static accessors on every callback.
     */
    public final CheckPresenter presenter;

    public InviterCallback(CheckPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object baseResponse) {
        // Only 0 is special; 1 and any other value fall to default.
        switch (type) {
            case 0:
                // A type-0 callback must be subscribed to a call that emits ItemResponse2, or this
                // cast throws.
                ItemResponse2 response = (ItemResponse2)baseResponse;
                if (CheckPresenter.getViewForInvitation(presenter) != null) {
                    CheckActivity activity = (CheckActivity) (CharPredicate) CheckPresenter.getViewForActivity(presenter);
                    activity.getClass();
                    Log.d("InviterManager", "(9) Open Install Invitation Code: " + (response.getData() != null ? response.getData().getInvitation_code() : null));
                    // Response codes 1 and 0 both count as success; any other code leaves
                    // InviterManager untouched.
                    if (response.getCode() == 1 || response.getCode() == 0) {
                        String code = response.getData().getInvitation_code();
                        // Null becomes "" so the equals and isEmpty checks below can run, and
                        // applyCode always gets a string.
                        if (code == null) {
                            code = "";
                        }
                        InviterManager.applyCode(code);
                        // For example, "0" or "" is applied but sends no registration, while
                        // "AB12" leads to a registration request.
                        if (!code.equals("0") && !TextUtils.isEmpty(code)) {
                            // 构造注册请求
                            DeviceInfoRequest deviceInfo = activity.sessionHolder;
                            // The activity's own sessionHolder is changed in place, so these
                            // fields stay set on it afterwards.
                            deviceInfo.resetDeviceType();
                            deviceInfo.setDevice(Build.MODEL.toLowerCase());
                            // The code sent is whatever InviterManager holds after applyCode, not
                            // necessarily the raw code string.
                            deviceInfo.setInvitationCode(InviterManager.getFinalCode());
                            deviceInfo.setIp(activity.serverAddress);
                            deviceInfo.setOsVersion(activity.osVersion);
                            ((CheckPresenter)activity.presenter).reportInstallInfo(deviceInfo);
                        }
                    }
                }
                break;
            default:
                // Registration results are read as BaseResponse.
                BaseResponse baseResp = (BaseResponse)baseResponse;
                if (CheckPresenter.getViewForAppInfo(presenter) != null) {
                    ((CharPredicate) CheckPresenter.getViewForJson(presenter)).getClass();
                }
                break;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMessage) {
        switch (type) {
            case 0:
                if (CheckPresenter.getViewForOpenInstall(presenter) != null) {
                    ((CheckActivity) (CharPredicate) CheckPresenter.getViewForError(presenter)).getClass();
                    Log.d("InviterManager", "(8) Open Install Error: " + errorMessage);
                    // On lookup failure, InviterManager still gets a call, with null in place of a
                    // code.
                    InviterManager.applyCode(null);
                }
                break;
            default:
                if (CheckPresenter.getViewForDefault(presenter) != null) {
                    String err = e.getMessage();
                    ((CharPredicate) CheckPresenter.getViewForFailure(presenter)).getClass();
                }
                break;
        }
    }

}
