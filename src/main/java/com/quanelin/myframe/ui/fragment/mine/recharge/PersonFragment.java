/*
 * Recharge screen for paying to an account: it shows the stored account with a copy action, a
 * notice popup and an account list fetched by the presenter. initData reads the channel texts from
 * the "data" argument, requests the list and fills the account views; onAccountList builds the
 * list and sends taps on row children to a holder that receives this fragment and the rows.
 * launchApp opens another installed app's activity by package and class name.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import app.generated.res.R;

import java.util.List;

import app.ui.callback.BaseMvpFragment;

import app.core.PrefsHelper;
import app.core.ToastHelper;

import recycler.BaseRecyclerAdapter;

import app.ui2.TabClickListener;

import dialog.DialogBuilder;

import app.popup.PopupHelper;

import app.model6.AccountInfo;
import app.model6.AccountListResponse;
import app.model6.ChannelInfo;

import app.presenter4.ChannelListPresenter;

import app.marker3.ContentMarker;

import app.ui.dialog.MultiTypeHolder;

import app.util.CommonUtils;

import adapter.MultiItemAdapter;

public class PersonFragment extends BaseMvpFragment<ChannelListPresenter> implements ContentMarker {

    public static final int DEFAULT_TYPE;
    @BindView(R.id.charge_account)
    TextView chargeAccount;
    @BindView(R.id.copy)
    TextView copy;

    /**
     * Read from preferences under "account"; both the account label and the copy action use it.
     */
    public String account;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Taken from the "data" argument; initData and the notice popup both read its texts.
     */
    public ChannelInfo channelInfo;
    @BindView(R.id.recharge_notice)
    TextView recharge_notice;
    @BindView(R.id.recycler_line)
    RecyclerView recyclerLine;
    @BindView(R.id.tv_pay_content_one)
    TextView tv_pay_content_one;

    static {
        DEFAULT_TYPE = 0;
    }

    @OnClick
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any id other than copy and recharge_notice does
        // nothing.
        int id = view.getId();
        if (id == R.id.copy) {
            CommonUtils.copyToClipboard(getActivity(), this.account);
            // The toast shows a fixed message followed by the copied account.
            ToastHelper.showDefault("复制成功：" + this.account);
        } else if (id == R.id.recharge_notice) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_person_notice, (ViewGroup) null);
            DialogBuilder popupBuilder = new DialogBuilder(getActivity());
            popupBuilder.setContentView(inflate);
            popupBuilder.create();
            popupBuilder.setDimAmount(0.7f);
            PopupHelper build = popupBuilder.build();
            build.show(this.layout, 17);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_pay_content_two);
            TextView textView2 = (TextView) inflate.findViewById(R.id.know);
            textView.setText(this.channelInfo.getTex2() == null ? "" : this.channelInfo.getTex2());
            // The acknowledge button's listener gets the popup itself, with selector 6.
            textView2.setOnClickListener(new TabClickListener(build, 6));
        }
    }

    public final void onAccountList(AccountListResponse accountListResponse) {
        dismissLoading();
        // Loading was dismissed before this check; a non-zero code leaves the list unchanged.
        if (accountListResponse.getCode() == 0) {
            List<AccountInfo> data = accountListResponse.getData();
            this.recyclerLine.setLayoutManager(new XLinearLayoutManager(1));
            BaseRecyclerAdapter multiItemAdapter = new MultiItemAdapter(R.layout.item_recharge_person, 13, getActivity(), data);
            this.recyclerLine.setAdapter(multiItemAdapter);
            // Taps on children inside rows go to MultiTypeHolder with the row list and selector
            // 28.
            multiItemAdapter.onItemChildClickListener = new MultiTypeHolder(this, data, 28);
        }
    }

    public final void launchApp(String str, String str2) {
        // Both failure paths show the same toast: the package is not installed, or startActivity
        // throws, for example when the class is not found.
        if (CommonUtils.isPackageInstalled(getActivity(), str)) {
            try {
                Intent intent = new Intent();
                ComponentName componentName = new ComponentName(str, str2);
                // An explicit component with the launcher category targets the named entry
                // activity of that package.
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.addFlags(268435456);
                intent.setComponent(componentName);
                startActivity(intent);
            } catch (Exception e) {
                ToastHelper.showDefault("本机未安装应用");
            }
        } else {
            ToastHelper.showDefault("本机未安装应用");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    public final void initData() {
        if (getArguments() != null) {
            this.channelInfo = (ChannelInfo) getArguments().getSerializable("data");
        }
        ((ChannelListPresenter) this.presenter).requestChannelList();
        showLoading();
        // The account comes from preferences, not from the fragment arguments.
        this.account = PrefsHelper.getDefault().getText("account");
        this.chargeAccount.setText(this.account);
        this.tv_pay_content_one.setText(this.channelInfo.getTex1() == null ? "" : this.channelInfo.getTex1());
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        this.presenter = new ChannelListPresenter();
    }
}
