/*
 * One dispatcher implements several list, refresh and popup listener interfaces, and casts target
 * to whichever screen the callback expects. onItemClick switches on actionType to choose the
 * screen and behaviour. Each other callback always assumes a single target type: FollowFragment
 * for load-more, GiftPanel for reset, LiveFragment for the swipe refresh and MineFragment for the
 * pull refresh. An instance must therefore be registered only for callbacks matching its target,
 * or the cast throws ClassCastException. Most handlers update fields on the target, then ask its
 * presenter to reload.
 */
package app.ui4;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalBanksActivity;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.OneBallTabContentFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;

import app.res.R;

import java.io.Serializable;
import java.util.ArrayList;

import recycler.BaseRecyclerAdapter;
import app.recycler.ListCallback;

import app.room.gift.GiftPanel;

import popup.PopupBuilder;

import anim.AnimUtil;

import app.presenter2.RoomDataPresenter;

import app.model6.LiveRoom;

import app.presenter3.WithdrawalSelfListPresenter;
import app.presenter3.PrivilegePresenter;

import app.model7.MountItem;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lottery.LotteryInfo;

import app.refresh.api.LayoutProvider;

import app.detail.presenter.DetailPresenter;

import model.lottery.GameOption;

import app.res.ResourceHolder;

import app.net.GlobalState;

import widget.GameVenue;

/**
 * 根据 actionType 把回调分发给 target 对应的界面
 */

public final class ActionDispatcher implements
    ListCallback,
    OnLoadMoreListener ,// 带上拉加载的列表事件
    PopupBuilder,
    OnRefreshListener ,// 带下拉刷新的列表事件
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, // the live tab's SwipeRefreshLayout
    LotteryInfo
{


    /**
     * Codes handled by onItemClick: 0, 4, 5, 6, 7 and 8. Any other value is handled as a GameVenue
     * tab click.
     */
    public final int actionType;
    public final Object target;

    public ActionDispatcher(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onItemClick(int p, View view, BaseRecyclerAdapter adapter) {
        switch (actionType) {
            // Reached for every unlisted code, so target must then be a GameVenue.
            default:
                GameVenue.selectTabFromClick((GameVenue) target, p);

                break;

            case 8:// 礼物面板选中礼物或坐骑
                // Routes through reset with the item at p from the gift adapter's selection list.
                reset(p, view, ((GiftPanel) target).giftAdapter.getSelection().get(p));
                break;

            case 4:// 时间选择
                // 处理选中
                PersonalReportFragment token = ((PersonalReportFragment) target);
                // Each of the three labels maps to one request time value; any other label leaves
                // the previous value in place.
                if (((String) token.timeList.get(p)).equals("今天")) {
                    token.reportRequest.setEnumReqTime("today");
                } else if (((String) token.timeList.get(p)).equals("昨天")) {
                    token.reportRequest.setEnumReqTime("yesterday");
                } else if (((String) token.timeList.get(p)).equals("一个月内")) {
                    token.reportRequest.setEnumReqTime("month");
                }

                ((PersonalReportFragment) target).adapter.setSelectedPosition(p);
                // The adapter passed in is refreshed after the selection moves so the highlight
                // redraws.
                adapter.notifyDataSetChanged();

                // 获取数据
                ((WithdrawalSelfListPresenter) ((PersonalReportFragment) target).presenter).loadWithdrawalSelfList(((PersonalReportFragment) target).reportRequest);

                break;
            case 7:// 直播间列表
                FragmentRightRoomTab token1 = ((FragmentRightRoomTab) target);
                // Ignores a click when the list is empty or the position is -1.
                if (token1.roomList.size() == 0 || p == -1) {
                    return;
                }

                // Publishes the chosen room, the whole list, the category and the index through
                // static GlobalState fields, and sets enabled before the drawer opens.
                GlobalState.defaultHelper = ((LiveRoom) token1.roomList.get(p));
                GlobalState.entries = token1.roomList;
                GlobalState.attempts = token1.cate;
                GlobalState.failures = p;
                GlobalState.enabled = true;
                DrawerLayout drawer = FragmentRightRoomTab.drawerLayout;
                int gravity = 8388613;// 即 GravityCompat.END
                drawer.openDrawer(gravity);


                break;
            case 6:// 提现界面选择银行
                String value = "";
                // Only the iteration where i equals p acts. It opens the bank screen with a
                // prefixed title, the bank name and its id.
                for (int i = 0; i <= ((WithdrawalSelfFragment) target).bankNames.size(); i++) {
                    if (p == i) {
                        Object key = (String) ((WithdrawalSelfFragment) target).bankNames.get(i);
                        // value feeds only the log line.
                        value = "" + ((WithdrawalSelfFragment) target).bankIds.get(i);
                        Log.d("data_click", "key: " + key + " value: " + value);
                        Intent intent = new Intent(((WithdrawalSelfFragment) target).getActivity(), WithdrawalBanksActivity.class);
                        intent.putExtra("NameBank", "添加" + ((WithdrawalSelfFragment) target).bankNames.get(i));
                        intent.putExtra("bank", (String) ((WithdrawalSelfFragment) target).bankNames.get(i));
                        intent.putExtra("bankId", (Serializable) ((WithdrawalSelfFragment) target).bankIds.get(i));
                        ((WithdrawalSelfFragment) target).startActivity(intent);
                    }
                }

                break;
            case 5:// 编辑卡片界面选择银行
                String value1 = "";
                // Same flow as case 6, applied to WithdrawalCardFragment with its own log tag.
                for (int i = 0; i <= ((WithdrawalCardFragment) target).bankNames.size(); i++) {
                    if (p == i) {
                        Object key = (String) ((WithdrawalCardFragment) target).bankNames.get(i);
                        value1 = "" + ((WithdrawalCardFragment) target).bankIds.get(i);
                        Log.d("data_CardFragment", "key: " + key + " value: " + value1);
                        Intent intent = new Intent(((WithdrawalCardFragment) target).getActivity(), WithdrawalBanksActivity.class);
                        intent.putExtra("NameBank", "添加" + ((WithdrawalCardFragment) target).bankNames.get(i));
                        intent.putExtra("bank", (String) ((WithdrawalCardFragment) target).bankNames.get(i));
                        intent.putExtra("bankId", (Serializable) ((WithdrawalCardFragment) target).bankIds.get(i));
                        ((WithdrawalCardFragment) target).startActivity(intent);
                    }
                }

                break;
            case 0:// 选项点击事件
                // 已选中则取消选中, 否则把选中的格子改色
                OneBallTabContentFragment token2 = ((OneBallTabContentFragment) target);
                ArrayList<Integer> userSelectedOptions = token2.pendingItems;

                if (userSelectedOptions.contains(p)) {
                    // Deselecting redraws the item through the adapter, while selecting paints the
                    // clicked view directly.
                    token2.adapter.notifyItemChanged(p);
                    // Boxed to Integer so remove deletes the value p rather than the element at
                    // index p.
                    userSelectedOptions.remove((Integer) p);
                } else {
                    view.setBackgroundColor(ResourceHolder.getColor(((OneBallTabContentFragment) target).requireContext(), R.color.liuhecai_selected_cell));
                    userSelectedOptions.add(p);
                }

                ((OneBallTabContentFragment) target).onOptionSelected((GameOption) ((OneBallTabContentFragment) target).items.get(p));


                break;
        }
    }

    /**
     * Pre-increments the page before storing it in the request, so page 1 requests page 2. The
     * refresh layout is kept on the fragment before the presenter loads.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshView) {// 加载下一页
        ((FollowFragment) target).refreshView = refreshView;
        ((FollowFragment) target).request.setPageNum(++((FollowFragment) target).page);
        ((FollowFragment) target).getActivity();
        ((DetailPresenter) ((FollowFragment) target).presenter).loadData(((FollowFragment) target).request);
    }


    /**
     * Selects the item, stops the delayed runner, zeroes the combo count and clears its text. It
     * then hides the continue-send view and shows the send view.
     */
    @Override
    public void reset(int p, View itemView, Object data) {
        GiftPanel sendGiftView = (GiftPanel) target;
        MountItem token = (MountItem) data;
        sendGiftView.selectedGift = token;

        sendGiftView.giftAdapter.select(p);

        sendGiftView.delayedRunner.stop();

        sendGiftView.continueCount = 0;
        sendGiftView.continueNumberView.setText("");

        AnimUtil.hideView(sendGiftView.continueSendView);

        AnimUtil.showView(sendGiftView.sendView);

        // Button label precedence: loadOnCreate or canSend gives the send label. Otherwise mount
        // status 1, 2 or 3 each pick a label, and any other status gives the final label with true
        // as the second argument.
        if (sendGiftView.loadOnCreate) {
            sendGiftView.updateSendButton("送礼", false);
        } else if (sendGiftView.canSend) {
            sendGiftView.updateSendButton("送礼", false);
        } else if (token.getUserMountStatus() == 1) {
            sendGiftView.updateSendButton("购买", false);
        } else if (token.getUserMountStatus() == 2) {
            sendGiftView.updateSendButton("领取", false);
        } else if (token.getUserMountStatus() == 3) {
            sendGiftView.updateSendButton("使用", false);
        } else {
            sendGiftView.updateSendButton("已使用", true);
        }

    }

    /** A refresh header asks for its colour behind it: the header view is painted with it. */
    @Override
    public void requestBackgroundColor(Object component, int color) {
        // Components that are not Views are ignored.
        if (component instanceof View) {
            ((View) component).setBackgroundColor(color);
        }
    }

    /**
     * Target must be a LiveFragment; the swipe refresh reloads its main data.
     */
    @Override
    public void onRefresh() {
        ((RoomDataPresenter) ((LiveFragment) target).presenter).loadMainData();
    }

    /**
     * Target must be a MineFragment. Plans, status and members are requested in turn, then the
     * unread badge is updated.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {// 下拉刷新事件

        ((PrivilegePresenter) ((MineFragment) target).presenter).loadPlans();
        ((PrivilegePresenter) ((MineFragment) target).presenter).loadStatus();
        ((PrivilegePresenter) ((MineFragment) target).presenter).loadMembers();
        ((MineFragment) target).updateUnreadBadge();
    }


}
