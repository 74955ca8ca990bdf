/*
 * Builds a guard panel for the current room and loads a paged list through a DataPresenter that
 * this view attaches itself to. The constructor fills the user header from UserManager, picks the
 * not-opened or opened layout from the room's guard type, and wires the refresh layout, the
 * adapter over guardList and the two open buttons before the first load. onActivityResumed repeats
 * the guard-state branch and the load. Every load reuses the single contributionParams object, and
 * its page number comes from rankType, which goes back to 1 whenever the activity pauses.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.trackselection.AnimationHelper;

import app.model.AnchorPageRequest;

import baseview.ActivityAwareView;

import app.room.gift.RoomGuardListener;

import app.user.UserManager;

import app.view2.ErrorStateView;

import image.ImageLoader;

import app.core2.RoomHolder;

import app.webview.ActionClickListener;

import adapter.rule.LotteryItemBinder;

import app.presenter2.DataPresenter;

/**
 * Guard panel for the current room. It reads guard state from RoomHolder.current, so that must be
 * set before this view is built. It redraws on every activity resume.
 */
public class RoomGuardViewC extends ActivityAwareView implements ErrorStateView {
    /**
     * A guard type equal to this value means no guard is open, so the not-opened layout is shown;
     * 1 selects silver and any other value selects gold.
     */
    public static final int DEFAULT_GUARD_TYPE = 0;
    public ImageView guardTypeIcon;
    public TextView lastDayText;
    public TextView guardOpenView;
    public LinearLayout alreadyOpenLayout;
    public LinearLayout noOpenLayout;
    public TextView openGuardView;
    public SDRecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public LotteryItemBinder adapter;
    /**
     * The adapter is built over this same list instance, so the field is final to keep the adapter
     * and the field from pointing at different lists.
     */
    public final ArrayList guardList = new ArrayList();
    public DataPresenter presenter;
    /**
     * This is used as the page number of the next request, starting at 1, and onActivityPaused
     * puts it back to 1.
     */
    public int rankType = 1;
    /**
     * The same request object is reused by every load, and getContribution overwrites its anchor,
     * page size and page number each time.
     */
    public final AnchorPageRequest contributionParams = new AnchorPageRequest();

    public final Handler handler = new Handler();

    public RoomGuardViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs before setContentView so the inflated text picks up the adjusted
        // configuration.
        AnimationHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());

        setContentView(R.layout.view_room_guard_c);
        presenter = new DataPresenter();
        // The presenter is attached to this view before any request is made, so the first
        // getContribution at the end of the constructor already has a view to report to.
        presenter.attachView(this);
        openGuardView = (TextView) findViewById(R.id.tv_open_guard);
        recyclerView = (SDRecyclerView) findViewById(R.id.recyclerView);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        ImageView headImage = (ImageView) findViewById(R.id.iv_touxiang);
        TextView nickNameView = (TextView) findViewById(R.id.tv_nickname);
        ImageView vipIcon = (ImageView) findViewById(R.id.iv_vip);
        guardTypeIcon = (ImageView) findViewById(R.id.iv_guard_type);
        lastDayText = (TextView) findViewById(R.id.tv_lastDay);

        guardOpenView = (TextView) findViewById(R.id.tv_guard_is_open);
        alreadyOpenLayout = (LinearLayout) findViewById(R.id.ll_already_open);
        noOpenLayout = (LinearLayout) findViewById(R.id.ll_no_open);
       // getUserInfo() is called three times here without a null check, so user info must already
       // be loaded when this view is built.
       ImageLoader.load(getActivity(), UserManager.getInstance().getUserInfo().getHead_img(), headImage,
                R.mipmap.ic_default_head, null);
        nickNameView.setText(UserManager.getInstance().getUserInfo().getNick_name());
        vipIcon.setImageResource(AnimationHelper.getVipIcon(UserManager.getInstance().getUserInfo().getVip()));

        // For example, a guard type of 1 with getLastDay() returning 7 hides noOpenLayout, shows
        // the silver icon and sets the text to the silver string with 7 inserted before the day
        // unit.
        if (RoomHolder.current.getGuardType()== DEFAULT_GUARD_TYPE) {
            noOpenLayout.setVisibility(View.VISIBLE);
            // 守护标识
            guardTypeIcon.setVisibility(View.GONE);
            // 开通
            guardOpenView.setVisibility(View.VISIBLE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.GONE);
        } else if (RoomHolder.current.getGuardType()== 1) {
            noOpenLayout.setVisibility(View.GONE);
            // 守护标识
            guardTypeIcon.setVisibility(View.VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_silver);
            // 开通
            guardOpenView.setVisibility(View.GONE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("银之守护剩余" + RoomHolder.current.getLastDay()+"天");
        } else {
            noOpenLayout.setVisibility(View.GONE);
            // 守护标识
            guardTypeIcon.setVisibility(View.VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_gold);
            // 开通
            guardOpenView.setVisibility(View.GONE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("星之守护剩余" + RoomHolder.current.getLastDay()+"天");
        }
        // Both the header and the footer are needed because the layout is used for pull-to-refresh
        // and for load-more.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // Refresh and load-more each get a separate RoomGuardListener bound to this view.
        refreshLayout.setOnRefreshListener(new RoomGuardListener(this));
        refreshLayout.setOnLoadMoreListener(new RoomGuardListener(this));

        // The adapter keeps a reference to guardList, so anything that changes that list must also
        // notify the adapter.
        adapter = new LotteryItemBinder(R.layout.item_guard_already_open, 2,
                getActivity(), guardList);
        recyclerView.setAdapter(adapter);
        openGuardView.setOnClickListener(new ActionClickListener(3));
        guardOpenView.setOnClickListener(new ActionClickListener(4));
        // The guard state is applied a second time after the listeners and adapter are set up;
        // unlike the block above, this one leaves noOpenLayout as it is.
        if (RoomHolder.current.getGuardType()== DEFAULT_GUARD_TYPE) {
            // 守护标识
            guardTypeIcon.setVisibility(View.GONE);
            // 开通
            guardOpenView.setVisibility(View.VISIBLE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.GONE);
        } else if (RoomHolder.current.getGuardType()== 1) {
            // 守护标识
            guardTypeIcon.setVisibility(View.VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_silver);
            // 开通
            guardOpenView.setVisibility(View.GONE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("银之守护剩余" + RoomHolder.current.getLastDay()+"天");
        } else {
            // 守护标识
            guardTypeIcon.setVisibility(View.VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_gold);
            // 开通
            guardOpenView.setVisibility(View.GONE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("星之守护剩余" + RoomHolder.current.getLastDay()+"天");
        }
        // This is the first load. It runs only after the presenter, adapter and refresh listeners
        // exist.
        getContribution();
    }

    /**
     * Fills contributionParams from the current room and submits it to the presenter; it does
     * nothing when the room counts as empty.
     */
    private void getContribution() {
        // This check comes before getRoom_id() so that no request is built for an empty room.
        if (ImageLoader.isRoomEmpty(RoomHolder.current)) {
            return;
        }
        int roomId = RoomHolder.current.getRoom_id();
        contributionParams.setAnchorId(roomId);
        contributionParams.resetPageSize();
        // The page number is taken from rankType, so with the default value of 1 every resume asks
        // for page 1.
        contributionParams.setPageNum(rankType);
    presenter.submitRecord(contributionParams);
    }

    /**
     * Reapplies guard state from RoomHolder.current and reloads the list on every activity
     * resume.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        if (RoomHolder.current.getGuardType()== DEFAULT_GUARD_TYPE) {
            // 守护标识
            guardTypeIcon.setVisibility(View.GONE);
            // 开通
            guardOpenView.setVisibility(View.VISIBLE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.GONE);
        } else if (RoomHolder.current.getGuardType()== 1) {
            // 守护标识
            guardTypeIcon.setVisibility(View.VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_silver);
            // 开通
            guardOpenView.setVisibility(View.GONE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("银之守护剩余" + RoomHolder.current.getLastDay()+"天");
        } else {
            // 守护标识
            guardTypeIcon.setVisibility(View.VISIBLE);
            guardTypeIcon.setImageResource(R.mipmap.ic_guard_gold);
            // 开通
            guardOpenView.setVisibility(View.GONE);
            // 已开通模块
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("星之守护剩余" + RoomHolder.current.getLastDay()+"天");
        }
        getContribution();
    }

    // Reloads the contribution list of the given view.
    public static void refreshContribution(RoomGuardViewC view) {
        // Gives callers outside the class, which cannot reach the private getContribution, a way
        // to start a load on this view.
        view.getContribution();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The next resume asks for page 1 again, whatever rankType was changed to while the
        // activity was running.
        rankType = 1;
    }

}
