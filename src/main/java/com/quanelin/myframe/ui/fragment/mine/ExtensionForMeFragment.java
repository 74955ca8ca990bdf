/*
 * Promotion screen that shows commission figures, the member and inviter codes, and ways to share
 * an invite link. initData sets the two styled hint texts, starts two presenter loads and shows a
 * loading indicator. showExtensionInfo and showSionData each dismiss the indicator and, on a zero
 * response code, fill the four commission fields; showExtensionInfo also stores the share URL,
 * member code and background, and passes the share icon URL to the host activity. onClick then
 * reads those stored values to copy the link or open ShareActivity, shows a dialog listing
 * moneyListData, or asks the presenter for records.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.ui.callback.BaseMvpFragment;

import app.core.ToastHelper;

import app.net.callback.HeaderCallback;

import app.ui2.TabClickListener;

import dialog.DialogBuilder;

import app.model6.MemberStats;
import app.model6.ItemDetail;
import app.model6.AccountResponse2;
import app.model6.ItemResponse5;

import app.presenter3.GamePresenter;

import app.util.CommonUtils;

import app.popup.PopupHelper;

import adapter.MultiItemAdapter;

/**
 * 推广
 */
public class ExtensionForMeFragment extends BaseMvpFragment<GamePresenter> implements HeaderCallback {

    /**
     * Response code that both show methods treat as success; any other code only shows the
     * response message.
     */
    public static final int ZERO = 0;

    @BindView(R.id.money_list)
    TextView moneyList;
    @BindView(R.id.get_money)
    TextView getMoney;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.extension_id)
    TextView extensionId;
    @BindView(R.id.et_tuijian)
    TextView etTuijian;
    @BindView(R.id.tv_jryj)
    TextView tvJryj;
    @BindView(R.id.tv_zryj)
    TextView tvZryj;
    @BindView(R.id.tv_lsyj)
    TextView tvLsyj;
    @BindView(R.id.tv_ktyj)
    TextView tvKtyj;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_share_yaoqing)
    TextView tv_share_yaoqing;
    @BindView(R.id.tv_share_fxewm)
    TextView tv_share_fxewm;

    /**
     * Null until showExtensionInfo succeeds; the copy and share clicks read it as it stands.
     */
    public String shareUrl;
    public String memberCode;//推广id
    public ExtensionMoneyActivity extensionActivity;
    public List moneyListData;
    public String shareBackground;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extension_for_me;
    }

    @Override
    public final void initViews() {
        initInjector();
        // initData calls the presenter, so it must be created here before initData runs.
        presenter = new GamePresenter();
    }

    @Override
    public final void initData() {
        // Html.fromHtml turns the font tags into colored spans, so one TextView shows grey and
        // purple parts.
        tv_share_yaoqing.setText(Html.fromHtml("<font color='#8d8d8d'>复制</font><font color='#7e74ee'>专属邀请链接</font>"+"<font color='#8d8d8d'>发送给朋友</font>"));
        tv_share_fxewm.setText(Html.fromHtml("<font color='#7e74ee'>专属二维码</font><font color='#8d8d8d'>分享给朋友或面对面扫码</font>"));
        presenter.loadGameList();
        presenter.loadGameTypes();
        showLoading();
        // Kept so showExtensionInfo can publish the share icon URL; the cast requires the host to
        // be ExtensionMoneyActivity.
        extensionActivity = (ExtensionMoneyActivity) getActivity();
    }

    /**
     * 显示推广信息
     */
    public final void showExtensionInfo(ItemResponse5 iteamResponse5) {
        dismissLoading();
        // On a non-zero code nothing is updated and the stored share values keep their earlier
        // contents.
        if (iteamResponse5.getCode() == ZERO) {
            ItemDetail iteamDatumDetail = iteamResponse5.getData();
            // Each figure goes through Double.valueOf and then CommonUtils.formatDecimal before it
            // is shown.
            tvJryj.setText(CommonUtils.formatDecimal(Double.valueOf(iteamDatumDetail.getTodaySion())));
            tvZryj.setText(CommonUtils.formatDecimal(Double.valueOf(iteamDatumDetail.getYesterdaySion())));
            //历史佣金，可提佣金
            tvLsyj.setText(CommonUtils.formatDecimal(Double.valueOf(iteamDatumDetail.getHistorySion())));
            tvKtyj.setText(CommonUtils.formatDecimal(Double.valueOf(iteamDatumDetail.getCanSion())));
            extensionId.setText(iteamDatumDetail.getMember_code());
            // Only a null inviter code gets the placeholder string; an empty string is shown as it
            // is.
            if (iteamDatumDetail.getInviter_code() == null) {
                etTuijian.setText(getResources().getString(R.string.zhanwu));
            } else {
                etTuijian.setText(iteamDatumDetail.getInviter_code());
            }

            // These three values are stored for the copy and share cases of onClick.
            shareUrl = iteamDatumDetail.getUrl();
            memberCode = iteamDatumDetail.getMember_code();
            shareBackground = iteamDatumDetail.getShare_background();
            String share_icon = iteamDatumDetail.getShare_icon();
            // Written to the host activity so that ExtensionExampleFragment can read and load the
            // icon from there.
            extensionActivity.shareIconUrl = share_icon;
        } else {
            ToastHelper.showDefault(iteamResponse5.getMsg());
        }
    }

    /**
     * 显示佣金数据
     */
    public final void showSionData(AccountResponse2 accountResponse2) {
        dismissLoading();
        // Same success rule as showExtensionInfo, but this path only refreshes the four figures
        // and stores no share data.
        if (accountResponse2.getCode() == ZERO) {
            MemberStats iteamDatumDetail = accountResponse2.getData();
            //jryj：今日佣金
            tvJryj.setText(CommonUtils.formatDecimal(Double.valueOf(iteamDatumDetail.getTodaySion())));
            //zryj:昨日佣金
            tvZryj.setText(CommonUtils.formatDecimal(Double.valueOf(iteamDatumDetail.getYesterdaySion())));
            //lsyj:历史佣金
            tvLsyj.setText(CommonUtils.formatDecimal(Double.valueOf(iteamDatumDetail.getHistorySion())));
            //ktyj:可提佣金
            tvKtyj.setText(CommonUtils.formatDecimal(Double.valueOf(iteamDatumDetail.getCanSion())));
            // On success the server message is also shown, so both branches end with a toast.
            ToastHelper.showDefault(accountResponse2.getMsg());
        } else {
            ToastHelper.showDefault(accountResponse2.getMsg());
        }
    }

    @OnClick({R.id.money_list, R.id.get_money, R.id.copy, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.money_list:
                // Inflated with no parent because the view goes into a dialog built by
                // DialogBuilder rather than into this layout.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_extension_list, null);
                DialogBuilder alertDialogBuilder = new DialogBuilder(getActivity());
                alertDialogBuilder.setView(inflate);
                alertDialogBuilder.setCancelable();
                alertDialogBuilder.setDimAmount(.7f);
                PopupHelper popupWindow2 = alertDialogBuilder.build();
                // The popup is anchored on the page layout and centered; the list inside is set up
                // after it is shown.
                popupWindow2.show(layout, Gravity.CENTER);
                RecyclerView recycler = inflate.findViewById(R.id.recycler);
                TextView know = inflate.findViewById(R.id.know);
                recycler.setLayoutManager(new XLinearLayoutManager(LinearLayout.VERTICAL));
                // The list shows moneyListData with item_extension rows and item type 10.
                recycler.setAdapter(new MultiItemAdapter(R.layout.item_extension, 10, getActivity(), moneyListData));
                //关闭对话框
                know.setOnClickListener(new TabClickListener(popupWindow2,4));

                break;
            case R.id.get_money:
                // The click only starts the request; this class shows no handler for its result.
                presenter.loadBettingRecords();
                break;
            case R.id.copy:
                // Copies the stored invite URL and echoes it in a toast after the copy label.
                CommonUtils.copyToClipboard(getActivity(), shareUrl);
                ToastHelper.showDefault(getResources().getString(R.string.copy) + shareUrl);
                break;
            case R.id.share:
                // ShareActivity receives the URL, background and member code under the keys url,
                // share_background and member_code.
                Intent intent2 = new Intent(getActivity(), ShareActivity.class);
                intent2.putExtra("url", shareUrl);
                intent2.putExtra("share_background", shareBackground);
                intent2.putExtra("member_code", memberCode);
                startActivity(intent2);
                break;
        }
    }

}
