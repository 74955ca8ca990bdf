/*
 * Shows the user's name and balance inside a room layout, and refreshes both through a
 * PrivilegePresenter. The constructor first fills the views from the cached UserManager user, then
 * asks the presenter to load status. When the presenter reports back through onAccountLoaded, it
 * updates the views and saves the balance and account id in preferences. Of the ApiCallback
 * methods, only onAccountLoaded changes anything. The views must exist in wallet_layout, because
 * the constructor calls findViewById on them right after super.
 */
package money;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.LinkedList;

import app.trackselection.GuardClickListener;

import app.core.ToastHelper;
import app.core.PrefsHelper;

import app.net.callback.ApiCallback;

import app.room.gift.BaseRoomLayout;

import app.util.CommonUtils;

import app.user.UserManager;

import app.model6.BankListResponse;
import app.model6.ObjectResponse;
import app.model6.ItemResponse3;
import app.model6.DetailResponse3;
import app.model6.ResultResponse;
import app.model6.BaseResponse;

import app.presenter3.PrivilegePresenter;

public class WalletDetails extends BaseRoomLayout implements ApiCallback {

    public PrivilegePresenter presenter;

    public TextView moneyText;
    public TextView usernameText;

    public ImageView refreshImg;

    public WalletDetails(Context context, AttributeSet attrs) {
        super(context, attrs);

        presenter = new PrivilegePresenter();
        // The view is attached before loadStatus runs, so the presenter has a target for its
        // callbacks.
        presenter.attachView(this);

        refreshImg = this.findViewById(R.id.refreshImg);
        refreshImg.setOnClickListener(new GuardClickListener(19, this));

        moneyText = this.findViewById(R.id.money);
        usernameText = this.findViewById(R.id.username);
        usernameText.setText(UserManager.getInstance().getUser().getUser_name());
        // Cached values show right away, and they are overwritten when onAccountLoaded succeeds.
        moneyText.setText(CommonUtils.formatDecimal(UserManager.getInstance().getUser().getTotal_account()));

        presenter.loadStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_layout;
    }

    @Override
    public void onListUpdated(LinkedList items) {

    }

    @Override
    public void onOrderLoaded(ItemResponse3 response) {

    }

    @Override
    public void onRoomLoaded(DetailResponse3 response) {

    }

    @Override
    public void onAccountLoaded(ObjectResponse response) {
        // Code 0 marks success. Any other code shows the server message as a toast. If that
        // message is null, nothing is shown and the views keep their values.
        if (response.getCode() == 0) {
            usernameText.setText(response.getData().getNick_name());
            // The formatted string is both displayed and stored, so the userMoney preference keeps
            // the same text as the screen.
            String money = CommonUtils.formatDecimal(response.getData().getTotal_account());
            moneyText.setText(money);
            PrefsHelper.getDefault().putString2("userMoney",money);
            // The account id comes from the response data, so it follows the latest server reply
            // rather than the cached user.
            PrefsHelper.getDefault().putString2("account",response.getData().getId());
        } else if (response.getMsg() != null) {
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public void onPlayerLoaded(BaseResponse response) {

    }

    @Override
    public void onMessageLoaded(BankListResponse message) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void onBalanceLoaded(ResultResponse result) {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onRefresh() {

    }
}
