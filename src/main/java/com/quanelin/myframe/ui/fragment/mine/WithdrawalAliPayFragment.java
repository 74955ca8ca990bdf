/*
 * Shows the Alipay withdrawal page, which has a recycler and a bind row. Tapping the bind row,
 * which the matching _ViewBinding wires up, opens BindAlipayAcitivity. Both initViews and initData
 * are empty.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.ui.callback.BaseMvpFragment;

public class WithdrawalAliPayFragment extends BaseMvpFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bing_alipay)
    RelativeLayout bingAlipay;

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_alipay;
    }

    @OnClick(R.id.bing_alipay)
    public void onClick() {
        startActivity(new Intent(getActivity(), BindAlipayAcitivity.class));
    }
}
