/*
 * Turns one immutable object, built from an integer kind plus a host and a data object, into the
 * handler for one of several callbacks. Taps in lists either start an activity with extras, switch
 * a tab or fragment in the host, or toggle a bet cell in the host's pending list. Two of the
 * callbacks forward ExoPlayer analytics (a video size change, or one pass's batch of events) to a
 * listener. The size callback wraps each item of a group into a list entry, after ranking items
 * against the viewport in its default branch. The object holds no mutable state; everything a
 * callback changes lives in the host it was given.
 */
package app.ui.dialog;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameColorWaveFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameHeadTailNumbersFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameSpecialTwoSidesFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;

import app.main.resources.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import media.Cert;
import com.google.android.exoplayer2.util.FlagSet;

import app.model6.AppInfo;
import app.model6.GameInfo2;
import app.model6.BankCardResponse;

import com.google.common.collect.ImmutableList;
import app.ordering.Order;

import media.sample.ItemKey;

import util.Util;

import android.util.SparseArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * One object serves several callback interfaces. The kind field picks the branch in invoke,
 * onItemClick and onSizes; onChildClick, onItemChildClick and the two-argument invoke ignore it.
 * What host and data must be depends on the kind and is only checked by the casts when a
 * callback runs, so a wrong pairing throws ClassCastException then, not at construction.
 */
public final class ItemClickDispatcher implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, app.selection.Notifier, app.recycler.ListCallback, listener.OnItemChildClickListener, app.recycler.ItemClickListener {
    // selects which behaviour this instance performs
    public final int kind;
    // shared by every kind; each case casts them to its own types
    public final Object host;
    public final Object data;

    /**
     * Stores the three values without checks, so null or mismatched arguments surface only when a
     * callback casts them.
     */
    public ItemClickDispatcher(int kind, Object host, Object data) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void invoke(Object value) {
        switch (this.kind) {
            // these kinds have nothing to do
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 4: {
                return;
            }
            case 5: {
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                return;
            }
            case 8: {
                return;
            }
            case 9: {
                return;
            }
            // Kind 3 and every kind not listed above land here. value must be an AnalyticsListener
            // (a MediaMetricsListener), host the EventTime and data the new VideoSize. The
            // listener fills in the missing size of its pending video format (ExoPlayer's
            // MediaMetricsListener.onVideoSizeChanged, whose state is private to it).
            default: {
                ((AnalyticsListener) value).onVideoSizeChanged((AnalyticsListener.EventTime) this.host, (VideoSize) this.data);
                return;
            }
        }
    }

    @Override
    public final void onChildClick(int position, View view) {
        // The position and view passed in are ignored; the holder's current absolute adapter
        // position is used instead, so a tap is reported for the row the holder shows now even if
        // the list shifted since binding.
        adapter.ChipAdapter chipAdapter = (adapter.ChipAdapter) this.host;
        recycler.ItemViewHolder itemViewHolder = (recycler.ItemViewHolder) this.data;
        // The adapter's itemClickListener must be an OnItemChildClickListener or this cast throws
        // when a chip is tapped.
        listener.OnItemChildClickListener onItemChildClickListener = (listener.OnItemChildClickListener) chipAdapter.itemClickListener;
        View itemView = itemViewHolder.itemView;
        onItemChildClickListener.onChildClick(itemViewHolder.getAbsoluteAdapterPosition(), itemView);
    }

    /**
     * Position i indexes the host's data list in most kinds, so i must be a valid index into it or
     * get throws IndexOutOfBoundsException.
     */
    @Override
    public final void onItemClick(int i, View view, recycler.BaseRecyclerAdapter baseRecyclerAdapter) {
        Intent intent;
        switch (this.kind) {
            case 13: {
                app.fragment.AbstractBetFragment actionChoicePage = (app.fragment.AbstractBetFragment) this.host;
                Class cls = (Class) this.data;
                // Tapping the tab that is already selected does nothing, which avoids rebuilding
                // its fragment.
                if (actionChoicePage.selectedIndex != i) {
                    try {
                        // The fragment is created first; if the class cannot be instantiated the
                        // exception is printed and the page keeps its old selection, since nothing
                        // was changed yet.
                        Fragment fragment = (Fragment) cls.newInstance();
                        actionChoicePage.setExpanded(false);
                        actionChoicePage.actionAdapter.setSelectedTab(i);
                        recycler.BaseRecyclerAdapter baseRecyclerAdapter3 = actionChoicePage.actionAdapter;
                        // The old index is read before selectedIndex is overwritten below, so the
                        // previous tab can be restyled.
                        int i2 = actionChoicePage.selectedIndex;
                        // reset the look of the previously chosen item
                        TextView textView = (TextView) baseRecyclerAdapter3.getItemView(i2);
                        if (textView != null) {
                            textView.setBackgroundResource(R.drawable.liu_choose_inactive_bg);
                            textView.setTextColor(app.res.ResourceHolder.getColor(baseRecyclerAdapter3.context, R.color.liuhecai_choose_action_adapter_text));
                        }
                        // selectedIndex is updated before addFragment so the host sees the new tab
                        // as current while adding its page.
                        actionChoicePage.selectedIndex = i;
                        actionChoicePage.addFragment(fragment, i);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            case 14: {
                LotteryGameChoiceActivity lotteryGameChoiceActivity = (LotteryGameChoiceActivity) this.host;
                List list = (List) this.data;
                // Re-tapping the group view already marked as selected is ignored; otherwise the
                // host gets the position, the view and the list's string at i.
                if (view != lotteryGameChoiceActivity.selectedGroupView) {
                    lotteryGameChoiceActivity.selectMethod(i, view, (String) list.get(i));
                    return;
                }
                return;
            }
            case 15: {
                LiveSerchActivity liveSerchActivity = (LiveSerchActivity) this.host;
                BankCardResponse videoListBean = (BankCardResponse) this.data;
                // When the helper's isThrottled(1500L) check returns true the tap is dropped, so
                // quick repeated taps do not open the room more than once.
                if (!liveSerchActivity.helper.isThrottled(1500L)) {
                    Intent intent2 = new Intent(liveSerchActivity, RoomMainActivity.class);
                    intent2.putExtra("pos", i);
                    intent2.putExtra("videoListBean", videoListBean);
                    // Both the tapped record and the whole item list go into the intent as
                    // Serializable extras, so the list and its items must be Serializable or the
                    // cast throws.
                    intent2.putExtra("record", (Serializable) liveSerchActivity.adapter.items.get(i));
                    intent2.putExtra("records", (Serializable) liveSerchActivity.adapter.items);
                    liveSerchActivity.startActivity(intent2);
                    return;
                }
                return;
            }
            case 17: {
                RechargeActivity rechargeActivity = (RechargeActivity) this.host;
                app.adapter.MultiTypeAdapter rechargeTabAdapter = (app.adapter.MultiTypeAdapter) this.data;
                // The tab adapter from data records the selection, and the adapter that raised the
                // click is redrawn so its rows show the new choice.
                rechargeTabAdapter.setSelectedPosition(i);
                baseRecyclerAdapter.notifyDataSetChanged();
                Log.d("data_click", rechargeActivity.getFragment(i) + "");
                Fragment fragment2 = rechargeActivity.getFragment(i);
                // The host switches from its current fragment to the fragment for position i.
                rechargeActivity.switchFragment(rechargeActivity.currentFragment, fragment2);
                return;
            }
            case 19: {
                listener.OnItemChildClickListener onItemChildClickListener = (listener.OnItemChildClickListener) this.host;
                ui.lottery.BallAdapter highlightAdapter = (ui.lottery.BallAdapter) this.data;
                // The tap is forwarded with the same position and view, then the ball adapter is
                // marked clickable and redrawn.
                onItemChildClickListener.onChildClick(i, view);
                highlightAdapter.clickable = true;
                highlightAdapter.notifyDataSetChanged();
                return;
            }
            case 20: {
                ChessDiscountFragment chessDiscountFragment = (ChessDiscountFragment) this.host;
                List list2 = (List) this.data;
                String type = ((bean.DiscountItem) list2.get(i)).getType();
                // type "1" opens the link outside the app
                if (Objects.equals(type, "1")) {
                    Uri uri = Uri.parse(((bean.DiscountItem) list2.get(i)).getUrl());
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    viewIntent.setData(uri);
                    intent = viewIntent;
                } else {
                    // Any other type, including null, opens the in-app web view; the item's
                    // content goes in as htmlUrl along with the type.
                    Intent intent3 = new Intent(chessDiscountFragment.getActivity(), WebViewActivity.class);
                    String content = ((bean.DiscountItem) list2.get(i)).getContent();
                    Log.d("orin-chess", "url:" + content + " type: " + type);
                    intent3.putExtra("type", type);
                    intent3.putExtra("htmlUrl", content);
                    intent = intent3;
                }
                chessDiscountFragment.startActivity(intent);
                return;
            }
            case 22: {
                GameFollowFragment gameFollowFragment = (GameFollowFragment) this.host;
                List list3 = (List) this.data;
                // An item whose getIs_wh() is 1 only shows a toast and nothing else runs.
                if (((AppInfo) list3.get(i)).getIs_wh() == 1) {
                    app.core.ToastHelper.show("该游戏正在维护,请选择其他游戏");
                    return;
                }
                // The platform id is kept on the fragment before branching; only platform 4 opens
                // a game screen directly.
                gameFollowFragment.kindId = ((AppInfo) list3.get(i)).getPlatform_id();
                if (gameFollowFragment.kindId == 4) {
                    Log.d("orin-lhc", "opening game");
                    // The kind id is compared as a string first, so "2001" opens the baccarat
                    // screen without being parsed as a number.
                    if (((AppInfo) list3.get(i)).getKind_id().equals("2001")) {
                        Intent intent4 = new Intent(gameFollowFragment.getActivity().getApplicationContext(), GameBaccaratActivity.class);
                        intent = intent4;
                    } else if (MyApplication.isSpecialErrorCode(Integer.valueOf(((AppInfo) list3.get(i)).getKind_id()))) {
                        Intent intent5 = new Intent(gameFollowFragment.getActivity().getApplicationContext(), LotteryGameChoiceActivity.class);
                        intent5.putExtra("LOTTERY_ID", Integer.valueOf(((AppInfo) list3.get(i)).getKind_id()));
                        intent5.putExtra("LOTTERY_NAME", ((AppInfo) list3.get(i)).getName());
                        intent = intent5;
                    } else {
                        Intent intent6 = new Intent(gameFollowFragment.getActivity().getApplicationContext(), OriginalLotteryActivity.class);
                        // All remaining kind ids open the original lottery screen with the id
                        // parsed to an int under kind_id.
                        intent6.putExtra("kind_id", Integer.parseInt(((AppInfo) list3.get(i)).getKind_id()));
                        intent6.putExtra("name", ((AppInfo) list3.get(i)).getName());
                        intent = intent6;
                    }
                    gameFollowFragment.startActivity(intent);
                    return;
                }
                // Other platforms store the item id in both parameter objects, show loading, then
                // ask the presenter for the game link; the screen opens later from that response.
                gameFollowFragment.followParams.setId(((AppInfo) list3.get(i)).getId());
                gameFollowFragment.showLoading();
                gameFollowFragment.pageParams.setId(((AppInfo) list3.get(i)).getId());
                ((app.lottery5.GameFollowPresenter) gameFollowFragment.presenter).requestGameLink(gameFollowFragment.pageParams);
                return;
            }
            case 23: {
                HotFragment hotFragment = (HotFragment) this.host;
                List list4 = (List) this.data;
                // the last item leads to the action tab
                if (list4.size() - 1 == i) {
                    ((MainActivity) hotFragment.getActivity()).selectActionTab();
                    return;
                } else if (((GameInfo2) list4.get(i)).getPlatform_id() == 4) {
                    if (((GameInfo2) list4.get(i)).getKind_id().equals("2001")) {
                        Intent intent7 = new Intent(hotFragment.getActivity(), GameBaccaratActivity.class);
                        intent = intent7;
                    } else if (MyApplication.isSpecialErrorCode(Integer.valueOf(((GameInfo2) list4.get(i)).getKind_id()))) {
                        Intent intent8 = new Intent(hotFragment.getActivity(), LotteryGameChoiceActivity.class);
                        intent8.putExtra("LOTTERY_ID", Integer.valueOf(((GameInfo2) list4.get(i)).getKind_id()));
                        intent8.putExtra("LOTTERY_NAME", ((GameInfo2) list4.get(i)).getName());
                        intent = intent8;
                    } else {
                        Intent intent9 = new Intent(hotFragment.getActivity(), OriginalLotteryActivity.class);
                        intent9.putExtra("kind_id", Integer.parseInt(((GameInfo2) list4.get(i)).getKind_id()));
                        intent9.putExtra("name", ((GameInfo2) list4.get(i)).getName());
                        intent = intent9;
                    }
                    hotFragment.startActivity(intent);
                    return;
                }
                // For other platforms the presenter is asked for the game with this id; no loading
                // indicator is shown here.
                hotFragment.gamePageParams.setId(((GameInfo2) list4.get(i)).getId());
                ((app.home.net.HotPresenter) hotFragment.presenter).requestGame(hotFragment.gamePageParams);
                return;
            }
            case 24: {
                HotFragment hotFragment2 = (HotFragment) this.host;
                BankCardResponse videoListBean4 = (BankCardResponse) this.data;
                // Same throttled room launch as the search screen, but the intent is started from
                // the fragment's activity.
                if (!hotFragment2.placeholder.isThrottled(1500L)) {
                    Intent intent10 = new Intent(hotFragment2.getActivity(), RoomMainActivity.class);
                    intent10.putExtra("pos", i);
                    intent10.putExtra("videoListBean", videoListBean4);
                    // cate is fixed at -1 here, while the default branch passes the fragment's own
                    // type.
                    intent10.putExtra("cate", -1);
                    intent10.putExtra("record", (Serializable) hotFragment2.lotteryAdapter.items.get(i));
                    intent10.putExtra("records", (Serializable) hotFragment2.lotteryAdapter.items);
                    hotFragment2.getActivity().startActivity(intent10);
                    return;
                }
                return;
            }
            case 25: {
                RunLotteryFragment runLotteryFragment = (RunLotteryFragment) this.host;
                List list5 = (List) this.data;
                app.model6.LotteryResult defaultFlagSet = (app.model6.LotteryResult) list5.get(i);
                Intent intent11 = new Intent(runLotteryFragment.getActivity(), LotteryDetailListActivity.class);
                // The result's id and name are passed; the name travels under the key type.
                intent11.putExtra("id", defaultFlagSet.getId());
                intent11.putExtra("type", defaultFlagSet.getName());
                runLotteryFragment.startActivity(intent11);
                return;
            }
            case 26: {
                GameColorWaveFragment gameColorWaveFragment = (GameColorWaveFragment) this.host;
                List list6 = (List) this.data;
                ArrayList arrayList = gameColorWaveFragment.pendingItems;
                // pendingItems holds Integer positions; contains(i) boxes i, so the check compares
                // values.
                if (arrayList.contains(i)) {
                    gameColorWaveFragment.adapter.notifyItemChanged(i);
                    // remove(Integer.valueOf(i)) removes the element equal to i; remove(i) with a
                    // plain int would remove by index instead.
                    arrayList.remove(Integer.valueOf(i));
                } else {
                    // A newly picked cell is coloured directly on its view, while a deselected one
                    // is restored by notifyItemChanged letting the adapter rebind it.
                    view.setBackgroundColor(app.res.ResourceHolder.getColor(gameColorWaveFragment.requireContext(), R.color.liuhecai_selected_cell));
                    arrayList.add(Integer.valueOf(i));
                }
                // The fragment is told about the option on every tap, both when it is added and
                // when it is removed, after pendingItems has been updated.
                gameColorWaveFragment.onOptionSelected((model.lottery.GameOption) list6.get(i));
                return;
            }
            case 27: {
                GameHeadTailNumbersFragment gameHeadTailNumbersFragment = (GameHeadTailNumbersFragment) this.host;
                List list7 = (List) this.data;
                // Unlike kinds 26 and 28, onOptionSelected runs before the toggle, so during that
                // call pendingItems still reflects the state before this tap.
                gameHeadTailNumbersFragment.onOptionSelected((model.lottery.GameOption) list7.get(i));
                ArrayList arrayList2 = gameHeadTailNumbersFragment.pendingItems;
                if (arrayList2.contains(i)) {
                    gameHeadTailNumbersFragment.adapter.notifyItemChanged(i);
                    arrayList2.remove(Integer.valueOf(i));
                    return;
                } else {
                    view.setBackgroundColor(app.res.ResourceHolder.getColor(gameHeadTailNumbersFragment.requireContext(), R.color.liuhecai_selected_cell));
                    arrayList2.add(Integer.valueOf(i));
                    return;
                }
            }
            case 28: {
                GameSpecialTwoSidesFragment gameSpecialTwoSidesFragment = (GameSpecialTwoSidesFragment) this.host;
                List list8 = (List) this.data;
                ArrayList arrayList3 = gameSpecialTwoSidesFragment.pendingItems;
                if (arrayList3.contains(i)) {
                    gameSpecialTwoSidesFragment.adapter.notifyItemChanged(i);
                    arrayList3.remove(Integer.valueOf(i));
                } else {
                    view.setBackgroundColor(app.res.ResourceHolder.getColor(gameSpecialTwoSidesFragment.requireContext(), R.color.liuhecai_selected_cell));
                    arrayList3.add(Integer.valueOf(i));
                }
                gameSpecialTwoSidesFragment.onOptionSelected((model.lottery.GameOption) list8.get(i));
                return;
            }
            default: {
                FollowFragment followFragment = (FollowFragment) this.host;
                BankCardResponse videoListBean5 = (BankCardResponse) this.data;
                // Default branch: the same throttled room launch, with cate taken from the
                // fragment's type.
                if (!followFragment.loadHelper.isThrottled(1500L)) {
                    Intent intent12 = new Intent(followFragment.getActivity(), RoomMainActivity.class);
                    intent12.putExtra("pos", i);
                    intent12.putExtra("videoListBean", videoListBean5);
                    intent12.putExtra("cate", followFragment.type);
                    intent12.putExtra("record", (Serializable) followFragment.adapter.items.get(i));
                    intent12.putExtra("records", (Serializable) followFragment.adapter.items);
                    followFragment.getActivity().startActivity(intent12);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Delegates to the discount fragment with the data list, the view and the position, in that
     * argument order.
     */
    @Override
    public final void onItemChildClick(int i, View view, recycler.BaseRecyclerAdapter baseRecyclerAdapter) {
        ((TaskDiscountFragment) this.host).handleItemChildClick((List) this.data, view, i);
    }

    @Override
    public final void invoke(Object response, FlagSet idList) {
        // host, data and the response must be the event time of each flag (the analytics
        // collector's SparseArray), the Player and an AnalyticsListener (a MediaMetricsListener).
        // The listener gets the events of this pass at once (ExoPlayer's
        // MediaMetricsListener.onEvents: sessions, track changes, network and playback state,
        // whose state is private to it).
        ((AnalyticsListener) response).onEvents((Player) this.data, new AnalyticsListener.Events(idList, (SparseArray<AnalyticsListener.EventTime>) this.host));
    }

    /**
     * Position i is the group index; itemKey holds the group's items and iArr one value per item,
     * read at the same index.
     */
    @Override
    public final ImmutableList onSizes(int i, ItemKey itemKey, int[] iArr) {
        switch (this.kind) {
            case 11: {
                app.selection.Params params = (app.selection.Params) this.host;
                String str = (String) this.data;
                Order valueOrder = app.selection.Constants.EMPTY;
                ImmutableList betData = ImmutableList.of();
                // one entry per item, collected in a growable array
                checks.CollectionChecks.checkNonNegative(4, "initialCapacity");
                // Growth starts at four slots; expandedCapacity enlarges the array whenever the
                // next entry would not fit, and the final copy trims it to count. For example,
                // five items grow the array once, when the fifth entry is added.
                Object[] os = new Object[4];
                int i3 = 0;
                int count = 0;
                // Each item yields one Revision carrying the group index, the group, the item
                // index, the params, its iArr value and the string from data. An empty group
                // yields an empty list.
                while (i3 < itemKey.size) {
                    int i4 = iArr[i3];
                    app.selection.Revision revision = new app.selection.Revision(i, itemKey, i3, params, i4, str);
                    int next = count + 1;
                    if (os.length < next) {
                        os = Arrays.copyOf(os, capacity.CapacityUtil.expandedCapacity(os.length, next));
                    }
                    os[count] = revision;
                    i3++;
                    count = next;
                }
                return com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(os, count));
            }
            default: {
                app.selection.Params params2 = (app.selection.Params) this.host;
                int[] iArr2 = (int[]) this.data;
                Order valueOrder2 = app.selection.Constants.EMPTY;
                // The value from data is read once for group i and given to every entry of this
                // group.
                int i5 = iArr2[i];
                int i6 = params2.width;
                int i7;
                int maxPixels;
                // smallest pixel count among items that still fill the viewport
                if (i6 != Integer.MAX_VALUE && (i7 = params2.height) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int i9 = 0; i9 < itemKey.size; i9++) {
                        Cert cert = itemKey.items[i9];
                        int i10 = cert.width;
                        if (i10 > 0) {
                            int height = cert.height;
                            if (height > 0) {
                                int fitHeight;
                                int fitWidth;
                                // swap the viewport sides when it may rotate to match the item
                                if (params2.rotatable && (i10 > height) != (i6 > i7)) {
                                    fitHeight = i6;
                                    fitWidth = i7;
                                } else {
                                    fitWidth = i6;
                                    fitHeight = i7;
                                }
                                // The two cross products compare aspect ratios: if item width
                                // times viewport height is at least item height times viewport
                                // width, the item is wider than the viewport and width is the
                                // binding side.
                                int i11 = i10 * fitHeight;
                                int i12 = height * fitWidth;
                                Point point;
                                // The other side is found by ceiling division. For example, an
                                // item of 1920x1080 in a 1280x720 viewport gives products of
                                // 1382400 and 1382400, so the fitted size is 1280 by (1382400 +
                                // 1919) / 1920 = 720.
                                if (i11 >= i12) {
                                    int cpuCount = Util.CPU_COUNT;
                                    point = new Point(fitWidth, (i12 + i10 - 1) / i10);
                                } else {
                                    int cpuCount = Util.CPU_COUNT;
                                    point = new Point((i11 + height - 1) / height, fitHeight);
                                }
                                int i13 = cert.width;
                                int i14 = i13 * height;
                                // An item counts only if it covers at least 98 percent of the
                                // fitted size on both sides, truncated to int. With a 1280x720 fit
                                // both 1920x1080 (2073600 pixels) and 1280x720 (921600) qualify,
                                // and the smaller, 921600, becomes maxPixels.
                                if (i13 >= (int) (point.x * 0.98f) && height >= (int) (point.y * 0.98f) && i14 < maxPixels) {
                                    maxPixels = i14;
                                }
                            }
                        }
                    }
                } else {
                    // With an unbounded width or height there is no limit, so every item below is
                    // marked within the viewport.
                    maxPixels = Integer.MAX_VALUE;
                }
                ImmutableList betData2 = ImmutableList.of();
                checks.CollectionChecks.checkNonNegative(4, "initialCapacity");
                Object[] os2 = new Object[4];
                int i16 = 0;
                int count2 = 0;
                while (i16 < itemKey.size) {
                    Cert cert2 = itemKey.items[i16];
                    int i17 = cert2.width;
                    int i18;
                    int pixels;
                    // A width or height of -1 gives -1 pixels, and such an item passes only when
                    // there is no limit.
                    if (i17 != -1 && (i18 = cert2.height) != -1) {
                        pixels = i17 * i18;
                    } else {
                        pixels = -1;
                    }
                    // Continuing the example with maxPixels 921600, an item of 854x480 (409920
                    // pixels) is within the viewport while 1920x1080 (2073600) is not.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
                    int i19 = iArr[i16];
                    // Each Timestamp gets the group index, the group, the item index, the params,
                    // the item's iArr value, the group value from data and the viewport flag.
                    app.selection.Timestamp timestamp = new app.selection.Timestamp(i, itemKey, i16, params2, i19, i5, withinViewport);
                    int next2 = count2 + 1;
                    if (os2.length < next2) {
                        os2 = Arrays.copyOf(os2, capacity.CapacityUtil.expandedCapacity(os2.length, next2));
                    }
                    os2[count2] = timestamp;
                    i16++;
                    count2 = next2;
                }
                return com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(os2, count2));
            }
        }
    }
}
