/*
 * Runs the room gift panel: a paged grid of items, four tab-like click targets, a balance line and
 * the send controls. A DataPresenter sends requests and delivers results back through this class's
 * callback methods. The constructor wires click dispatchers by index and issues an initial
 * MountRequest of type 0. List results fill the grid through showReplies or showComment, depending
 * on loadEnabled. Purchase, send, claim and mount results show a toast, relabel the send button
 * through updateSendButton and refresh the balance. trySendGift throttles taps, counts consecutive
 * sends and schedules the continue-send task.
 */
package app.room.gift;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import baseview.ActivityAwareView;

import app.model6.MemberInfo2;
import bean.StatusModel;

import common.SelectableList;

import contract.GiftPanelCallback;

import delay.DelayedTaskRunner;

import app.ui4.ActionDispatcher;

import app.core2.Utils;

import app.room.lottery.ActivityListAdapter;

import app.trackselection.LocaleUtil;

import model.GiftListModel;
import app.model7.MountItem;
import app.model7.RoomInfo;
import model.TradeResultModel;

import network.NetworkUtil;

import indicator.pager.IndicatorFactory;

import app.presenter2.DataPresenter;

import app.model.GuardPurchaseRequest;
import app.model.MountRequest;

import res.ResourcesHelper;

import roomcheck.RoomInfoChecker;

import throttle.ThrottleGate;

import app.core.ToastHelper;

import app.user.UserManager;

import text.TextStyler;
import anim.AnimUtil;

/**
 * 房间礼物面板容器：管理礼物列表、坐骑、守护等子面板的切换与发送逻辑
 */
public final class GiftPanel extends ActivityAwareView implements GiftPanelCallback {

	public FGridViewPager giftPager;
	public PagerIndicator pagerIndicator;
	public LinearLayout depositLayout;
	public TextView diamondsView;
	public TextView sendView;
	public TextView giftView;
	public TextView mountView;
	public TextView guardView;
	public View continueSendView;
	public View clickContinueView;
	public TextView continueNumberView;
	public TextView countDownView;
	public List giftList = new ArrayList<>();
	public ActivityListAdapter giftAdapter;
	public MountItem selectedGift = new MountItem();
	public final DelayedTaskRunner delayedRunner = new DelayedTaskRunner();
	/**
	 * One instance is shared by every trySendGift call and handed to delayedRunner each time.
	 */
	public final BackgroundTask continueSendTask = new BackgroundTask(1, this);
	/**
	 * Raised on each accepted trySendGift; any value above 1 sends the request with isPlus 1.
	 */
	public int continueCount = 0;
	public long continueDelay = 50L;
	public DataPresenter presenter;
	public boolean canSend = false;
	public final RoomInfo roomInfo;
	public int selectedPage = 0;
	public boolean loadOnCreate = true;
	/**
	 * Picks which list callback takes effect: showReplies only when true, showComment only when
	 * false, so exactly one of them fills the grid.
	 */
	public boolean loadEnabled = false;
	public final ThrottleGate clickThrottle = new ThrottleGate();

	/**
	 * Recomputed on every updateSendButton call and used there to enable or grey the button.
	 */
	public boolean insufficientBalance = false;

	public GiftPanel(RoomMainActivity activity, RoomInfo roomInfo) {
		super(activity);
		this.roomInfo = roomInfo;

		// 应用当前配置
		MyApplication.instance.daoSession.getClass();
		// Applied before setContentView, so it runs ahead of inflating the layout.
		Configuration config = getContext().getResources().getConfiguration();
		LocaleUtil.applyLargeFontScale(getContext(), config);
		
		setContentView(R.layout.view_room_send_gift);
		
		findViewById(R.id.ll_send_gift_all);
		findViewById(R.id.view_pager_container);
		giftPager = (FGridViewPager) findViewById(R.id.vpg_content);
		pagerIndicator = (PagerIndicator) findViewById(R.id.view_indicator_underline);

		// 创建适配器
		giftAdapter = new ActivityListAdapter(getActivity(), giftList);
		giftPager.setGridAdapter(giftAdapter);

		// 设置 ViewPager
		pagerIndicator.setViewPager(giftPager);

		// 设置 ViewPager 指示器
		pagerIndicator.setAdapter(new IndicatorFactory(this, 2));

		// 设置每页显示数量：2行4列
		giftPager.setGridItemCountPerPage(8);
		// Eight items in four columns give two rows per page; for example, 19 items fill three
		// pages of 8, 8 and 3.
		giftPager.setGridColumnCountPerPage(4);

		depositLayout = (LinearLayout) findViewById(R.id.ll_deposit);
		diamondsView = (TextView) findViewById(R.id.tv_diamonds);
		sendView = (TextView) findViewById(R.id.tv_send);
		giftView = (TextView) findViewById(R.id.tv_gift);
		mountView = (TextView) findViewById(R.id.tv_mount);
		guardView = (TextView) findViewById(R.id.tv_guard);

		// 显示余额
		TextView diamondsTextView = diamondsView;
		StringBuilder sb = new StringBuilder();
		UserManager.getInstance().getClass();
		double totalAccount = UserManager.getUserInfo().getTotal_account();
		sb.append(Utils.formatDouble(totalAccount));
		sb.append("元");
		diamondsTextView.setText(sb.toString());

		// 礼物/坐骑/守护/充值 点击事件
		giftView.setOnClickListener(new ClickDispatcher(this,  0));
		mountView.setOnClickListener(new ClickDispatcher(this,  1));
		guardView.setOnClickListener(new ClickDispatcher(this,  2));
		depositLayout.setOnClickListener(new ClickDispatcher(this,  3));

		continueSendView = findViewById(R.id.view_continue_send);
		clickContinueView = findViewById(R.id.view_click_continue_send);
		continueNumberView = (TextView) findViewById(R.id.tv_continue_number);
		countDownView = (TextView) findViewById(R.id.tv_count_down_number);
		
		// An invalid room short-circuits the check before getGuardType is read, so the guard tab
		// is shown only for a valid room with a nonzero guard type.
		if (RoomInfoChecker.isInvalid(roomInfo) || roomInfo.getGuardType() == 0) {
			guardView.setVisibility(View.GONE);
		} else {
			guardView.setVisibility(View.VISIBLE);
		}
		
		giftAdapter.dispatcher = new ActionDispatcher(8, this);
		
		DataPresenter presenter2 = new DataPresenter();
		presenter = presenter2;
		// The presenter is attached before the initial request below, so its results reach this
		// panel's callbacks.
		presenter2.attachView(this);
		
		sendView.setOnClickListener(new ClickDispatcher(this,  4));
		clickContinueView.setOnClickListener(new ClickDispatcher(this,  5));

		// Passing needCompare true leaves the send button disabled at start, whatever the
		// selection and balance.
		updateSendButton("送礼", true);

		// 如果需要立即加载数据，请求礼物列表
		if (loadOnCreate) {
			// loadOnCreate is initialised to true before the constructor body runs, so this
			// request is made on every construction.
			selectedPage = 0;

			MountRequest mountRequest = new MountRequest();
			mountRequest.setType(selectedPage);
			presenter.requestByToken(mountRequest);
		}
	}

	// 拦截触摸事件，禁用 ViewPager 滚动
	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch reaching the panel turns off the room page scrolling and the clear-screen
		// layout before normal dispatch; nothing in this class turns them back on.
		RoomMainActivity.viewPagerLayoutManager.canScroll = false;
		RoomMainActivity.clearScreenLayout.setEnabled(false);
		return super.dispatchTouchEvent(ev);
	}
	
	public MountItem getSelectedGiftModel() {
		// Reads the adapter's current selection on each call, not the selectedGift field.
		SelectableList selection = giftAdapter.getSelection();
		return (MountItem) selection.get(selection.selectedIndex);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		// Re-evaluates guard tab visibility on each activity resume, from the room's guard type
		// alone.
		if (roomInfo.getGuardType() == 0) {
			guardView.setVisibility(View.GONE);
		} else {
			guardView.setVisibility(View.VISIBLE);
		}
	}

	public final void updateBalance(double totalAccount) {
		TextView view = this.diamondsView;
		Object[] objArr = new Object[1];
		objArr[0] = totalAccount;
		// Two decimals, so 12.5 shows as 12.50; the constructor instead uses Utils.formatDouble
		// followed by 元.
		String formattedAmount = String.format("%.2f", objArr);
		TextStyler.applyText(view, formattedAmount);

		UserManager.getInstance().getClass();
		MemberInfo2 userInfo = UserManager.getUserInfo();
		// The stored user info is updated and saved only when it exists; the text above is set
		// regardless.
		if (userInfo != null) {
			userInfo.setTotal_account(totalAccount);

			UserManager.getInstance().getClass();
			UserManager.saveUserInfo(userInfo);
		}
	}

	@Override
	public final void showReplies(GiftListModel baseModel) {
		// 仅在 loadEnabled 为 true 时处理
		if (!this.loadEnabled) {
			return;
		}

		// 处理礼物列表请求结果
		List data = baseModel.getData();
		// The response list replaces the field, then the adapter's own list is cleared and
		// refilled from it before refreshing.
		this.giftList = data;

		// 填充数据并刷新
		giftAdapter.dataList.clear();
		giftAdapter.setData(this.giftList);
		giftAdapter.refresh();
	}

	public final void updateSendButton(String status, boolean needCompare) {
		// 更新发送按钮状态
		sendView.setText(status);
		// Reset first, so a label other than 送礼 or 购买 never keeps the flag from an earlier call.
		insufficientBalance = false;

		// 获取当前选中的礼物
		SelectableList selection = giftAdapter.getSelection();
		MountItem selectedGift = (MountItem) selection.get(selection.selectedIndex);

		// 检查按钮文本是否为"送礼"或"购买"
		if (status.equals("送礼") || status.equals("购买")) {
			UserManager.getInstance().getClass();
			double totalAccount = UserManager.getUserInfo().getTotal_account();
			if (totalAccount != 0.0) {
				UserManager.getInstance().getClass();
                double balance2 = UserManager.getUserInfo().getTotal_account();
                if (balance2 == 0.0) {
                    insufficientBalance = true;
                }
			} else {
				insufficientBalance = true;
			}
		}

		// 已选中礼物、needCompare 为 false 且余额充足时启用按钮
		if (selectedGift != null && !needCompare && !insufficientBalance) {
			sendView.setEnabled(true);
			Resources resources = getResources();
			ThreadLocal typedValueCache = ResourcesHelper.tempTypedValue;
			Drawable background = resources.getDrawable(R.drawable.btn_common_orange_to_red_shape, null);
			sendView.setBackground(background);
		} else {
			// 禁用按钮并设置灰色背景
			sendView.setEnabled(false);
			Resources resources2 = getResources();
			ThreadLocal typedValueCache2 = ResourcesHelper.tempTypedValue;
			Drawable background2 = resources2.getDrawable(R.drawable.btn_common_grey_to_grey_shape, null);
			sendView.setBackground(background2);
		}
	}

	@Override
	public final void showLikes(TradeResultModel baseModel) {
		// 处理购买结果
		int code = baseModel.getCode();
		// On success the button is relabelled and locked, the shown balance is set from the
		// returned money, and then a fresh balance load is requested.
		if (code == 0) {
			ToastHelper.showDefault("购买成功");
			updateSendButton("已购买", true);

			updateBalance(baseModel.getData().getMoney());

			presenter.loadBalance();
			return;
		}

		ToastHelper.showDefault(baseModel.getMsg());
	}

	@Override
	public final void showFavorites(TradeResultModel baseModel) {
		// 处理发送礼物结果
		int code = baseModel.getCode();
		// A failed send hides the continue-send view and shows the send button again.
		if (code != 0) {
			ToastHelper.showDefault(baseModel.getMsg());
			AnimUtil.hide(this.continueSendView);
			AnimUtil.show(this.sendView);
			return;
		}

		ToastHelper.showDefault("送礼成功");
		// needCompare is false here, so the button stays usable after a send while an item is
		// selected and the balance is nonzero.
		updateSendButton("送礼", false);

		// The balance after a send comes from diamonds; after a purchase it comes from money.
		updateBalance(baseModel.getData().getDiamonds());
	}

	@Override
	public final void httpError(String msg) {
	}

	@Override
	public final void showFollowers(StatusModel baseModel) {

		// 领取成功，更新状态
		if (baseModel.getCode() == 0) {
			ToastHelper.showDefault("领取成功");
			updateSendButton("已领取", true);

			presenter.loadBalance();
			return;
		}

		// 失败，显示错误信息
		ToastHelper.showDefault(baseModel.getMsg());
	}

	@Override
	public final void showFans(StatusModel baseModel) {
		int code = baseModel.getCode();
		if (code == 0) {
			ToastHelper.showDefault("使用坐骑成功");
			updateSendButton("已使用", true);

			presenter.loadBalance();
		} else {
			ToastHelper.showDefault(baseModel.getMsg());
		}
	}

	public final void sendGift(MountItem selectedGift, int extraParam) {
		// Returns silently, with no toast, when no item is selected, room info is null or the room
		// id is 0.
		if (selectedGift == null) {
			return;
		}

		RoomInfo roomInfo2 = roomInfo;
		if (roomInfo2 == null) {
			return;
		}

		int guardType = roomInfo2.getGuardType();
		int officer = roomInfo2.getOfficer();
		int roomId = roomInfo2.getRoom_id();
		if (roomId == 0) {
			return;
		}

		// Each send builds and attaches its own presenter instead of reusing the field; this panel
		// is still the view that receives the result.
		DataPresenter presenter = new DataPresenter();
		presenter.attachView(this);

		GuardPurchaseRequest request = new GuardPurchaseRequest();
		request.setGuardType(guardType);
		// Carries the repeat flag from trySendGift: 0 for the first tap and 1 for later ones.
		request.setIsPlus(extraParam);
		request.resetNum();
		request.setOfficer(officer);
		request.setPropId(selectedGift.getId());
		request.setRoomId(roomId);

		presenter.requestUpdate(request);
	}

	@Override
	public final void showComment(GiftListModel baseModel) {

		// 仅在 loadEnabled 为 false 时处理
		if (this.loadEnabled) {
			return;
		}

		// 处理礼物列表请求结果
		List data = baseModel.getData();
		this.giftList = data;

		// 填充数据并刷新
		giftAdapter.dataList.clear();
		giftAdapter.setData(this.giftList);
		giftAdapter.refresh();
	}

	public final void trySendGift() {
		// 防重复点击
		if (clickThrottle.isThrottled(300L)) {
			return;
		}

		// 检查网络状态
		boolean networkAvailable = NetworkUtil.isNetworkAvailable(getActivity());
		// An int flag: 0 means offline, and then nothing is counted, scheduled or sent.
		int sendFlag = 1;
		if (!networkAvailable) {
			ToastHelper.showDefault("无网络");
			sendFlag = 0;
		}
		
		if (sendFlag != 0) {
			// 增加连发计数并更新延时时间
			continueCount++;
			continueDelay = 50L;
			BackgroundTask runnable = continueSendTask;
			// The continue-send task is scheduled 100 ms after each accepted tap, before the
			// request goes out.
			delayedRunner.schedule(runnable, 100L);
			
			int isPlus = 0;
			if (continueCount > 1) {
				isPlus = 1;
			}
			sendGift(getSelectedGiftModel(), isPlus);
		}
	}

}
