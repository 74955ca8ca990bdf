/*
 * Shows a horizontal strip of four account shortcuts (recharge, withdrawal, VIP, make money). When
 * account data arrives through ApiCallback, it copies that data into the stored user profile and
 * preferences, then opens VipCenterActivity. The constructor runs initView, which inflates the
 * layout into this view, builds one SoundEffects item per shortcut and hands the list to an
 * ApiField adapter on the rvTabs recycler. The userInfo field carries the latest account data from
 * onAccountLoaded into the intent extras. Only onAccountLoaded reacts to a callback.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.LinkedList;

import app.core.PrefsHelper;

import tab.ApiField;
import tab.SoundEffects;
import tab.ChildAttachListener;

import app.net.callback.ApiCallback;

import app.room.gift.BaseRoomLayout;

import app.user.UserManager;

import app.model6.BankListResponse;
import app.model6.MemberInfo;
import app.model6.ObjectResponse;
import app.model6.MemberInfo2;
import app.model6.ItemResponse3;
import app.model6.DetailResponse3;
import app.model6.ResultResponse;
import app.model6.BaseResponse;

import app.presenter3.PrivilegePresenter;

import layout.ChipSpacingDecoration;

import app.util.CommonUtils;

public class CPTabView extends BaseRoomLayout implements ApiCallback {

    public final Context context;
    public View rootView = null;
    /**
     * Both are set by initView; the adapter holds the four items in the order they are added
     * there.
     */
    public RecyclerView tabRecycler;
    public ApiField tabAdapter;

    public PrivilegePresenter presenter;
    /**
     * Starts as an empty MemberInfo and is replaced by the response data on each successful
     * onAccountLoaded.
     */
    public MemberInfo userInfo = new MemberInfo();
    public SoundEffects rechargeItem;//充值
    public SoundEffects withdrawalItem;//提现
    public SoundEffects vipItem;//vip
    public SoundEffects makeMoneyItem;//赚钱
    /**
     * initView runs inside the constructor, so the strip is built as soon as the view is created
     * from XML. context is assigned first because initView inflates with it.
     */
    public CPTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }



    /** 0: the base inflates nothing, since initView inflates cp_mine_tab_layout itself. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    public void initView() {
        // Inflating with this as the root attaches cp_mine_tab_layout under this view, so the
        // findViewById on the next line can reach rvTabs.
        rootView = View.inflate(context, R.layout.cp_mine_tab_layout, this);
        tabRecycler = findViewById(R.id.rvTabs);

        // The object is passed to setLayoutManager, so here it acts as the recycler's layout
        // manager, laid out horizontally.
        ChipSpacingDecoration layoutManager = new ChipSpacingDecoration(RecyclerView.HORIZONTAL);
        tabRecycler.setLayoutManager(layoutManager);

        ArrayList<SoundEffects> tabList = new ArrayList<>();
        // Each item gets a ChildAttachListener built with this view and an index, from 0 for
        // recharge to 3 for make money, matching the order in which the items are added to
        // tabList.
        rechargeItem = new SoundEffects(R.mipmap.ic_mine_recharge, "充值", new ChildAttachListener(this, 0));
        withdrawalItem = new SoundEffects(R.mipmap.ic_mine_withdrawal, "提现", new ChildAttachListener(this, 1));
        vipItem = new SoundEffects(R.mipmap.ic_mine_vip, "VIP", new ChildAttachListener(this, 2));
        makeMoneyItem = new SoundEffects(R.mipmap.ic_mine_make_money, "赚钱", new ChildAttachListener(this, 3));
        tabList.add(rechargeItem);
        tabList.add(withdrawalItem);
        tabList.add(vipItem);
        tabList.add(makeMoneyItem);

        tabAdapter = new ApiField(tabList);
        if (tabRecycler != null) {
            tabRecycler.setAdapter(tabAdapter);
        } else {
            initView();
        }
        if (tabRecycler != null) {
            if (tabAdapter != null) {
                tabRecycler.setAdapter(tabAdapter);
            }
        } else {
            initView();
        }
    }

    @Override
    public void onAccountLoaded(ObjectResponse response) {
        // Only a response with code 0 is acted on; any other code leaves the view, the preferences
        // and the stored profile unchanged.
        if (response.getCode() == 0) {

            userInfo = response.getData();
            int vip = userInfo.getVip();
            // The balance is stored as formatted text under userMoney and the member id under
            // account, both on every successful load.
            PrefsHelper.getDefault().putString2("userMoney", CommonUtils.formatDecimal(response.getData().getTotal_account()));
            PrefsHelper.getDefault().putString2("account", response.getData().getId());
            // This local shadows the field: from here on, plain userInfo is the cached MemberInfo2
            // from UserManager, and this.userInfo is the fresh response data.
            MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setId(this.userInfo.getId());
            userInfo.setPhone(this.userInfo.getPhone());
            userInfo.setTotal_account(this.userInfo.getTotal_account());
            userInfo.setNick_name(this.userInfo.getNick_name());
            userInfo.setVip(vip);
            userInfo.setHead_img(this.userInfo.getHead_img());
            // Only six fields are copied across before saving, so any other fields of the cached
            // profile keep their earlier values.
            UserManager.getInstance().saveUserInfo(userInfo);
            // The VIP center receives the member's vip level plus the current and next level
            // integral as extras.
            Intent intent = new Intent(context, VipCenterActivity.class);
            if (this.userInfo == null) {
                intent.putExtra("vip", UserManager.getInstance().getUserInfo().getVip());
                intent.putExtra("Level_integral", UserManager.getInstance().getUserInfo().getLevel_integral());
                intent.putExtra("Next_level_integral", UserManager.getInstance().getUserInfo().getNext_level_integral());
            } else {
                intent.putExtra("vip", this.userInfo.getVip());
                intent.putExtra("Level_integral", this.userInfo.getLevel_integral());
                intent.putExtra("Next_level_integral", this.userInfo.getNext_level_integral());
            }
            if (vipItem != null) {
                vipItem.selected = true;
            }
            context.startActivity(intent);
        }
    }

    /**
     * The remaining ApiCallback methods have no body, so this view ignores lists, messages,
     * balances, orders, errors, connection events, refreshes and logout.
     */
    @Override
    public void onListUpdated(LinkedList list) {

    }

    @Override
    public void onMessageLoaded(BankListResponse response) {

    }

    @Override
    public void onBalanceLoaded(ResultResponse response) {

    }

    @Override
    public void onOrderLoaded(ItemResponse3 response) {

    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void onPlayerLoaded(BaseResponse response) {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onRoomLoaded(DetailResponse3 response) {

    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onLogout() {

    }


}
