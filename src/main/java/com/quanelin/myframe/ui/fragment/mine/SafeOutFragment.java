/*
 * Handles moving a typed amount out of the safe box. initData shows the total and box balances
 * taken from the host SafeBoxActivity. A submit click validates the input and sends the negated
 * amount through ExtensionListPresenter. onAccountLoaded refreshes both labels, updates the
 * activity and clears the input when the code is 0, and otherwise shows the server message.
 * initViews must run before any click so presenter exists, and initData must run before a response
 * so activity is set.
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
import app.net.callback.CompleteCallback;
import app.presenter3.ExtensionListPresenter;
import app.ui.callback.BaseMvpFragment;
import app.util.CommonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;

import com.quanelin.myframe.R;

public class SafeOutFragment extends BaseMvpFragment<ExtensionListPresenter> implements CompleteCallback {
    @BindView(R.id.out_qbye)
    TextView outQbye;
    @BindView(R.id.out_boxye)
    TextView outBoxye;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_out)
    TextView btnOut;
    /**
     * Host activity, assigned in initData by cast, so the host must be a SafeBoxActivity;
     * onAccountLoaded pushes the new balances to it.
     */
    public SafeBoxActivity activity;

    @OnClick({R.id.btn_max, R.id.btn_out})
    public void onClick(View view) {
        if(view.getId() == R.id.btn_max){
            // Unlike the transfer-in screen, Max copies the displayed box balance rather than the
            // total.
            etMoney.setText(outBoxye.getText().toString());
        }else if (view.getId() == R.id.btn_out){
            AddAccountRequest request = new AddAccountRequest();
            String money = UiHelpers.getTrimmedText(etMoney);
            // Empty or whitespace-only input is rejected with the same toast used for text that
            // fails to parse.
            if (TextUtils.isEmpty(money)) {
                ToastHelper.showDefault(getResources().getString(R.string.srje));
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                ToastHelper.showDefault(getResources().getString(R.string.srje));
                return;
            }
            // The amount is sent negated: typing 20 sends -20 in the same request type used for
            // transfers in.
            request.setAddAccount(-amount);
            presenter.loadExtensionList(request);
            // Loading is shown once the request is out; onAccountLoaded dismisses it for both
            // success and error codes.
            showLoading();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_safe_out;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new ExtensionListPresenter();
    }

    @Override
    public final void initData() {
        // Balances are read from the activity's fields, so the first display needs no request.
        activity = (SafeBoxActivity)getActivity();
        double boxAccount = activity.boxAccount;
        double totalAccount = activity.totalAccount;
        outQbye.setText(CommonUtils.formatDecimal(totalAccount));
        outBoxye.setText(CommonUtils.formatDecimal(boxAccount));
    }

    public final void onAccountLoaded(ItemResponse3 data) {
        dismissLoading();
        // Code 0 is success; on any other code the labels and typed amount are left as they were.
        if(data.getCode() == 0){
            outQbye.setText(CommonUtils.formatDecimal(data.getData().getTotal_account()));
            outBoxye.setText(CommonUtils.formatDecimal(data.getData().getBox_account()));
            // Keeps the activity's stored balances in step with what this fragment displays.
            activity.setAmounts(data.getData().getTotal_account(),data.getData().getBox_account());
            etMoney.setText("");
        }else{
            ToastHelper.showDefault(data.getMsg());
        }
    }
}
