/*
 * Shows the gift panel of a live room: a paged grid of gifts, the user's balance and a send
 * button, and sends the selected gift to the current room. The constructor builds the grid pager,
 * its indicator and the adapter, gives each button its own indexed click listener, and asks a
 * DataPresenter for the first gift list. Presenter replies come back through the CommentView
 * callbacks: showComment and showReplies replace the grid contents, and showFavorites handles a
 * send result. A send passes through trySendGift, which throttles taps, checks the network, counts
 * sends and schedules sendRunnable, then calls sendGift to post a purchase request for the room
 * held in RoomHolder.current.
 */
package app.room.gift;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;
import com.quanelin.myframe.MyApplication;
import baseview.ActivityAwareView;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.trackselection.AnimationHelper;

import app.model.MountRequest;

import app.model.GuardPurchaseRequest;

import app.model6.UserInfo2;

import app.model6.BaseResponse;

import app.model7.MountItem;

import app.model7.MountListResponse;

import app.model7.BetResultResponse;

import app.model7.RoomInfo;

import app.view2.CommentView;

import app.presenter2.DataPresenter;

import app.room.lottery.ActivityListAdapter;

import app.ui.callback.DispatchListener;

import indicator.pager.IndicatorFactory;

import app.core2.RoomHolder;

import app.core2.Utils;

import app.core.ToastHelper;

import app.util.throttle.Throttler;

import app.util.ItemSelection;

import app.util.DelayedRunner;

import network.NetworkUtil;

import anim.AnimUtil;

import text.TextStyler;

import app.user.UserManager;

/**
 * 发送礼物视图
 */
public final class RoomSendGiftView extends ActivityAwareView implements CommentView {
    public final DelayedRunner delayedRunner = new DelayedRunner();
    public FGridViewPager giftPager;
    public PagerIndicator pagerIndicator;

    public ActivityListAdapter giftAdapter;
    public LinearLayout depositLayout;
    public TextView diamondsText;
    public TextView sendButton;
    public TextView giftButton;
    public TextView mountButton;
    public TextView guardButton;

    public View continueSendView;
    public View clickContinueView;
    public TextView continueNumberText;
    public TextView countDownText;
    /**
     * Delay base for sendRunnable; trySendGift resets it to 50 and posts the task after twice this
     * value, 100.
     */
    public long delayMillis = 50;
    /** 送礼次数 */
    public int sendCount = 0;
    /**
     * Sent as the request type of the first list request; the constructor sets it to 1 before use.
     */
    public int pageIndex = 1;
    /** 是否在创建时加载数据 */
    public boolean loadOnStart = true;
    public boolean isSending = false;
    public boolean isLoading = false;
    /** 用于处理重复点击事件 */
    public final Throttler clickThrottle = new Throttler();
    /** 当前礼物列表 */
    public List giftList = new ArrayList<>();
    /**
     * Not read by the shown methods; the selection is taken from the adapter's ItemSelection
     * instead.
     */
    public MountItem selectedGift = new MountItem();

    public DataPresenter giftPresenter;


    public RoomSendGiftView(RoomMainActivity activity) {
        super(activity);

        MyApplication.instance.daoSession.getClass();
        app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), getContext().getResources().getConfiguration());

        setContentView(R.layout.view_room_send_gift);

        findViewById(R.id.ll_send_gift_all);
        findViewById(R.id.view_pager_container);

        // 初始化ViewPager
        giftPager = (FGridViewPager) findViewById(R.id.vpg_content);
        pagerIndicator = (PagerIndicator) findViewById(R.id.view_indicator_underline);

        giftAdapter = new ActivityListAdapter(getActivity(), giftList);
        giftPager.setGridAdapter(giftAdapter);

        pagerIndicator.setViewPager(giftPager);
        pagerIndicator.setAdapter(new IndicatorFactory(this, 1));
        // Eight items in four columns gives two rows of gifts on each page.
        giftPager.setGridItemCountPerPage(8);
        giftPager.setGridColumnCountPerPage(4);

        // 初始化按钮
        depositLayout = (LinearLayout) findViewById(R.id.ll_deposit);
        diamondsText = (TextView) findViewById(R.id.tv_diamonds);
        sendButton = (TextView) findViewById(R.id.tv_send);
        giftButton = (TextView) findViewById(R.id.tv_gift);
        mountButton = (TextView) findViewById(R.id.tv_mount);
        guardButton = (TextView) findViewById(R.id.tv_guard);

        // Shows the stored balance with a "元" suffix; after a successful send, showFavorites
        // rewrites this text without the suffix.
        diamondsText.setText(Utils.formatDouble(UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
        giftButton.setText("打赏");
        giftButton.setOnClickListener(new GiftTabClickListener(this, 0)); // 打赏
        mountButton.setOnClickListener(new GiftTabClickListener(this, 1)); // 坐骑
        guardButton.setOnClickListener(new GiftTabClickListener(this, 2)); // 守護
        depositLayout.setOnClickListener(new GiftTabClickListener(this, 3)); // 儲值

        continueSendView = findViewById(R.id.view_continue_send);
        clickContinueView = findViewById(R.id.view_click_continue_send);
        continueNumberText = (TextView) findViewById(R.id.tv_continue_number);
        countDownText = (TextView) findViewById(R.id.tv_count_down_number);

        // 设置守護按钮的显示或隐藏
        if (RoomHolder.current.getGuardType() == 0) {
            guardButton.setVisibility(GONE);
        } else {
            guardButton.setVisibility(VISIBLE);
        }

        giftAdapter.dispatchListener = new DispatchListener(19, this); // 设置事件分发监听器

        giftPresenter = new DataPresenter();
        giftPresenter.attachView(this);

        sendButton.setOnClickListener(new GiftTabClickListener(this, 4));// 送禮

        clickContinueView.setOnClickListener(new GiftTabClickListener(this, 5)); // 點擊連續送禮

        // The class is final and nothing before this line changes the field, so it still holds its
        // initial true here and the first page is always requested.
        if (loadOnStart) {
            pageIndex = 1;
            MountRequest mountRequest = new MountRequest();
            mountRequest.setType(pageIndex);
            giftPresenter.requestByToken(mountRequest);
        }

        mountButton.setVisibility(GONE);
        guardButton.setVisibility(GONE);
    }

    /**
     * 重写事件分发方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch on this panel turns off scrolling of the room's pager layout before normal
        // dispatch; the flag is not set back to true here.
        RoomMainActivity.viewPagerLayoutManager.canScroll = false;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取当前选中的礼物
     */
    public MountItem getSelectedGiftModel() {
        // May give null when nothing is selected; sendGift and updateSendButton both check for
        // that.
        ItemSelection itemSelector = giftAdapter.getItemSelector();
        return (MountItem) itemSelector.getItem(itemSelector.position);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 设置守護按钮的显示或隐藏
        if (RoomHolder.current.getGuardType() == 0) {
            guardButton.setVisibility(GONE);
        } else {
            guardButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showComment(MountListResponse dr) {
        // The new list replaces the field, but the adapter was built with the old list, so its
        // items are cleared and the new data is pushed in explicitly before refreshing.
        giftList = dr.getData();
        giftAdapter.items.clear();
        giftAdapter.setData(giftList);
        giftAdapter.refresh();
    }

    @Override
    public void showReplies(MountListResponse mountListResponse) {
        giftList = mountListResponse.getData();
        giftAdapter.items.clear();
        giftAdapter.setData(giftList);
        giftAdapter.refresh();
    }

    @Override
    public void showFavorites(BetResultResponse payRechargeResponse) {
        // Code 0 means success; any other code shows the server message and undoes the
        // continuous-send state.
        if (payRechargeResponse.getCode() == 0) {
            ToastHelper.showDefault("送礼成功");
            updateSendButton("送礼", false);

            // The balance in the reply is shown with two decimals, e.g. 12.5 becomes "12.50", and
            // is saved into the cached user info so later checks in updateSendButton see it.
            double total_account = payRechargeResponse.getData().getDiamonds();
            TextStyler.setText(diamondsText, String.format("%.2f", total_account));
            app.model6.MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                userInfo.setTotal_account(total_account);
                UserManager.getInstance().saveUserInfo(userInfo);
            }
        } else {
            ToastHelper.showDefault(payRechargeResponse.getMsg());
            // 关闭连送按钮
            AnimUtil.hideView(continueSendView);
            AnimUtil.showView(sendButton);
        }
    }

    @Override
    public void showLikes(BetResultResponse betResultResponse) {

    }

    @Override
    public void showFollowers(BaseResponse baseResponse) {

    }

    @Override
    public void showFans(BaseResponse baseResponse) {

    }

    @Override
    public void httpError(String errMsg) {

    }

    /**
     * The button is enabled only when a gift is selected, disabled is false and the balance is not
     * exactly zero. For example, a balance of 0.01 with a gift selected enables it, and 0.0
     * disables it and sets the grey background.
     */
    public void updateSendButton(String title, boolean disabled) {
        sendButton.setText(title);

        // 判断按钮是否可点击：已选中礼物且余额不为0
        ItemSelection itemSelection = giftAdapter.getItemSelector();
        MountItem giftModel = (MountItem) itemSelection.getItem(itemSelection.position);
        boolean isZero = true;
        if (UserManager.getInstance().getUserInfo().getTotal_account() == 0) {
            isZero = true;
        } else if (UserManager.getInstance().getUserInfo().getTotal_account() != 0) {
            isZero = false;
        }
        if (giftModel != null && !disabled && !isZero) {
            sendButton.setEnabled(true);
            sendButton.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape, null));
        } else {
            sendButton.setEnabled(false);
            sendButton.setBackground(getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape, null));
        }
    }

    // 送禮
    public void sendGift(MountItem mountlist, int serialNumber) {
        // Returns without any request when no gift is selected or no room is current.
        if (mountlist == null) {
            return;
        }

        RoomInfo roomInfo = RoomHolder.current;
        if (roomInfo == null) {
            return;
        }

        int guard_type = roomInfo.getGuardType();
        int officer = RoomHolder.current.getOfficer();
        int room_id = RoomHolder.current.getRoom_id();

        // A fresh presenter is attached to this view for each send, so its reply is delivered to
        // this view's callbacks.
        DataPresenter guardPresenter = new DataPresenter();
        guardPresenter.attachView(this);

        GuardPurchaseRequest purchaseRequest = new GuardPurchaseRequest();
        purchaseRequest.setGuardType(guard_type);
        // serialNumber is 0 for the first send and 1 for later sends, as computed in trySendGift.
        purchaseRequest.setIsPlus(serialNumber);
        purchaseRequest.resetNum();
        purchaseRequest.setOfficer(officer);
        purchaseRequest.setPropId(mountlist.getId());
        purchaseRequest.setRoomId(room_id);
        guardPresenter.requestUpdate(purchaseRequest);
    }

    // 连续送礼的延时任务
    public final BackgroundTask sendRunnable = new BackgroundTask(0, this);

    /**
     * 送礼：防重复点击并检查网络
     */
    public void trySendGift() {
        // 阻止过快的多次点击
        if (clickThrottle.isThrottled(300)) {
            return;
        }

        // 在这里就对网络进行判断,不再往下继续走
        boolean netWork = NetworkUtil.isNetworkAvailable(getActivity());
        // Without a network the user gets a toast and nothing is counted or sent.
        if (!netWork) {
            netWork = false;
            ToastHelper.showDefault("无网络");
        } else {
            netWork = true;
        }
        if (!netWork) {
            return;
        }

        // Nothing in this class resets sendCount. For example, the first accepted tap raises it
        // from 0 to 1 and sends with serialNumber 0, and the second raises it to 2 and sends with
        // serialNumber 1.
        sendCount++;
        delayMillis = 50;
        // Any pending run of sendRunnable is not cancelled here; a new run is posted for each tap.
        delayedRunner.postDelayed(sendRunnable, delayMillis * 2);

        int serialNumber = 0;
        if (sendCount > 1) {
            serialNumber = 1;
        }
        sendGift(getSelectedGiftModel(), serialNumber); // 送禮
    }
}
