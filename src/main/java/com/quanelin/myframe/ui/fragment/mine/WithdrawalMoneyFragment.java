/*
 * Hosts withdrawal sub-pages under a radio-group tab bar. initData builds the page list, which
 * holds one WithdrawalCardFragment. It then registers a TabCheckedListener created with 4 and this
 * fragment, and checks the first radio button.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.ui.callback.BaseMvpFragment;
import ui.listener.TabCheckedListener;

public class WithdrawalMoneyFragment extends BaseMvpFragment {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    public ArrayList fragments;
    public Fragment currentFragment;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        fragments = new ArrayList<>();
        fragments.add(new WithdrawalCardFragment());//银行卡
        // The listener is registered before the first button is checked, so it receives that first
        // selection. Checking first would change the selection with no listener attached. The
        // first child of rgMain must be a RadioButton for the cast on the next line.
        rgMain.setOnCheckedChangeListener(new TabCheckedListener(4, this));
        ((RadioButton) rgMain.getChildAt(0)).setChecked(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_money;
    }
}
