/*
 * Profile editing screen. initData sets the header and asks AccountPresenter to loadList.
 * showUserInfo fills the fields when the response code is 0. Tapping the header's right view
 * gathers the fields, maps the shown sex text to a number, validates any email, and submits a
 * UserInfo. The sex and birthday views open popups whose choices are written back into tvSex and
 * tvBoth. Save reads those values from the views' text, so the displayed text is the state that
 * gets submitted.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.lottery.MultiActionClickListener;

import fdjskt.lmxeye.rnwaqr.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.regex.Pattern;

import app.model.UserInfo;

import app.ui.callback.BaseMvpActivity;

import app.core.ToastHelper;

import app.ui2.GenderSelectListener;

import app.ui2.TabClickListener;

import app.contract.BetPresenter;

import app.crash.UiHelpers;

import app.presenter.mine.AccountPresenter;

import app.model6.SummaryResponse;

import app.model6.UserProfile;

import app.util.CommonUtils;

import app.popup.PopupHelper;

import app.update.UpdatePresenter;

import dialog.DialogBuilder;

/**
 * 个人资料页
 */
public class PersonalDataActivity extends BaseMvpActivity implements BetPresenter {
    /**
     * Set once, to 0, in the static initializer below.
     */
    public static final int RESERVED;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.et_nicheng)
    EditText etNicheng;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechar)
    EditText etWechar;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_both)
    TextView tvBoth;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;

    /**
     * Starts at 0. A save overwrites it only when tvSex matches one of the two strings, so
     * otherwise the previous value is sent again.
     */
    public int gender = 0;

    static {
        RESERVED = 0;
    }

    /**
     * Writes the date chosen in the picker to the birthday field and closes the popup.
     */
    public static void applyPickedDate(PersonalDataActivity activity, DatePicker picker, PopupHelper popup) {
        int dayOfMonth = picker.getDayOfMonth();
        // DatePicker months are zero-based
        int month = picker.getMonth() + 1;
        int year = picker.getYear();
        StringBuilder builder = new StringBuilder().append(year).append("-");
        // The casts to Object let both branches of each conditional feed the same append call.
        String date = builder.append(month < 10 ? (Object) UiHelpers.concatInt("0", month) : (Object) month).append("-")
                .append(dayOfMonth < 10 ? (Object) UiHelpers.concatInt("0", dayOfMonth) : (Object) dayOfMonth)
                .toString();
        activity.tvBoth.setText(date);
        popup.dismiss();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public final void initData() {

        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("个人资料");
        // headRight is used as the save action, handled under R.id.head_right in onClick.
        headRight.setText(getResources().getString(R.string.bc));
        headRight.setTextColor(getResources().getColor(R.color.personal_header_right));
        ((AccountPresenter) presenter).loadList();
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new AccountPresenter();
        extraPresenter = new UpdatePresenter();
    }

    /**
     * 界面赋值
     */
    public final void showUserInfo(SummaryResponse response) {
        dismissLoading();
        if (response.getCode() == 0) {

            UserProfile userInfo = response.getData();
            tvAccount.setText(userInfo.getId());
            etNicheng.setText(userInfo.getNick_name());
            etEmail.setText(userInfo.getEmail());
            etName.setText(userInfo.getReal_name());
            etPhone.setText(userInfo.getPhone());
            etQq.setText(userInfo.getQq());
            etWechar.setText(userInfo.getWechat());
            // Only 1 shows the R.string.nan text. 0, 2 and any other value show R.string.nv.
            if (userInfo.getSex() == 1) {
                tvSex.setText(getResources().getString(R.string.nan));
            } else {
                tvSex.setText(getResources().getString(R.string.nv));
            }
            tvBoth.setText(userInfo.getBirth_day());
        }
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:            //保存
                // etPhone is bound as a TextView, so its text is read and trimmed directly here
                // instead of through UiHelpers.getTrimmedText.
                String nickName = UiHelpers.getTrimmedText(etNicheng);          //昵称
                String email = UiHelpers.getTrimmedText(etEmail);               //邮箱
                String name = UiHelpers.getTrimmedText(etName);                 //姓名
                String phone = etPhone.getText().toString().trim();   //手机
                String qq = UiHelpers.getTrimmedText(etQq);                     //qq
                String wechar = UiHelpers.getTrimmedText(etWechar);             //微信
                // Sex and birthday come from the displayed text, which was set either by
                // showUserInfo or by the popups below.
                String sex = tvSex.getText().toString();               //性别
                String born = tvBoth.getText().toString();
                // The R.string.nan text maps to 1 and the R.string.nv text maps to 2, matching the
                // reverse mapping in showUserInfo for 1.
                if (getResources().getString(R.string.nan).equals(sex)) {
                    gender = 1;
                } else if (getResources().getString(R.string.nv).equals(sex)) {
                    gender = 2;
                }

                UserInfo userInfo = new UserInfo();
                userInfo.setNickName(nickName);
                // An empty email skips the check and is submitted as empty. A non-empty one needs
                // word characters, an @, and a domain with at least one dot, so a value with no
                // dot after the @ is rejected.
                if (!TextUtils.isEmpty(email)) {
                    String emailReg = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
                    Pattern emailPattern = Pattern.compile(emailReg);
                    if (!emailPattern.matcher(email).matches()) {
                        ToastHelper.showDefault(getResources().getString(R.string.qsrzqyxdz));
                        // On an invalid email, nothing is submitted and no loading state is shown.
                        return;
                    }
                }
                userInfo.setEmail(email);
                userInfo.setRealName(name);
                userInfo.setPhone(phone);
                userInfo.setQq(qq);
                userInfo.setWechat(wechar);
                userInfo.setSex(gender);
                userInfo.setBirthDay(born);
                ((AccountPresenter) presenter).submitForm(userInfo);
                // Loading is shown after the submit call is made.
                showLoading();

                break;
            case R.id.tv_sex:                                //性别
                ArrayList<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.nan));
                list.add(getResources().getString(R.string.nv));
                String appKey = MyApplication.aesKey;

                //View 触发
                View linear = LayoutInflater.from(PersonalDataActivity.this).inflate(R.layout.pop_gender_picker, null);
                DialogBuilder builder = new DialogBuilder(PersonalDataActivity.this);
                builder.setView(linear);
                builder.prepare();
                builder.setDimAmount(0.7f);
                // This popup allows outside touch, unlike the date popup below.
                builder.setOutsideTouchable(true);
                PopupHelper popup = builder.create();
                // The popup is shown before its listeners are attached. This works because the
                // views already exist in the inflated layout.
                popup.show(parentLayout, Gravity.CENTER);

                //控件的获取
                ImageView imgBoy = linear.findViewById(R.id.imgBoy);
                ImageView imgGirl = linear.findViewById(R.id.imgGirl);
                TextView txtBoy = linear.findViewById(R.id.txtBoy);
                TextView txtGirl = linear.findViewById(R.id.txtGirl);
                //性别判断
                if (tvSex.getText().equals(getResources().getString(R.string.nan))) {
                    updateGenderView(imgBoy, txtBoy, imgGirl, txtGirl, getResources().getString(R.string.nan), true, false, R.mipmap.boy_selected, R.mipmap.girl_unselect, R.color.color_boy_text_select, R.color.color_boy_girl_text_unselect);
                } else {
                    updateGenderView(imgBoy, txtBoy, imgGirl, txtGirl, getResources().getString(R.string.nv), false, true, R.mipmap.boy_unselect, R.mipmap.girl_selected, R.color.color_boy_girl_text_unselect, R.color.color_girl_text_select);
                }

                //boy点击事件
                imgBoy.setOnClickListener(new GenderSelectListener(PersonalDataActivity.this, imgBoy, txtBoy, imgGirl, txtGirl, 0));

                //girl点击事件
                imgGirl.setOnClickListener(new GenderSelectListener(PersonalDataActivity.this, imgBoy, txtBoy, imgGirl, txtGirl, 1));
                break;
            case R.id.tv_both:
                String dsd = MyApplication.aesKey;

                //View 触发
                View datePicker = LayoutInflater.from(PersonalDataActivity.this).inflate(R.layout.pop_date_picker, null);
                DialogBuilder builder2 = new DialogBuilder(PersonalDataActivity.this);
                builder2.setView(datePicker);
                builder2.prepare();
                builder2.setDimAmount(0.7f);
                builder2.setOutsideTouchable(false);
                PopupHelper popup2 = builder2.create();
                popup2.show(parentLayout, Gravity.CENTER);

                //控件的获取
                LocalDate date = LocalDate.now();
                TextView cancelBtn = datePicker.findViewById(R.id.cancelBtn);
                TextView doneBtn = datePicker.findViewById(R.id.doneBtn);
                DatePicker datepickerDate = datePicker.findViewById(R.id.datepickerDate);
                TextView txtDate = datePicker.findViewById(R.id.birthdateTxt);
                // This shows the month's enum name followed by the year, not the numeric form that
                // applyPickedDate writes.
                txtDate.setText(date.getMonth() + " " + date.getYear());

                //确认取消按钮的监听
                cancelBtn.setOnClickListener(new TabClickListener(popup2, 0));
                // The done button's listener receives this activity, the picker and the popup,
                // which are the same three objects applyPickedDate takes.
                doneBtn.setOnClickListener(new MultiActionClickListener(PersonalDataActivity.this, datepickerDate, popup2, 2));

                break;
            default:
                break;
        }
    }

    /**
     * The first image resource and first color apply to the boy views, and the second pair applies
     * to the girl views. For example, the call for the R.string.nan case selects the boy image and
     * shows R.mipmap.boy_selected with R.color.color_boy_text_select. It also always overwrites
     * tvSex with s.
     */
    public final void updateGenderView(ImageView imgBoy, TextView txtBoy, ImageView imgGirl, TextView txtGirl, String s, Boolean aBoolean, Boolean aBoolean2, int ic_boy_selected, int ic_girl_unselect, int color_boy_text_select, int color_boy_girl_text_unselect) {
        imgBoy.setSelected(aBoolean);
        imgBoy.setImageResource(ic_boy_selected);
        txtBoy.setTextColor(getResources().getColor(color_boy_text_select));
        tvSex.setText(s);
        imgGirl.setSelected(aBoolean2);
        imgGirl.setImageResource(ic_girl_unselect);
        txtGirl.setTextColor(getResources().getColor(color_boy_girl_text_unselect));
    }
}
