/*
 * Sells one kind of guard for the current room. newInstance packs the offers and the type into the
 * arguments. initViews sets the static instance and creates the TransferPresenter, and initData
 * then reads the arguments back, picks the picture and title for the type, and wires the offer
 * grid and the buy button. buyGuard needs an offer chosen (selectedValue) and a current room in
 * RoomHolder. The presenter's answer comes back through showPage or onRetry, and both dismiss the
 * loading shown when the request was sent.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.rule.LotteryItemBinder;
import app.core.ToastHelper;
import app.core2.RoomHolder;
import app.lottery2.DismissClickListener;
import app.lottery2.GuardDialogClickListener;
import app.model.GuardConfigRequest;
import app.model6.WithdrawInfoResponse;
import app.presenter2.TransferPresenter;
import app.trackselection.GuardClickListener;
import app.ui.callback.BaseMvpFragment;
import app.ui.callback.DispatchListener;
import app.util.throttle.Throttler;
import app.view2.PageView;

/**
 * One page of the full-screen guard purchase (OpenGuardActivity): type 0 the silver guard, 1 the
 * star (gold) guard. The player picks one of the guard's offers and buys it for the current room
 * (buyGuardConfig through TransferPresenter); buying over a guard already held asks first.
 */
public class FragmentOpenGuard extends BaseMvpFragment<TransferPresenter> implements PageView {
    /**
     * Argument key for the guard type read in initData.
     */
    private static final String ARG_TYPE = "type";
    /**
     * Argument key for the serialized list of offers.
     */
    private static final String ARG_DATA = "data";

    /** The page created last; the purchase dialogs reach it through here. */
    public static FragmentOpenGuard instance;

    /**
     * Kept on the page for throttling repeated taps.
     */
    public final Throttler fastClickChecker = new Throttler();
    /**
     * Reused for every purchase; the room id and the offer id are overwritten on each buyGuard
     * call.
     */
    public final GuardConfigRequest guardRequest = new GuardConfigRequest();
    /** The guard's offers (ShopProduct). */
    public final List datas = new ArrayList();
    /** The id of the chosen offer; -1 while none is chosen. */
    public int selectedValue = -1;
    /** 0 silver guard, 1 star guard. */
    public int type;
    /**
     * Offer grid adapter; its item taps go through DispatchListener with this page.
     */
    public LotteryItemBinder adapter;

    public ImageView guardImage;
    public RecyclerView recyclerView;
    public TextView guardTitle;
    public TextView buyButton;

    /**
     * Copies the offers into a new ArrayList, because the bundle stores them as a Serializable. A
     * null list becomes an empty one, so initData always finds a list.
     */
    public static FragmentOpenGuard newInstance(List products, int type) {
        FragmentOpenGuard fragment = new FragmentOpenGuard();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putSerializable(ARG_DATA, products == null ? new ArrayList() : new ArrayList(products));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_open_guard;
    }

    @Override
    public final void initViews() {
        // Set before anything else, so a dialog opened from this page reaches this page and not an
        // older one.
        instance = this;
        initInjector();
        presenter = new TransferPresenter();
        guardImage = rootView.findViewById(R.id.iv_guard_ltqp);
        recyclerView = rootView.findViewById(R.id.xRecyclerView);
        guardTitle = rootView.findViewById(R.id.tv_guard);
        buyButton = rootView.findViewById(R.id.tv_guard_buy);
    }

    @Override
    public final void initData() {
        Bundle args = getArguments();
        // Cleared before refilling, so running initData again does not duplicate the offers.
        datas.clear();
        if (args != null) {
            // Missing arguments leave type at 0, so the silver guard is shown.
            type = args.getInt(ARG_TYPE, 0);
            Serializable products = args.getSerializable(ARG_DATA);
            if (products instanceof List) {
                datas.addAll((List) products);
            }
        }
        // Only 0 selects the silver picture and title; any other value shows the star guard.
        if (type == 0) {
            guardImage.setImageResource(R.mipmap.ic_guard_ltqp_h);
            guardTitle.setText("银之守护专属特权");
        } else {
            guardImage.setImageResource(R.mipmap.ic_guard_ltqp_l);
            guardTitle.setText("星之守护专属特权");
        }
        // Four offers per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        adapter = new LotteryItemBinder(R.layout.item_guard_open, 3, getActivity(), datas);
        adapter.listener = new DispatchListener(9, this);
        recyclerView.setAdapter(adapter);
        buyButton.setOnClickListener(new GuardClickListener(16, this));
    }

    /** Asks before buying over a guard that the player already holds. */
    public final void showBuyDialog(String hint) {
        FragmentActivity activity = getActivity();
        // Without an attached activity there is nothing to show the dialog on, so the request is
        // dropped.
        if (activity == null) return;
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(hint)
                .setPositiveButton("购买", new GuardDialogClickListener(this, 1))
                .setNegativeButton("取消", new DismissClickListener(1))
                .show();
    }

    /** Buys the chosen offer for the current room. */
    public final void buyGuard() {
        // Without a chosen offer, only a prompt is shown and nothing is sent.
        if (selectedValue == -1) {
            ToastHelper.showDefault("请选择金额");
            return;
        }
        // With no current room, the purchase is dropped without a message.
        if (RoomHolder.current == null) return;
        guardRequest.setAnchorId(RoomHolder.current.getRoom_id());
        // The offer id is sent as text; e.g. offer 12 is sent as "12".
        guardRequest.setGuardConfigId(selectedValue + "");
        ((TransferPresenter) presenter).submitTransfer(guardRequest);
        // Loading is shown after submitting; showPage and onRetry both dismiss it.
        showLoading();
    }

    /** The purchase answer: on success the room's guard is updated and the purchase page closes. */
    @Override
    public void showPage(WithdrawInfoResponse response) {
        // Dismissed first, so the loading view closes on both success and failure.
        dismissLoading();
        if (response.getCode() == 0) {
            if (RoomHolder.current != null) {
                // The room's guard type is 1 for the silver guard (type 0) and 2 for the star
                // guard.
                RoomHolder.current.setGuardType(type == 0 ? 1 : 2);
                if (response.getData() != null) {
                    // The remaining days are updated only when the answer carries data; otherwise
                    // the old value stays.
                    RoomHolder.current.setLastDay(response.getData().getLastDays());
                }
            }
            ToastHelper.showDefault("购买成功");
            FragmentActivity activity = getActivity();
            // Closing the activity closes the whole purchase page, not just this tab.
            if (activity != null) activity.finish();
        } else {
            // On a non-zero code, the server's message is shown and the page stays open so the
            // player can try again.
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public void onRetry() {
        dismissLoading();
        // The request failed before any answer came back.
        ToastHelper.showDefault("购买失败");
    }

    @Override
    public void onDestroy() {
        // Cleared only if this page is still the one recorded, so destroying an older page keeps a
        // newer page's reference.
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
