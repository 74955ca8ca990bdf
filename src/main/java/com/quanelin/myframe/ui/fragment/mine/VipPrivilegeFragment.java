/*
 * Shows the user's VIP level, progress toward the next level, and three reward buttons. initData
 * reads the cached user info from UserManager, fills the level texts and progress bar, then asks
 * OrderPresenter2 for level settings. onVipSetListLoaded fills the three reward amounts for the
 * current level and sets each button's state from its status code. A click submits vipRequest with
 * a type number matching the button; initData must run first because it creates vipRequest.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.ToastHelper;
import app.model.ReportTypeRequest;
import app.model6.DetailResponse4;
import app.model6.MemberInfo2;
import app.model6.VipSet;
import app.net.callback.TaskCallback;
import app.presenter3.OrderPresenter2;
import app.ui.callback.BaseMvpFragment;
import app.util.CommonUtils;

import app.user.UserManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.R;

import java.util.List;

public class VipPrivilegeFragment extends BaseMvpFragment<OrderPresenter2> implements TaskCallback  {
    @BindView(R.id.vip_tv_jinji)
    TextView vipTvJinji;
    @BindView(R.id.btn_jinji)
    TextView btnJinji;
    @BindView(R.id.vip_tv_week)
    TextView vipTvWeek;
    @BindView(R.id.btn_week)
    TextView btnWeek;
    @BindView(R.id.vip_tv_mouth)
    TextView vipTvMouth;
    @BindView(R.id.btn_mouth)
    TextView btnMouth;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.vip_contetn)
    TextView vipContetn;
    @BindView(R.id.tv_vip_leve)
    TextView tv_vip_leve;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * One request object reused for all three buttons; only its type is changed before each
     * submit.
     */
    public ReportTypeRequest vipRequest;
    public int vipLevel;
    /**
     * Required score as text with any fractional part cut off: "1500.75" becomes "1500", "0.00"
     * becomes "0", and a null value becomes empty.
     */
    public String nextLevelIntegral;
    public double levelIntegral;
    public MemberInfo2 userInfo;

    @OnClick({R.id.btn_jinji, R.id.btn_week,R.id.btn_mouth})
    public void onClick(View view) {
        // Button-to-type mapping: btn_jinji sends 1, btn_week sends 2, btn_mouth sends 3.
        switch (view.getId()) {
            case R.id.btn_jinji:
                vipRequest.setType(1);
                presenter.submitOrder(vipRequest);
                break;
            case R.id.btn_week:
                vipRequest.setType(2);
                presenter.submitOrder(vipRequest);
            break;
            case R.id.btn_mouth:
                vipRequest.setType(3);
                presenter.submitOrder(vipRequest);
                 break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_privilege;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new OrderPresenter2();
    }

    @Override
    public final void initData() {
        userInfo = UserManager.getInstance().getUserInfo();
        vipRequest = new ReportTypeRequest();
        // 当前vip等级 vip
        vipLevel=userInfo.getVip();
        // 当前经验值
        levelIntegral=userInfo.getLevel_integral();
        //需要的经验值 member
        nextLevelIntegral=userInfo.getNext_level_integral() == null ? "" :
                userInfo.getNext_level_integral().equals("0.00") ? "0" :
                        userInfo.getNext_level_integral().indexOf(".") == -1 ? userInfo.getNext_level_integral() :
                                userInfo.getNext_level_integral().substring(0, userInfo.getNext_level_integral().
                                        indexOf("."));
        // The level is appended to a string resource to form the level label.
        tv_vip_leve.setText(getResources().getString(R.string.vip)+vipLevel);
        vip.setText(vipLevel+"");
        // The required score and the next level number are placed between two string resources;
        // for example, level 3 with "1500" inserts 1500 and then 4.
        vipContetn.setText(getResources().getString(R.string.vip_cpntent)+nextLevelIntegral+ getResources().getString(R.string.vip_content2)+(vipLevel+1));
        // At level 50 the next-level message is replaced with empty text.
        if(vipLevel==50){
            vipContetn.setText("");
        }
        // With an empty target the bar is not updated; otherwise, for example, 300 of "1500" gives
        // 20.0, which is truncated to progress 20.
        if (!nextLevelIntegral.isEmpty()) {
            double v = (levelIntegral / Double.parseDouble(nextLevelIntegral)) * 100;
            progress.setProgress((int) v);
        }
        // Loading is shown after the request; onVipSetListLoaded dismisses it.
        presenter.loadOrders();
        showLoading();
    }


    public final void onVipSetListLoaded(DetailResponse4 data) {
        dismissLoading();
        if(data.getCode()==0){
            List<VipSet> vipSetList = data.getData().getVipSetList();
            // The vipLevel > 0 guard stops level 0 from indexing -1; each pass writes the same
            // three values from entry vipLevel-1 (level 3 reads index 2), so an empty list writes
            // nothing.
            for (int i = 0; vipLevel > 0 && i <vipSetList.size() ; i++) {
                vipTvJinji.setText(CommonUtils.formatDecimal(vipSetList.get(vipLevel - 1).getJjcj()));
                vipTvWeek.setText(CommonUtils.formatDecimal(vipSetList.get(vipLevel - 1).getZfl()));
                vipTvMouth.setText(CommonUtils.formatDecimal(vipSetList.get(vipLevel - 1).getYfl()));
            }
            //进阶彩金状态
            int jjcj_status = data.getData().getJjcj_status();
            //周返点状态
            int zfl_status  = data.getData().getZfl_status();
            //月俸点状态
            int yfl_status  = data.getData().getYfl_status();
            // Each reward's status code sets its button's text, background and clickability.
            setPrivilegeButton(jjcj_status,btnJinji);
            setPrivilegeButton(zfl_status,btnWeek);
            setPrivilegeButton(yfl_status,btnMouth);
        }else{
            ToastHelper.showDefault(data.getMsg());
        }
    }

    /**
     * Status 0 and 2 show the bklq or ylq text on the plain background and turn clickability off.
     * Status 1 shows wlq on the orange-to-red shape and turns clickability on. Any other value
     * leaves the button as it was.
     */
    public final void setPrivilegeButton(int status, TextView view) {
        switch (status){
            case 0:
                view.setText(getResources().getString(R.string.bklq));
                view.setBackground(getResources().getDrawable(R.drawable.bg_vip_privilege_items));
                view.setClickable(false);
                break;
            case 1:
                view.setText(getResources().getString(R.string.wlq));
                view.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
                view.setClickable(true);
                break;
            case 2:
                view.setText(getResources().getString(R.string.ylq));
                view.setBackground(getResources().getDrawable(R.drawable.bg_vip_privilege_items));
                view.setClickable(false);
            break;
            default:
                break;
        }
    }
}
