package com.quanelin.myframe.ui.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.fanwe.library.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.trackselection.AnimationHelper;
import app.trackselection.GuardClickListener;

import app.model.BoxPassword;

import app.ui.callback.BaseMvpFragment;

import app.core.MessageHandler;
import app.core.PrefsHelper;
import app.core.ToastHelper;

import app.net.callback.ApiCallback;

import app.popup.PopupHelper;

import dialog.DialogBuilder;

import app.user.UserManager;

import app.model6.BankListResponse;
import app.model6.MemberInfo;
import app.model6.Message2;
import app.model6.ObjectResponse;
import app.model6.MemberInfo2;
import app.model6.ItemResponse3;
import app.model6.DetailResponse3;
import app.model6.ResultResponse;
import app.model6.BaseResponse;

import image.ImageLoader;

import app.presenter3.PrivilegePresenter;

import app.badge.BadgeView;
import app.badge.BadgeHelper;

import app.ui.Marker;

import app.betting.ui.CommonDialog;

import app.ui4.ActionDispatcher;

import app.ui.dialog.MultiTypeHolder;

import app.util.CommonUtils;

public class MineFragment extends BaseMvpFragment<PrivilegePresenter> implements ApiCallback {
	@BindView(R.id.csClick)
	TextView       csClick;
	@BindView(R.id.iv_head_image)
	CircleImageView ivHead;
	@BindView(R.id.money)
	TextView money;
	@BindView(R.id.message)
	ImageView mineMsg;
	@BindView(R.id.mine_head)
	RelativeLayout mineHead;
	@BindView(R.id.tv_nickname)
	TextView userPhone;
	@BindView(R.id.safe_bind_phone)
	RelativeLayout safe_bind_phone;
	@BindView(R.id.mine_xxzx)
	LinearLayout mineXxzx;
	@BindView(R.id.mine_bxx)
	LinearLayout mineBxx;
	@BindView(R.id.mine_zhmx)
	LinearLayout mineZhmx;
	@BindView(R.id.mine_czkl)
	LinearLayout mineCzjl;
	@BindView(R.id.mine_tzjl)
	LinearLayout mineTzjl;
	@BindView(R.id.mine_cjwt)
	LinearLayout mineCjwt;
	@BindView(R.id.mine_kf)
	LinearLayout mineKf;
	@BindView(R.id.mine_xm)
	LinearLayout mineXm;
	@BindView(R.id.bbh_num)
	TextView bbhNum;
	@BindView(R.id.wz_num)
	TextView wzNum;
	@BindView(R.id.user_id_name)
	TextView userId;
	@BindView(R.id.layout_zxbb)
	RelativeLayout layoutZxbb;
	@BindView(R.id.vip_level)
	ImageView vipLevel;
	@BindView(R.id.fuzhi1)
	TextView fuzhi1;
	@BindView(R.id.mine_grbb)
	LinearLayout mineGrbb;
	@BindView(R.id.container)
	LinearLayout layoutContain;
	@BindView(R.id.smart_refresh)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.mine_gz)
	LinearLayout mine_gz;
	public boolean           hasBoxPassword;
	public MemberInfo2       userInfo;
	public MemberInfo        userData       = new MemberInfo();
	public PopupHelper       popupWindow;
	public Marker callback;
	@BindView(R.id.image)
	ImageView  imageView;
	public BadgeView badgeView;
	public BoxPassword presenter6;
	public PinEntryEditText pinEntry;
	@BindView(R.id.tv_is_newCode)
	TextView  tv_is_newCode;
	public final static  int                DEFAULT_STATE         = 0;

	public MineFragment() {
		new ArrayList<>();
		new MessageHandler(this, Looper.getMainLooper(), 8);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof Marker) {
			callback = (Marker) getActivity();
		}
	}

	@Override
	public final void initData() {
		presenter6 = new BoxPassword();
		badgeView = new BadgeView(getActivity());
		bbhNum.setText("6.10.17.1");
		if (MyApplication.initModel!=null&&MyApplication.initModel.getData()!=null) {
			wzNum.setText(MyApplication.initModel.getData().getWeb_url());
			if (MyApplication.initModel.getData().isHas_new()) {
				tv_is_newCode.setText("有新版本,请更新");
			} else {
				tv_is_newCode.setText("最新版本");
			}
		}

		smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
		smartRefreshLayout.setOnRefreshListener(new ActionDispatcher(3, this));

		updateUnreadBadge();
	}
	@Override
	final public void onHiddenChanged(boolean z) {
		super.onHiddenChanged(z);
		if (!z) {
			String s = MyApplication.appState;
			smartRefreshLayout.autoRefresh();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		String s = MyApplication.appState;
		smartRefreshLayout.autoRefresh();
	}

	public final void updateUnreadBadge() {
		int unRead   = PrefsHelper.getDefault().prefs.getInt("unRead", -1);
		Log.d("wowwww", "onLoad: " + unRead);
		if (unRead <= 0) {
			badgeView.setVisibility(View.GONE);
		} else {
			badgeView.setVisibility(View.VISIBLE);
			badgeView.setTargetView(imageView);
			BadgeHelper helper = badgeView.badgeHelper;
			helper.badgeCount = unRead;
			Context context = helper.context;
			// two-digit counts get a wider badge
			if (unRead >= 10) {
				helper.badgeWidth = context.getResources().getDisplayMetrics().densityDpi <= 240 ? helper.dp2px(16)
						: helper.dp2px(25);
				helper.badgeHeight = helper.defaultSize();
			} else if (unRead > 0) {
				helper.badgeWidth = helper.defaultSize();
				helper.badgeHeight = helper.defaultSize();
			} else {
				int size;
				if (context.getResources().getDisplayMetrics().densityDpi <= 240) {
					size = helper.dp2px(8);
				} else {
					size = helper.dp2px(9);
				}
				helper.badgeWidth = size;
				helper.badgeHeight = size;
			}
			helper.cornerRadius = helper.badgeWidth / 2;
			helper.textPaint.setTextSize(helper.badgeHeight * 0.8F);
			helper.hostView.invalidate();
		}
	}

	@Override
	public final void initViews() {
		BaseMvpFragment.initInjector();
		presenter = new PrivilegePresenter();
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_mine;
	}

	@OnClick({R.id.layout_zxbb, R.id.mine_head, R.id.mine_vip, R.id.mine_zhmx, R.id.mine_czkl, R.id.mine_grbb, R.id.mine_tzjl, R.id.mine_cjwt, R.id.mine_kf, R.id.mine_bxx, R.id.mine_xxzx, R.id.csClick, R.id.mine_make_money, R.id.fuzhi, R.id.fuzhi1, R.id.mine_xm, R.id.mine_recharge, R.id.mine_setting, R.id.ll_game_balance, R.id.mine_withdrawal, R.id.tv_change_line, R.id.safe_bind_phone, R.id.mine_gz})
	public void onClick(View view) {
		if (!CommonUtils.allowRefresh()) {
			return;
		}
		switch (view.getId()) {
			case R.id.layout_zxbb:
				((PrivilegePresenter) presenter).loadRecords();
				break;
			case R.id.mine_head:
				startActivity(new Intent(getActivity(), PersonalDataActivity.class));
				break;
			case R.id.mine_vip:
				Intent intent2 = new Intent(getActivity(), VipCenterActivity.class);
				if (userData == null) {
					intent2.putExtra("vip", userInfo.getVip());
					intent2.putExtra("Level_integral", userInfo.getLevel_integral());
					intent2.putExtra("Next_level_integral", userInfo.getNext_level_integral());
				} else {
					intent2.putExtra("vip", userData.getVip());
					intent2.putExtra("Level_integral", userData.getLevel_integral());
					intent2.putExtra("Next_level_integral", userData.getNext_level_integral());
				}

				startActivity(intent2);
				break;
			case R.id.mine_zhmx:
				startActivity(new Intent(getActivity(), AccountDetailsActivity.class));
				break;
			case R.id.mine_czkl:
				startActivity(new Intent(getActivity(), RechargeDetailActivity.class));
				break;
			case R.id.mine_grbb:
				//手机绑定
				startActivity(new Intent(getActivity(), BindPhoneActivity.class));
				break;
			case R.id.mine_tzjl:
				startActivity(new Intent(getActivity(), BettingRecordActivity.class));
				break;
			case R.id.mine_cjwt:
				startActivity(new Intent(getActivity(), ProblemActivity.class));
				break;
			case R.id.mine_kf:
				String customer_url;
				if (MyApplication.initModel != null && MyApplication.initModel.getData() != null) {
					customer_url = MyApplication.initModel.getData().getCustomer_url();
				} else {
					customer_url = MyApplication.customerId;
				}
				if (customer_url == null) {
					break;
				}
				Intent intent1 = new Intent("android.intent.action.VIEW");
				intent1.setData(Uri.parse(customer_url));
				startActivity(intent1);
				break;
			case R.id.mine_bxx:
				final View view1   = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
				DialogBuilder builder = new DialogBuilder(getActivity());
				builder.setView(view1);
				builder.setFocusable();
				builder.setDimAmount(0.7f);
				PopupHelper popup = builder.build();
				popup.show(layoutContain, Gravity.CENTER);
				popupWindow = popup;
				pinEntry = (PinEntryEditText) view1.findViewById(R.id.txt_pin_entry);
				TextView textView = (TextView) view1.findViewById(R.id.tv_pwd);
				TextView know     = (TextView) view1.findViewById(R.id.know);
				if (hasBoxPassword) {
					textView.setText("提示：请输入您的保险箱密码");
				} else {
					textView.setText("提示：请设置并牢记您的保险箱密码");
				}
				know.setOnClickListener(new GuardClickListener(13, this));
				break;
			case R.id.mine_xxzx:
				startActivity(new Intent(getActivity(), MessageCenterNewActivity.class));
				break;
			case R.id.csClick:
				String customer_url2;
				if (MyApplication.initModel != null && MyApplication.initModel.getData() != null) {
					customer_url2 = MyApplication.initModel.getData().getCustomer_url2();
				} else {
					customer_url2 = MyApplication.customerId;
				}
				CommonUtils.copyToClipboard(getActivity(), customer_url2);
				ToastHelper.showDefault(customer_url2);
				break;
			case R.id.mine_make_money:
				startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
				break;
			//点击复制id到剪切板
			case R.id.fuzhi:
				if (userData == null) return;
				CommonUtils.copyToClipboard(getActivity(), userData.getId());
				ToastHelper.showDefault("已复制：" + userData.getId());
				break;
			case R.id.fuzhi1:
				String text = wzNum.getText().toString().trim();
				CommonUtils.copyToClipboard(getActivity(), text);
				ToastHelper.showDefault(text);
				break;
			case R.id.mine_xm:
				startActivity(new Intent(getActivity(), WashingCodeActivity.class));
				break;
			case R.id.mine_recharge:
				//充值
				startActivity(new Intent(getActivity(), RechargeActivity.class));
				break;
			case R.id.mine_setting:
				startActivity(new Intent(getActivity(), SettingActivty.class));
				break;
			case R.id.ll_game_balance:
				startActivity(new Intent(getActivity(), GameBalanceActivity.class));
				break;
			case R.id.mine_withdrawal:
				if (TextUtils.isEmpty(PrefsHelper.getDefault().getString("phone"))) { //没有绑定手机，先提示绑定
					CommonDialog dialog4 = new CommonDialog(getActivity());
					Spanned messageText = Html.fromHtml("<font color='" + "#000000" + "'>" +
							"您当前账号为" + "</font><font color='" + "#7e74ee" + "'>" +
							"游客账号" + "</font><font color='" + "#000000" + "'>" +
							",请绑定手机,防止账户丢失。" + "</font>");
					dialog4.messageText = messageText;
					dialog4.negativeText = "继续提现";
					dialog4.positiveText = "前往绑定";
					dialog4.hideButtons = false;
					dialog4.callback = new MultiTypeHolder(this, dialog4, 26);
					dialog4.show();
				} else { //已经绑定，提现流程正常走
					Intent intent3 = new Intent(getActivity(), WithdrawalActivity.class);
					startActivity(intent3);
				}
				break;
			case R.id.tv_change_line:
				showLoading();
				MainAPP.switchLine(new FragmentCallbackAdapter(this));
				break;
			case R.id.safe_bind_phone:
				startActivity(new Intent(getActivity(), BindPhoneActivity.class));
				break;
			case R.id.mine_gz:
				startActivity(new Intent(getActivity(), FollowAnchorActivity.class));
				break;

		}

	}

	@Override
	public final void onBalanceLoaded(ResultResponse result) {
		if (result.getCode() == 0 && result.getData() != null) {
			String downUrl = result.getData().getDown_url();
			if (TextUtils.isEmpty(downUrl)) {
				ToastHelper.showDefault("当前版本是最新版本");
			} else {
				Intent intent1 = new Intent();
				intent1.setAction("android.intent.action.VIEW");
				intent1.setData(Uri.parse(downUrl));
				startActivity(intent1);
			}

		} else {
			ToastHelper.showDefault(result.getMsg());
		}
	}

	@Override
	public final void onAccountLoaded(ObjectResponse balanceRes) {
		smartRefreshLayout.finishRefresh();
		if (balanceRes.getCode() == 0) {
			userData = balanceRes.getData();
			userPhone.setText(balanceRes.getData().getNick_name());
			userId.setText(getResources().getString(R.string.mine_id) + balanceRes.getData().getId());
			ImageLoader.display(getActivity(), userData.getHead_img(), ivHead, 0, null);
			int vip = userData.getVip();
			vipLevel.setImageDrawable(getResources().getDrawable(AnimationHelper.getVipIcon(vip)));
			money.setText(CommonUtils.formatDecimal(Double.valueOf(balanceRes.getData().getTotal_account())));
			PrefsHelper.getDefault().putString2("userMoney", CommonUtils.formatDecimal(balanceRes.getData().getTotal_account()));
			PrefsHelper.getDefault().putString2("account", balanceRes.getData().getId());
			userInfo = UserManager.getInstance().getUserInfo();
			userInfo.setId(userData.getId());
			userInfo.setPhone(userData.getPhone());
			userInfo.setTotal_account(userData.getTotal_account());
			userInfo.setNick_name(userData.getNick_name());
			userInfo.setVip(vip);
			userInfo.setHead_img(userData.getHead_img());
			userInfo.setNext_level_integral(String.valueOf(userData.getNext_level_integral()));
			UserManager.getInstance().saveUserInfo(userInfo);
		} else {
			ToastHelper.showDefault(balanceRes.getMsg());
		}
	}

	/**
	 * 查询保险箱密码结果
	 */
	@Override
	public final void onRoomLoaded(DetailResponse3 bankListResponse) {
		smartRefreshLayout.finishRefresh();
		if (bankListResponse.getCode() == 0) {
			hasBoxPassword = bankListResponse.isData();
		}
	}

	@Override
	public final void onOrderLoaded(ItemResponse3 bankListResponse) {
		if (bankListResponse.getCode() == 0) {
			double               box_account   = bankListResponse.getData().getBox_account();
			double               total_account = bankListResponse.getData().getTotal_account();
			Intent intent3        = new Intent(getActivity(), SafeBoxActivity.class);
			intent3.putExtra("box_account", box_account);
			intent3.putExtra("total_account", total_account);
			startActivity(intent3);
			popupWindow.dismiss();
		} else {
			pinEntry.setText("");
			ToastHelper.showDefault(bankListResponse.getMsg());
		}

	}

	@Override
	public final void onPlayerLoaded(BaseResponse stringResponse) {
		if (stringResponse.getCode() == 0) {
			ToastHelper.showDefault(stringResponse.getMsg());
			hasBoxPassword = true;
			popupWindow.dismiss();
		} else {
			ToastHelper.showDefault(stringResponse.getMsg());
		}
	}

	@Override
	public final void onMessageLoaded(BankListResponse bankListResponse) {
		smartRefreshLayout.finishRefresh();
		if (bankListResponse.getCode() == 0) {
			List<Message2> data     = bankListResponse.getData();
			int        unRead   = 0;
			for (int   i        = 0; i < data.size(); i++) {
				if (!PrefsHelper.getDefault().getString("read").contains(data.get(i).getId())) {
					unRead += 1;
				}
			}
			PrefsHelper.getDefault().putInt2(unRead, "unRead");
			updateUnreadBadge();
		}
	}

	@Override
	public final void onDisconnected() {
		dismissLoading();
	}

	@Override
	public final void onEmpty() {
		dismissLoading();
	}

	@Override
	public final void onTimeout() {
		smartRefreshLayout.finishRefresh();
	}

	@Override
	public final void onConnected() {
		pinEntry.setText("");
	}

	@Override
	public final void onRefresh() {

	}

	@Override
	public final void httpError(String error) {
		smartRefreshLayout.finishRefresh();
	}

	@Override
	public final void onLogout() {
		smartRefreshLayout.finishRefresh();
	}
}
