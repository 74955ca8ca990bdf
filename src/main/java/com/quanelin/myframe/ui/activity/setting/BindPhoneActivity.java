/*
 * Lets the user bind a phone number through a phone field, a code field and two buttons. initData
 * reads the stored "phone" preference into boundPhone and, when it is non-empty, shows that number
 * instead of the form. The code button checks the number, hands a PhoneValidateRequest to the
 * presenter's loadRoom and starts a countdown on tvCode. The bind button hands a LoginRequest to
 * sendSms and shows a loading state. onBindPhoneResult ends that loading state and, on result code
 * 0, saves the number and finishes.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.quanelin.myframe.R;

import java.util.regex.Pattern;

import app.model.LoginRequest;
import app.model.PhoneValidateRequest;

import app.ui.callback.BaseMvpActivity;

import app.core.ToastHelper;
import app.core.PrefsHelper;

import app.crash.UiHelpers;

import app.model6.BaseResponse;

import app.bindphone.BindPhonePresenter;

import app.listener.CodeCountDownTimer;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

import textview.CenterTextView;

import contract.BindPhoneView;

public class BindPhoneActivity extends BaseMvpActivity implements BindPhoneView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bind_layout)
    LinearLayout bind_layout;
    @BindView(R.id.btn_bind)
    TextView btnBind;
    @BindView(R.id.code)
    EditText etCode;
    @BindView(R.id.phone)
    EditText etphone;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.head_title)
    TextView headTitle;
    /**
     * Stored number read in initData; a non-empty value makes the bind button refuse with a toast
     * before any field is checked.
     */
    public String boundPhone;
    @BindView(R.id.phone_num)
    SuperTextView phoneNum;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.view_dot)
    View viewDot;

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        // presenter must be a BindPhonePresenter, since onClick casts it to that type for both
        // requests.
        this.presenter = new BindPhonePresenter();
        this.extraPresenter = new UpdatePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        this.headTitle.setText("绑定手机号");
        String phone = PrefsHelper.getDefault().getText("phone");
        this.boundPhone = phone;
        if (!TextUtils.isEmpty(phone)) {
            // The form is swapped out for the bound number.
            this.bind_layout.setVisibility(View.GONE);
            this.phoneNum.setVisibility(View.VISIBLE);
            CenterTextView centerView = this.phoneNum.getCenterTextView();
            if (centerView != null) {
                centerView.setCenterTextString(this.boundPhone);
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_code, R.id.btn_bind})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
        if (view.getId() == R.id.tv_code) {
            // The text is trimmed first, and empty input and input failing the pattern get the
            // same toast. The pattern wants eleven characters: a 1, a second character from the
            // class, then nine digits. So "13800000000" passes, while "12800000000" fails on its
            // second character.
            String phone = UiHelpers.getTrimmedText(this.etphone);
            if (TextUtils.isEmpty(phone)) {
                ToastHelper.showDefault("请输入中国大陆手机号码");
            } else if (!Pattern.compile("^[1][3,4,5,6,7,8,9][0-9]{9}$").matcher(phone).matches()) {
                ToastHelper.showDefault("请输入中国大陆手机号码");
            } else {
                PhoneValidateRequest phoneValidateRequest = new PhoneValidateRequest();
                phoneValidateRequest.setPhone(phone);
                ((BindPhonePresenter) this.presenter).loadRoom(phoneValidateRequest);
                // The countdown starts as soon as the request is handed over, without waiting for
                // any reply.
                new CodeCountDownTimer(this.tvCode, this).start();
            }
        }
        if (view.getId() == R.id.btn_bind) {
            String phone = UiHelpers.getTrimmedText(this.etphone);
            String code = UiHelpers.getTrimmedText(this.etCode);
            // Checks run in order: already bound, then empty phone, then empty code; the phone is
            // not pattern-checked on this path.
            if (!TextUtils.isEmpty(this.boundPhone)) {
                ToastHelper.showDefault("该手机号码已被绑定");
            } else if (TextUtils.isEmpty(phone)) {
                ToastHelper.showDefault(getResources().getString(R.string.qsrsjhm));
            } else if (TextUtils.isEmpty(code)) {
                ToastHelper.showDefault(getResources().getString(R.string.qsryzm));
            } else {
                LoginRequest request = new LoginRequest();
                request.setCode(code);
                request.setMobile(phone);
                ((BindPhonePresenter) this.presenter).sendSms(request);
                // The loading state shown here is dismissed in onBindPhoneResult.
                showLoading();
            }
        }
    }

    public final void onBindPhoneResult(BaseResponse result) {
        dismissLoading();
        if (result.getCode() == 0) {
            // Saves the phone field's trimmed text as it reads when the reply arrives, under the
            // same "phone" key that initData reads.
            PrefsHelper.getDefault().putString2("phone", this.etphone.getText().toString().trim());
            ToastHelper.showDefault(result.getMsg());
            finish();
            return;
        }
        ToastHelper.showDefault(result.getMsg());
    }
}
