package contract;

import android.text.TextUtils;
import android.util.Log;

import com.quanelin.im.CustomMsgListener;
import com.quanelin.im.GroupCustomDataListener;
import com.quanelin.im.ImSdkListener;
import com.quanelin.myframe.MyApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import app.core.PrefsHelper;

/**
 * Holder of the app's IM listeners (connection, group custom messages, group REST data). init()
 * starts the IM SDK with the app id that the init answer stored ("product_id") and registers the
 * listeners; running it again replaces them, so they are never registered twice.
 */
public final class ImEventListeners {

    public final String TAG = "ImEventListeners";

    public final ImSdkListener sdkListener = new ImSdkListener(this);
    public final CustomMsgListener msgListener = new CustomMsgListener(this);
    public final GroupCustomDataListener groupListener = new GroupCustomDataListener(this);

    public void init() {
        V2TIMManager manager = V2TIMManager.getInstance();
        int appId = readAppId();
        // The SDK is initialised only when the stored id is readable (non-zero) and differs from
        // the one in use. Otherwise only the connection listener is re-registered.
        if (appId != 0 && manager.getSDKAppID() != appId) {
            V2TIMSDKConfig config = new V2TIMSDKConfig();
            config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_INFO);
            // Removed first so that initSDK, which takes this listener, does not leave it
            // registered twice.
            manager.removeIMSDKListener(sdkListener);
            manager.initSDK(MyApplication.instance.getApplicationContext(), appId, config, sdkListener);
        } else {
            manager.removeIMSDKListener(sdkListener);
            manager.addIMSDKListener(sdkListener);
        }
        // Remove-then-add makes a repeated init leave exactly one registration of each listener.
        manager.removeSimpleMsgListener(msgListener);
        manager.addSimpleMsgListener(msgListener);
        manager.removeGroupListener(groupListener);
        manager.addGroupListener(groupListener);
    }

    private int readAppId() {
        String value = PrefsHelper.getDefault().getString("product_id");
        if (TextUtils.isEmpty(value)) return 0;
        try {
            // Surrounding whitespace is ignored. A non-number is logged and treated as 0, which
            // skips initialisation.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "product_id is not an IM app id: " + value);
            return 0;
        }
    }
}
