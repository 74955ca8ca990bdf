/*
 * Dispatches a click to one of ten branches chosen by the type field, with target and payload cast
 * to whatever that branch expects. Types 0 to 8 run a task, forward a menu selection, report
 * adapter item clicks, select a tab and move its pager and indicator, pick an indicator page, or
 * toggle lottery and bet-order selection. Any other type treats payload as a one-shot latch and
 * opens a recharge, withdrawal or extension screen, or loads privilege status. All three fields
 * are fixed at construction, so a wrong pairing of type and objects surfaces only as a
 * ClassCastException on click.
 */
package app.ui.click;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.sd.lib.indicator.group.impl.LinearIndicatorGroup;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.fragment.liuhecai.LiuHeCaiLotteryBetFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;
import bindprompt.StatsStore;
import app.net.callback.ApiCallback;
import ui.adapter.ItemDelegateAdapter;
import app.betting.ui.CommonDialog;
import app.lottery2.DismissHandler;
import event.EventPublisher;
import indicatorpager.PagerEventPublisher;
import app.lottery.ui.LotteryAdapter;
import app.lottery3.BetRecord;
import app.ui.callback.DispatchListener;
import menuitem.MenuItemImpl;
import ui.lottery.BetOrderAdapter;
import model.lottery.BetRecord2;
import app.pagerbase.PagerBase;
import app.core.PrefsHelper;
import app.presenter3.PrivilegePresenter;
import app.room.gift.RoomRankingView;
import tab.SoundEffects;
import tab.ChildAttachListener;
import tablayout.ScrollTabAdapter;
import tablayout.TabAdapter;
import tablayout.TabIndicator;
import tablayout.TabState;
import tablayout.TabViewHolder;
import tabselect.TabSelector;
import app.room.listeners.RoomTabAdapter;
import task.Task;
import app.toast.ToastUtils;
import viewholder.ViewHolder;

import java.util.ArrayList;

import widget.CPTabView;

// One listener class for several click actions; type picks the action that target and payload belong to.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 through 8 each have a case and every other value falls
     * to the default branch.
     */
    public final int type;
    /**
     * Their runtime types depend on type; for example, type 2 needs a BaseRecyclerAdapter target
     * and an ItemViewHolder payload.
     */
    public final Object target, payload;

    /**
     * Nothing checks that the objects fit the type, so a mismatch fails only when the view is
     * clicked.
     */
    public ClickRouter(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            // Ignores target and the clicked view; only the Task in payload runs.
            case 0:
                ((Task) payload).execute();
                return;
            case 1:
                BuyGuardResponse response = (BuyGuardResponse) target;
                Window.Callback callback = response.windowCallback;
                // The selection is forwarded with feature id 0 only when a window callback exists
                // and menuReady is set; otherwise the click does nothing.
                if (callback != null && response.menuReady) {
                    callback.onMenuItemSelected(0, (MenuItemImpl) payload);
                    return;
                }
                return;
            case 2:
                BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) target;
                // Subtracts the header count so the listener gets a data index: a holder at layout
                // position 3 with 1 header reports item 2. onItemClickListener is dereferenced
                // without a null check, so it has to be set before this type is clicked.
                adapter.onItemClickListener.onItemClick(((ItemViewHolder) payload).getLayoutPosition() - adapter.getHeaderCount(), view, adapter);
                return;
            case 3:
                ItemDelegateAdapter delegateAdapter = (ItemDelegateAdapter) target;
                if (delegateAdapter.listener != null) {
                    // Unlike case 2, no header offset is applied; the value is
                    // RecyclerView.NO_POSITION (-1) when the holder has no current adapter
                    // position.
                    int adapterPosition = ((ViewHolder) payload).getAdapterPosition();
                    delegateAdapter.listener.onItemClick(view, adapterPosition);
                    return;
                }
                return;
            case 4:
                int position = ((TabViewHolder) payload).getAdapterPosition();
                TabAdapter tabAdapter = (TabAdapter) target;
                // When the tapped tab differs from the selected one, both rows are redrawn before
                // selectedPosition moves, so the old row is refreshed by its own index. Tapping
                // the already selected tab skips this but still runs the pager and indicator steps
                // below.
                if (tabAdapter.selectedPosition != position) {
                    tabAdapter.lastPosition = position;
                    tabAdapter.notifyItemChanged(position);
                    tabAdapter.notifyItemChanged(tabAdapter.selectedPosition);
                    tabAdapter.selectedPosition = position;
                }
                Object obj = tabAdapter.items.get(position);
                ScrollTabAdapter scrollTabAdapter = (ScrollTabAdapter) tabAdapter;
                TabState tabState = scrollTabAdapter.state;
                // Resets the shared TabState so the following move is a fresh jump: no animation,
                // offset cleared, dirty flagged.
                tabState.animate = false;
                tabState.offset = 0;
                tabState.dirty = true;
                ViewPager2 viewPager = scrollTabAdapter.pager;
                viewPager.setCurrentItem(position);
                TabLayoutScroll tabLayoutScroll = scrollTabAdapter.tabLayout;
                // Looks up the row for the item setCurrentItem just chose; the lookup returns null
                // when that row is not laid out, for example scrolled off screen.
                RecyclerView.ViewHolder findViewHolder = tabLayoutScroll.getHorizontalRecyclerView().findViewHolderForAdapterPosition(viewPager.getCurrentItem());
                if (findViewHolder != null) {
                    TabIndicator indicator = tabLayoutScroll.getIndicatorView().getIndicator();
                    indicator.select(tabLayoutScroll.getIndicatorView().getIndicator().selected);
                    // Centres the indicator under the row: a row at left 100 and width 80 with an
                    // indicator width of 40 gives offsetX = 100 + 40 - 20 = 120.
                    indicator.offsetX = (int) (findViewHolder.itemView.getLeft() + ((findViewHolder.itemView.getWidth() * 1.0f) / 2.0f) - (tabLayoutScroll.getIndicatorView().getIndicator().width / 2));
                    indicator.indicatorView.invalidate();
                } else {
                    TabIndicator indicator2 = tabLayoutScroll.getIndicatorView().getIndicator();
                    // With no row found, the indicator falls back to index 0 and is only redrawn,
                    // keeping its previous offset.
                    indicator2.select(0);
                    indicator2.indicatorView.invalidate();
                }
                RoomTabAdapter itemDecoration = (RoomTabAdapter) tabState.adapter;
                // Only kind 1, whose host is a RoomRankingView, does more; other kinds stop after
                // the tab, pager and indicator updates.
                switch (itemDecoration.kind) {
                    case 1:
                        String title = (String) obj;
                        RoomRankingView view2 = (RoomRankingView) itemDecoration.host;
                        view2.selectedTab = position;
                        view2.rankingButton.setText("今日榜");
                        // Guards against tabItems being shorter than the tab list. A matching page
                        // is reset to page 1 and time type 0 before it reloads, so switching tabs
                        // always starts from the first page.
                        if (view2.tabItems.size() > view2.selectedTab) {
                            FragmentRoomRanking fragmentRoomRanking = (FragmentRoomRanking) view2.tabItems.get(view2.selectedTab);
                            fragmentRoomRanking.pageIndex = 1;
                            fragmentRoomRanking.request.setTimeType(0);
                            fragmentRoomRanking.loadData();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 5:
                ((View.OnClickListener) payload).onClick(view);
                ((TabSelector) target).select(1);
                return;
            case 6:
                LinearIndicatorGroup group = (LinearIndicatorGroup) target;
                EventPublisher eventPublisher = group.getEventPublisher();
                // With no publisher the click is ignored. Otherwise the publisher must be a
                // PagerEventPublisher whose pagerBase is a PagerBase, or the casts fail.
                if (eventPublisher != null) {
                    // The clicked view must be a key in group.indicatorMap, because unboxing a missing entry
                    // throws NullPointerException.
                    int position3 = (Integer) group.indicatorMap.get((View) payload);
                    ViewPager pager = ((PagerBase) ((PagerEventPublisher) eventPublisher).pagerBase).getViewPager();
                    // When the pager is absent, the looked-up index is dropped.
                    if (pager != null) {
                        pager.setCurrentItem(position3);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                LotteryAdapter adapter2 = (LotteryAdapter) target;
                BetRecord itemData = (BetRecord) payload;
                ArrayList<BetRecord> list = (ArrayList<BetRecord>) adapter2.context;
                // Toggles membership: a record already in the list is removed, otherwise appended.
                // The list is the adapter's context field cast to ArrayList, so that field has to
                // hold the selection list.
                if (list.contains(itemData)) {
                    list.remove(itemData);
                } else {
                    list.add(itemData);
                    // The toast shows only when a record is added and selectedIndex is set.
                    if (adapter2.selectedIndex != null) {
                        ToastUtils.show("机选号 " + itemData.getLabel());
                    }
                }
                // Redraws every row, since the toggled record can sit anywhere in the list.
                adapter2.notifyDataSetChanged();
                DispatchListener value = (DispatchListener) adapter2.selectedIndex;
                if (value != null) {
                    ((LiuHeCaiLotteryBetFragment) value.target).getClass();
                    return;
                }
                return;
            case 8:
                BetOrderAdapter betOrderAdapter = (BetOrderAdapter) target;
                String currentId = betOrderAdapter.accountId;
                BetRecord2 record = (BetRecord2) payload;
                // Single-selection toggle by id: tapping the selected record clears accountId to
                // an empty string, and tapping another record selects it. accountId must be
                // non-null because equals is called on it.
                if (currentId.equals(record.getId())) {
                    betOrderAdapter.accountId = "";
                } else {
                    betOrderAdapter.accountId = record.getId();
                }
                betOrderAdapter.notifyDataSetChanged();
                return;
            default:
                // The enabled flag acts as a one-shot latch. It is cleared before acting, so
                // repeated taps do nothing until something sets it true again.
                SoundEffects state = (SoundEffects) payload;
                if (state.enabled) {
                    state.enabled = false;
                    ChildAttachListener action = (ChildAttachListener) state.action;
                    int actionType = action.type;
                    CPTabView cPTabView = action.tabView;
                    // The ChildAttachListener's own type picks the action, independent of this
                    // router's type.
                    switch (actionType) {
                        case 0:
                            // The matching item flag on the tab view is set true right after its
                            // activity starts; the same happens in the withdrawal and default
                            // branches.
                            cPTabView.context.startActivity(new Intent(cPTabView.context, RechargeActivity.class));
                            cPTabView.rechargeItem.enabled = true;
                            return;
                        case 1:
                            // TextUtils.isEmpty treats a null stored phone the same as an empty
                            // one, so either leads to the bind-phone dialog instead of withdrawal.
                            if (TextUtils.isEmpty(PrefsHelper.getDefault().getString("phone"))) {
                                CommonDialog dialog = new CommonDialog(cPTabView.context);
                                String text = MyApplication.appState;
                                dialog.setOnDismissListener(new DismissHandler(3, action));
                                dialog.messageText = Html.fromHtml("<font color='#888888'>您当前账号为</font><font color='#FF5588'>游客账号" +
                                        "</font><font color='#888888'>,请绑定手机,防止账户丢失。</font>");
                                dialog.negativeText = "继续提现";
                                dialog.positiveText = "前往绑定";
                                // Buttons stay visible. The dismiss handler and the StatsStore
                                // callback are both built around the same action, and this path
                                // returns without opening withdrawal or setting
                                // withdrawalItem.enabled.
                                dialog.hideButtons = false;
                                dialog.callback = new StatsStore(action, dialog, 0);
                                dialog.show();
                                return;
                            }
                            cPTabView.context.startActivity(new Intent(cPTabView.context, WithdrawalActivity.class));
                            cPTabView.withdrawalItem.enabled = true;
                            return;
                        case 2:
                            // Each tap replaces any earlier presenter with a new one, attaches it
                            // to the root view, which must be an ApiCallback, and only then calls
                            // loadStatus.
                            cPTabView.presenter = new PrivilegePresenter();
                            PrivilegePresenter privilegePresenter = cPTabView.presenter;
                            privilegePresenter.attachView((ApiCallback) cPTabView.rootView);
                            cPTabView.presenter.loadStatus();
                            return;
                        default:
                            cPTabView.context.startActivity(new Intent(cPTabView.context, ExtensionMoneyActivity.class));
                            cPTabView.makeMoneyItem.enabled = true;
                            return;
                    }
                }
                return;
        }
    }
    /**
     * Builds the type 1 payload from the response's view context and menu, so response.view must
     * be non-null when the router is created.
     */
    public ClickRouter(BuyGuardResponse response) {
        this.type = 1;
        this.target = response;
        this.payload = new MenuItemImpl(response.view.getContext(), response.menu);
    }
}
