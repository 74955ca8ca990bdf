/*
 * Lists the anchors the user follows, fetched through WithdrawPresenter. initData sets the header,
 * gives the list a vertical layout, shows a loading indicator and starts the request. onLoaded
 * hides the indicator. On code 0 it builds a new MultiItemAdapter with an empty view and attaches
 * FollowAnchorItemListener for both whole-item and child-view clicks. Any other code leaves the
 * list as it was.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import adapter.MultiItemAdapter;

import app.model6.BankCardResponse;

import app.model6.EntriesResponse;

import app.presenter.mine.WithdrawPresenter;

import app.ui.callback.BaseMvpActivity;

import app.ui2.FollowAnchorItemListener;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

import contract.FollowAnchorView;

public class FollowAnchorActivity extends BaseMvpActivity implements FollowAnchorView {
    @BindView(R.id.anchor_recycler)
    RecyclerView anchorRecycler;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.layout22)
    LinearLayout layout;
    public final BankCardResponse bankCard = new BankCardResponse();
    /**
     * Starts as an empty list and is replaced by the response data.
     */
    public List anchors = new ArrayList();

    public MultiItemAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_follow_anchor;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new WithdrawPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("我的关注");
        anchorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Hidden again in onLoaded whatever the response code.
        showLoading();
        ((WithdrawPresenter) presenter).loadWithdrawList();
    }

    @OnClick
    public void onClick() {
        finish();
    }

    /**
     * Hides the loading indicator first, so it goes away even when the code is non-zero and
     * nothing else changes.
     */
    public final void onLoaded(EntriesResponse listResponse) {
        dismissLoading();
        if (listResponse.getCode() == 0) {
            anchors = listResponse.getData();
            // A new adapter is made on every successful response, replacing any earlier one on the
            // RecyclerView.
            adapter = new MultiItemAdapter(R.layout.item_follow_anchor, 5, this, anchors);
            // The empty view takes layout params from layout without being attached to it, and the
            // adapter shows it when there are no anchors.
            View view = LayoutInflater.from(this).inflate(R.layout.empty_view1, layout, false);
            adapter.setEmptyView(view);
            anchorRecycler.setAdapter(adapter);
            // Two separate listener instances handle clicks on child views within a row and clicks
            // on the whole row.
            adapter.onItemChildClickListener = new FollowAnchorItemListener(this);
            adapter.onItemClickListener = new FollowAnchorItemListener(this);
        }
    }
}
