/*
 * Shows one image whose URL comes from the ExtensionMoneyActivity that hosts this fragment.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.ImageView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;

import fdjskt.lmxeye.rnwaqr.R;

import app.ui.callback.BaseMvpFragment;

import image.ImageLoader;

public class ExtensionExampleFragment extends BaseMvpFragment {
    @BindView(R.id.share_icon)
    ImageView shareIcon;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extemsion_example;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // The cast requires the host to be ExtensionMoneyActivity; the URL is whatever
        // shareIconUrl holds when initData runs, and ExtensionForMeFragment writes it.
        String shareIconUrl = ((ExtensionMoneyActivity)getActivity()).shareIconUrl;
        ImageLoader.load(getActivity(),shareIconUrl,shareIcon, 0, null);
    }
}
