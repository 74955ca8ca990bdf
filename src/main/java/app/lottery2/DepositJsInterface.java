/*
 * Lets page JavaScript open RechargeActivity through the host dialog's activity.
 */
package app.lottery2;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

//js 用于充值
public final class DepositJsInterface {
    public final LotteryWebViewDialog host;

    public DepositJsInterface(LotteryWebViewDialog host) {
        this.host = host;
    }

    /**
     * The annotation is required for page script to see this method.
     */
    @JavascriptInterface
    public void deposit(){
        host.activity.startActivity(new Intent(host.activity, RechargeActivity.class));
    }
}
