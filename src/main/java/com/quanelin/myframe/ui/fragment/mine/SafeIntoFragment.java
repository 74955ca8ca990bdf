/*
 * Handles moving a typed amount into the safe box. initData reads the total and box balances
 * already held by the host SafeBoxActivity and shows them. A submit click validates the input and
 * sends the parsed amount through ExtensionPresenter. onAccountLoaded then either refreshes both
 * labels, the activity and the input, or shows the server message. initViews must run before any
 * click so presenter exists, and initData must run before a response arrives so activity is set.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.core.ToastHelper;
import app.crash.UiHelpers;
import app.model.AddAccountRequest;
import app.model6.ItemResponse3;
import app.net.callback.UpdateCallback;
import app.presenter3.ExtensionPresenter;
import app.ui.callback.BaseMvpFragment;
import app.util.CommonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;

import com.quanelin.myframe.R;

public class SafeIntoFragment extends BaseMvpFragment<ExtensionPresenter> implements UpdateCallback {
    @BindView(R.id.in_qbye)
    TextView inQbye;
    @BindView(R.id.in_boxye)
    TextView inBoxye;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_into)
    TextView btnInto;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Host activity, set in initData by casting getActivity(), so the host must be a
     * SafeBoxActivity; onAccountLoaded writes new balances back through it.
     */
    public SafeBoxActivity activity;

    @OnClick({R.id.btn_max, R.id.btn_into})
    public void onClick(View view) {
        if(view.getId() == R.id.btn_max){
            // Copies the displayed total text as formatted by formatDecimal; the submit branch
            // later parses that same string.
            etMoney.setText(inQbye.getText().toString());
        }else if (view.getId() == R.id.btn_into){
            AddAccountRequest request = new AddAccountRequest();
            String money = UiHelpers.getTrimmedText(etMoney);
            // Blank or whitespace-only input gets the same toast as unparsable input, and no
            // request is sent.
            if (TextUtils.isEmpty(money)) {
                ToastHelper.showDefault(getResources().getString(R.string.srje));
                return;
            }
            double amount;
            try {
                // For example "12.5" parses to 12.5 and is sent unchanged as the request amount.
                amount = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                ToastHelper.showDefault(getResources().getString(R.string.srje));
                return;
            }
            request.setAddAccount(amount);
            presenter.loadExtension(request);
            // Loading is shown after the request is issued; onAccountLoaded is where it is
            // dismissed.
            showLoading();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_safe_into;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new ExtensionPresenter();
    }

    @Override
    public final void initData() {
        // Initial labels come from values the activity already holds, so no network call is needed
        // here.
        activity = (SafeBoxActivity)getActivity();
        double boxAccount = activity.boxAccount;
        double totalAccount = activity.totalAccount;
        inQbye.setText(CommonUtils.formatDecimal(totalAccount));
        inBoxye.setText(CommonUtils.formatDecimal(boxAccount));
    }

    public final void onAccountLoaded(ItemResponse3 data) {
        dismissLoading();
        // Only code 0 counts as success; any other code leaves the labels and input untouched.
        if(data.getCode() == 0){
            inQbye.setText(CommonUtils.formatDecimal(data.getData().getTotal_account()));
            inBoxye.setText(CommonUtils.formatDecimal(data.getData().getBox_account()));
            // Keeps the activity's stored balances equal to what this fragment now shows.
            activity.setAmounts(data.getData().getTotal_account(),data.getData().getBox_account());
            etMoney.setText("");
        }else{
            ToastHelper.showDefault(data.getMsg());
        }
    }
}
