/*
 * Lists the entries of the current room's mute list in a vertical RecyclerView. initPresenter
 * creates a RecordPresenter. When a current room exists, initData sets up the list, asks the
 * presenter for data with that room's id and shows a loading view. The GoodsView callbacks then
 * handle replies: showGoods refills the list, and showReview shows a toast and closes the screen
 * on success.
 */
package com.quanelin.myframe.ui.activity.room;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.model.HostBinding;

import app.ui.callback.DispatchListener;
import app.ui.callback.BaseMvpActivity;

import app.core.ToastHelper;

import app.util.CommonUtils;

import app.presenter2.RecordPresenter;

import app.view2.GoodsView;

import app.model6.BaseResponse;

import image.ImageLoader;

import app.model7.BettingListResponse;

import app.core2.RoomHolder;

import adapter.rule.LotteryItemBinder;

import app.room.gift.ItemOffsetDecoration;

import app.update.UpdatePresenter;

/**
 * Shows the mute list of the room in RoomHolder.current.
 */
public class MuteActivity extends BaseMvpActivity implements GoodsView {
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.head_title)
    TextView headTitle;

    public LotteryItemBinder adapter;
    /**
     * This list is final and handed to the adapter, so replies update it in place through clear
     * and addAll rather than by reassignment.
     */
    public final ArrayList muteList = new ArrayList();
    /**
     * Reused for the request; only the host id is set on it here.
     */
    public final HostBinding roomRequest = new HostBinding();

    @Override
    public final void httpError(String str) {
        // The same fixed message is shown whichever request failed, and the loading view is
        // dismissed in every case.
        ToastHelper.showDefault("取消禁言失败");
        dismissLoading();
    }

    @Override
    public final void showGoods(BettingListResponse bettingListResponse) {
        dismissLoading();
        // A code other than 0 only dismisses loading, and the list keeps its previous entries.
        if (bettingListResponse.getCode() == 0) {
            muteList.clear();
            muteList.addAll(bettingListResponse.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showRating(BaseResponse appstoreResponse) {
    }

    @Override
    public final void showReview(BaseResponse str) {
        dismissLoading();
        // On code 0 the screen closes after a success toast; otherwise the server's msg is shown
        // and the screen stays open.
        if (str.getCode() == 0) {
            ToastHelper.showDefault("取消禁言成功");
            finish();
        }else {
            ToastHelper.showDefault(str.getMsg());
        }
    }

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mute;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("禁言列表");

        // The orientation is set to vertical before the manager is attached to the RecyclerView.
        LinearLayoutManager layoutManager = new XLinearLayoutManager();
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        xRecyclerView.addItemDecoration(new ItemOffsetDecoration(10));
        xRecyclerView.setLayoutManager(layoutManager);

        // The adapter receives the item layout, a fixed code, this activity and the muteList
        // instance; its listener is a DispatchListener tied to this activity.
        adapter = new LotteryItemBinder(R.layout.item_mute, 12, this, muteList);
        adapter.listener = new DispatchListener(3, this);
        xRecyclerView.setAdapter(adapter);

        // With no current room, nothing is requested and no loading view appears, so the list
        // stays empty.
        if (!ImageLoader.isEmpty(RoomHolder.current)) {
            // The cast to RecordPresenter holds only because initPresenter assigns one. Loading is
            // shown after the request is sent, and a reply callback or httpError clears it.
            roomRequest.setHostId(RoomHolder.current.getRoom_id());
            ((RecordPresenter) presenter).loadUserDetail(roomRequest);
            showLoading();
        }
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new RecordPresenter();
        extraPresenter = new UpdatePresenter();
    }
}
