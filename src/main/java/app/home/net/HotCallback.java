/*
 * Routes the outcome of the hot page's network requests back to a HotFragment, with one
 * HotCallback per request whose type code picks the branch in every callback. onFailure, onSuccess
 * and onUnknownHost each switch on that code, first asking a HotPresenter peek accessor for the
 * fragment and doing nothing when it returns null, then fetching and casting it through the
 * matching accessor. Success branches cast the result to the response class tied to the code, act
 * on it only when its code is 0, and otherwise show its message in a toast. Failure branches end
 * the refresh and load-more spinners or report httpError, then call requestChangeLine.
 */
package app.home.net;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.widget.ScrollingTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.trackselection.GuardClickListener;

import app.core.PrefsHelper;
import app.core.ToastHelper;

import app.model6.ActivityListResponse;
import app.model6.BankCardResponse;
import app.model6.BannerClickEvent;
import app.model6.BaccaratMethod;
import app.model6.GameInfo2;
import app.model6.LiveRoom;
import app.model6.ObjectResponse;
import app.model6.RecordsResponse;
import app.model6.TitleItem;
import app.model6.WithdrawRecordListResponse;

import app.ui.home.GameBannerAdapter;
import app.ui.home.SpacingItemDecoration;

import app.ui.dialog.ItemClickDispatcher;

import app.betting.ui.GridSpacingDecoration;

import app.adapter.LotteryMenuAdapter;

import app.ui.callback.DispatchListener;

import anim.AnimUtil;

import app.util.CommonUtils;

import app.network.BaseObserver;

public final class HotCallback extends BaseObserver {

    /**
     * Codes 0 to 4 have their own branches and any other value falls to default. The response
     * passed to onSuccess must match the class cast for this code, or the cast throws
     * ClassCastException.
     */
    public final int type;
    /**
     * Passed to the static HotPresenter accessors that yield the fragment for each branch.
     */
    public final HotPresenter host;

    public HotCallback(HotPresenter delegate, int code) {
        this.type = code;
        this.host = delegate;
    }

    @Override
    public final void onFailure(Throwable e, String errorMessage) {
        switch (type) {
            case 0:
                // When the peek returns null the whole branch is skipped, including
                // requestChangeLine, so the error is dropped.
                if (HotPresenter.peekBannerHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.bannerHost(host);
                    frag.httpError(errorMessage);
                    // The fragment is told about the error before the throwable goes to the
                    // inherited requestChangeLine.
                    this.requestChangeLine(e);
                }
                break;

            case 1:
                if (HotPresenter.peekNoticeHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.noticeHost(host);
                    // Both refresh and load-more are finished because either gesture may have
                    // started this request; a null smartRefresh skips this but still reaches
                    // requestChangeLine.
                    if (frag.smartRefresh != null) {
                        ((SmartRefreshLayout) frag.smartRefresh).finishRefresh();
                        ((SmartRefreshLayout) frag.smartRefresh).finishLoadMore();
                    }
                    this.requestChangeLine(e);
                }
                break;

            case 2:
                if (HotPresenter.peekHotHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.hotHost(host);
                    if (frag.smartRefresh != null) {
                        ((SmartRefreshLayout) frag.smartRefresh).finishRefresh();
                        ((SmartRefreshLayout) frag.smartRefresh).finishLoadMore();
                    }
                    this.requestChangeLine(e);
                }
                break;

            case 3:
                if (HotPresenter.peekTitleHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.titleHost(host);
                    if (frag.smartRefresh != null) {
                        ((SmartRefreshLayout) frag.smartRefresh).finishRefresh();
                        ((SmartRefreshLayout) frag.smartRefresh).finishLoadMore();
                    }
                    this.requestChangeLine(e);
                }
                break;

            case 4:
                if (HotPresenter.peekActivityHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.activityHost(host);
                    frag.httpError(errorMessage);
                    this.requestChangeLine(e);
                }
                break;

            // Covers type 5 and every other code outside 0 to 4.
            default:
                if (HotPresenter.peekGameHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.gameHost(host);
                    frag.httpError(errorMessage);
                    this.requestChangeLine(e);
                }
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0: {
                WithdrawRecordListResponse userBean = (WithdrawRecordListResponse) result;
                if (HotPresenter.peekBannerSuccessHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.bannerSuccessHost(host);
                    Log.d("mars-dev", "Banner Bean:" + userBean.getData());
                    // Cleared before the code check, so a non-zero code leaves the banner list
                    // empty.
                    frag.itemList.clear();
                    if (userBean.getCode() == 0) {
                        frag.itemList.clear();
                        List<BaccaratMethod> banners = userBean.getData();
                        // Keeps the cover image of each banner in response order; three banners
                        // give three entries.
                        for (int i = 0; i < banners.size(); i++) {
                            frag.itemList.add(banners.get(i).getCover_img());
                        }
                        // The banner adapter is installed only when at least one image exists; an
                        // empty list leaves the header banner as it was.
                        if (frag.itemList.size() != 0) {
                            ((Banner) frag.lotteryAdapter.headerLayout.findViewById(R.id.banner))
                                    .setAdapter(new GameBannerAdapter(frag, frag.itemList, 0))
                                    .addBannerLifecycleObserver(frag)
                                    .setIndicator(new CircleIndicator(frag.getActivity()));
                        }
                    } else {
                        ToastHelper.showDefault(userBean.getMsg());
                    }
                }
                break;
            }

            case 1: {
                RecordsResponse userBean = (RecordsResponse) result;
                if (HotPresenter.peekRecordsHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.recordsHost(host);
                    if (userBean.getCode() == 0) {
                        frag.dataList.clear();
                        StringBuilder sb = new StringBuilder();
                        List records = userBean.getData();
                        // The whole response is cached on the application before filtering, so
                        // records of every type stay reachable there.
                        MyApplication.instance.dataCache = userBean;
                        for (int i = 0; i < records.size(); i++) {
                            // Only records of type 0 become notices; each title is followed by two
                            // spaces, so titles "A" and "B" scroll as "A  B  ".
                            if (((TitleItem) records.get(i)).getType() == 0) {
                                frag.dataList.add((TitleItem) records.get(i));
                                sb.append(((TitleItem) records.get(i)).getTitle() + "  ");
                            }
                        }
                        ScrollingTextView marquee = (ScrollingTextView) frag.lotteryAdapter.headerLayout.findViewById(R.id.marqueeView);
                        marquee.setText(sb);
                        marquee.setOnClickListener(new GuardClickListener(12, frag));
                        // The popup needs both an unshown state and at least one type-0 notice.
                        if (!frag.noticeShown && frag.dataList.size() != 0) frag.showNoticePopup(frag.dataList);
                    } else {
                        ToastHelper.showDefault(userBean.getMsg());
                    }
                }
                break;
            }

            case 2: {
                ActivityListResponse userBean = (ActivityListResponse) result;
                if (HotPresenter.peekActivitySuccessHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.activitySuccessHost(host);
                    if (frag.smartRefresh != null) {
                        ((SmartRefreshLayout) frag.smartRefresh).finishRefresh();
                        ((SmartRefreshLayout) frag.smartRefresh).finishLoadMore();
                    }
                    if (userBean.getCode() == 0) {
                        List<GameInfo2> mGameList = userBean.getData();
                        String extend = MyApplication.aesKey;
                        // addItemDecoration stacks decorations, so this flag limits them to the
                        // first success; without it every refresh would add another pair and widen
                        // the spacing.
                        if (!frag.isRefreshing) {
                            frag.recyclerView = (RecyclerView) frag.lotteryAdapter.headerLayout.findViewById(R.id.recycler_lottery_menu);
                            frag.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AnimUtil.dp(3.0F), true));
                            frag.recyclerView.addItemDecoration(new SpacingItemDecoration(1));
                            frag.isRefreshing = true;
                        }
                        // Layout manager and a new adapter are set on every success, replacing the
                        // previous menu entirely.
                        frag.recyclerView.setNestedScrollingEnabled(false);
                        frag.recyclerView.setLayoutManager(frag.layoutManager);
                        LotteryMenuAdapter lotteryMenuAdapter = new LotteryMenuAdapter(frag.getActivity(), mGameList);
                        frag.recyclerView.setAdapter(lotteryMenuAdapter);
                        // Set after the adapter exists; the dispatcher gets the same game list the
                        // adapter shows, so clicks map to the right entries.
                        lotteryMenuAdapter.itemClickListener = new ItemClickDispatcher(23, frag, mGameList);
                    }
                }
                break;
            }

            case 3: {
                BankCardResponse userBean = (BankCardResponse) result;
                if (HotPresenter.peekLiveHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.liveHost(host);
                    if (frag.smartRefresh != null) {
                        ((SmartRefreshLayout) frag.smartRefresh).finishRefresh();
                        ((SmartRefreshLayout) frag.smartRefresh).finishLoadMore();
                    }
                    // A non-zero code breaks out of the switch here, skipping the list update and
                    // the click listener.
                    if (userBean.getCode() != 0) {
                        ToastHelper.showDefault(userBean.getMsg());
                        break;
                    }
                    List<LiveRoom> sweepDataList = userBean.getData().getData();
                    // Page 1 replaces the adapter data; later pages are appended only after
                    // removing rooms whose id already appears.
                    if (frag.pageNum == 1) {
                        frag.lotteryAdapter.setNewData(sweepDataList);
                    } else {
                        Log.d("duplicate-remove", "start");
                        List<LiveRoom> mergedRooms = new ArrayList<>();
                        // Each new room is compared with every room already in the adapter; with
                        // existing ids 1, 2, 3 and a new page of 3, 4, only room 4 is appended.
                        for (LiveRoom newRoom : sweepDataList) {
                            boolean isDuplicate = false;
                            for (LiveRoom existingRoom : (List<LiveRoom>) frag.lotteryAdapter.items) {
                                if (existingRoom.getId() == newRoom.getId()) {
                                    Log.d("duplicate-remove", "ID:" + existingRoom.getId());
                                    Log.d("duplicate-remove", "Title:" + existingRoom.getTitle());
                                    Log.d("duplicate-remove", "Image:" + existingRoom.getLiveImage());
                                    Log.d("duplicate-remove", "duplicate removed");
                                    isDuplicate = true;
                                }
                            }
                            if (!isDuplicate) {
                                mergedRooms.add(newRoom);
                            }
                        }
                        // The list taken from the response is cleared and refilled with the kept
                        // rooms instead of passing a new list to addData.
                        sweepDataList.clear();
                        sweepDataList.addAll(mergedRooms);
                        Log.d("duplicate-remove", "end");
                        frag.lotteryAdapter.addData(sweepDataList);
                    }
                    // Replaced on every successful page and given the whole response.
                    frag.lotteryAdapter.itemClickListener = new ItemClickDispatcher(24, frag, userBean);
                }
                break;
            }

            case 4: {
                BannerClickEvent userBean = (BannerClickEvent) result;
                if (HotPresenter.peekBannerClickHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.bannerClickHost(host);
                    if (frag.smartRefresh != null) {
                        ((SmartRefreshLayout) frag.smartRefresh).finishRefresh();
                        ((SmartRefreshLayout) frag.smartRefresh).finishLoadMore();
                    }
                    if (userBean.getCode() == 0) {
                        // A successful response opens a web page in WebViewActivity, passing the
                        // response data as the "url" extra.
                        Intent intent = new Intent(frag.getActivity(), WebViewActivity.class);
                        String format = userBean.getData();
                        intent.putExtra("url", format);
                        frag.startActivity(intent);
                    } else {
                        ToastHelper.showDefault(userBean.getMsg());
                    }
                }
                break;
            }

            default: {
                ObjectResponse userBean = (ObjectResponse) result;
                if (HotPresenter.peekMoneyHost(host) != null) {
                    HotFragment frag = (HotFragment) HotPresenter.moneyHost(host);
                    if (userBean.getCode() == 0) {
                        // The total account is formatted by CommonUtils before being stored under
                        // "userMoney".
                        PrefsHelper.getInstance().put("userMoney", CommonUtils.formatDecimal(userBean.getData().getTotal_account()));
                    } else {
                        ToastHelper.showDefault(userBean.getMsg());
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onUnknownHost() {
        // Only type 3 handles an unknown host itself, by asking MainAPP to switch lines with a
        // DispatchListener tied to this callback; every other type keeps BaseObserver's handling.
        switch (type) {
            case 3:
                MainAPP.switchLine(new DispatchListener(6, this));
                break;
            default:
                super.onUnknownHost();
                break;
        }
    }
}
