/*
 * Loads one kind of room ranking into a pull-to-refresh list and fills a header row with one
 * ranked entry, with rankType picking both the presenter request and the identity shown when that
 * entry is missing. onCreate reads rankType, initViews creates the presenter, and initData builds
 * the request and adapter and then calls loadData. Results come back through onRankingLoaded or
 * httpError, and both stop the refresh indicators and post retryTask to handler 1.5 s later.
 * pageIndex, items and request are shared between loadData and the callbacks: page 1 replaces the
 * list and a reported next page advances pageIndex. RoomMainActivity's view pager scroll flag is
 * switched off by loadData and switched back on when the views are gone or the fragment's view or
 * the fragment is destroyed.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import app.model6.UserProfile;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import live.room.app.R;

import java.util.ArrayList;

import app.model.AnchorTimeRecordRequest;

import app.ui.callback.BaseMvpFragment;
import app.ui.callback.DispatchListener;

import app.toast.ToastUtils;

import app.crash.TaggedRunnable;

import app.user.UserManager;

import app.presenter2.PaymentPresenter;

import app.view2.DetailView;
import app.view2.BaseView;

import app.model6.AnchorRankInfo;
import app.model6.BannerClickEvent;
import app.model6.OrderListResponse;
import app.model6.ItemListResponse3;
import app.model6.BaseResponse;

import image.ImageLoader;

import app.model7.UserDataResponse;
import app.model7.WalletDataResponse;
import app.model7.GameDataResponse;
import app.model7.IssueDataResponse;
import app.model7.TaskListResponse;
import app.model7.TitleListResponse;

import app.core2.RoomHolder;

import adapter.rule.BaijialeOpenAdapter;

import app.ranking.RankingRefreshListener;

import text.TextStyler;

import org.greenrobot.eventbus.EventBus;

import app.model4.StreamInfo;

/**
 * 榜单
 * */
public class FragmentRoomRanking extends BaseMvpFragment<PaymentPresenter> implements BaseView, DetailView {

    public static FragmentRoomRanking instance;
    public int roomId;
    public int rankType;

    /**
     * Filled by FragmentRoomRanking_ViewBinding and set back to null on unbind, so the response
     * callbacks test smartRefresh for null before touching any bound view.
     */
    @BindView(R.id.recyclerView)
    SDRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_mingci_zb)
    ImageView iv_mingci_zb;
    @BindView(R.id.iv_touxiang_zb_zb)
    ImageView iv_touxiang_zb_zb;
    @BindView(R.id.tv_zb_nickname_zb)
    TextView tv_zb_nickname_zb;
    @BindView(R.id.tv_mingci_zb)
    TextView tv_mingci_zb;
    @BindView(R.id.tv_redu_num_zb)
    TextView tv_redu_num_zb;

    public BaijialeOpenAdapter adapter;
    /**
     * The same list is handed to the adapter in initData, so rows change by editing this list and
     * then calling notifyDataSetChanged.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * One request object is reused for every page, and loadData rewrites its page number before
     * each call.
     */
    public final AnchorTimeRecordRequest request = new AnchorTimeRecordRequest();
    /**
     * 1-based page to request next; onRankingLoaded advances it when the server reports another
     * page.
     */
    public int pageIndex = 1;

    @Override
    public void showToast3(String messsage) {

    }

    @Override
    public void initViews() { BaseMvpFragment.initInjector();  presenter = new PaymentPresenter();  }

    @Override
    public void onResume() { super.onResume(); }

    /**
     * Handles a ranking page: it ends the refresh and load-more animations, schedules retryTask,
     * and on code 0 updates paging, the header row and the list.
     */
    public final void onRankingLoaded(WalletDataResponse homeList) {
        Log.d("mars-dev-ranking", "Callback");
        // Null means the views are unbound, so the pager is allowed to scroll again and the
        // response is dropped.
        if (smartRefresh == null) { RoomMainActivity.viewPagerLayoutManager.canScroll = true; return; }
        smartRefresh.finishRefresh();
        // Arguments are delay 0 ms, success true and noMoreData false, so the footer is not locked
        // into its no-more-data state here.
        smartRefresh.finishLoadMore(0, true, false);
        // Posted after every response that reaches this point, whatever its code; loadData removes
        // the pending one before sending the next request.
        retryTask = new TaggedRunnable(22, this);
        handler.postDelayed(retryTask, 1500);
        // A non-zero code leaves the paging, the header and the list as they were.
        if (homeList.getCode() == 0) {
            // Page 1 is a fresh load, so earlier rows are dropped before the new page is appended
            // below.
            if (pageIndex == 1) items.clear();
            // For example, page 1 with has_next true moves pageIndex to 2 and keeps load-more on;
            // has_next false turns load-more off and leaves pageIndex unchanged.
            if (homeList.getData().getRspRankPageInfo().isHas_next()) {
                pageIndex++;
                smartRefresh.setEnableLoadMore(true);
            }
            else smartRefresh.setEnableLoadMore(false);
            AnchorRankInfo rank_data = homeList.getData().getRspRank();
            // Default header state is the medal image shown and the rank text hidden; the sort
            // checks below switch to text for ranks past 3.
            iv_mingci_zb.setVisibility(View.VISIBLE); tv_mingci_zb.setVisibility(View.GONE);
            // Sorts 1, 2 and 3 get the gold, silver and bronze images; any other sort, such as 7,
            // hides the image and shows the text "7".
            if (rankType == 0) { //消费榜
                if (rank_data != null) {
                    if (rank_data.getSort() == 1) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                    else if (rank_data.getSort() == 2) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                    else if (rank_data.getSort() == 3) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                    else { iv_mingci_zb.setVisibility(View.GONE); tv_mingci_zb.setVisibility(View.VISIBLE); }
                    ImageLoader.load(getActivity(), rank_data.getHeadImage(), iv_touxiang_zb_zb, 0, null);
                    tv_redu_num_zb.setVisibility(View.VISIBLE);
                    // dayTicket is cast to double and formatted with two decimals, so 1500 becomes
                    // "1500.00".
                    TextStyler.setText(tv_redu_num_zb, String.format("%.2f", (double) rank_data.getDayTicket()));
                    TextStyler.setText(tv_zb_nickname_zb, rank_data.getNickname());
                    TextStyler.setText(tv_mingci_zb, String.format("%d", rank_data.getSort()));
                }
                else {
                    iv_mingci_zb.setVisibility(View.GONE);
                    tv_mingci_zb.setVisibility(View.VISIBLE);
                    tv_mingci_zb.setText("未上榜");
                    ImageLoader.load(getActivity(), RoomHolder.current.getHead_image(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                    TextStyler.setText(tv_zb_nickname_zb, RoomHolder.current.getNickName());
                    // INVISIBLE hides the amount but keeps its space in the layout.
                    tv_redu_num_zb.setVisibility(View.INVISIBLE);
                }
            }
            else if (rankType == 1) { //贡献榜
                if (rank_data != null) {
                    if (rank_data.getSort() == 1) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                    else if (rank_data.getSort() == 2) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                    else if (rank_data.getSort() == 3) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                    else { iv_mingci_zb.setVisibility(View.GONE); tv_mingci_zb.setVisibility(View.VISIBLE); }
                    ImageLoader.load(getActivity(), rank_data.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                    TextStyler.setText(tv_redu_num_zb, String.format("%.2f", (double) rank_data.getDayTicket()));
                    TextStyler.setText(tv_zb_nickname_zb, rank_data.getNickname());
                    TextStyler.setText(tv_mingci_zb, String.format("%d", rank_data.getSort()));
                    tv_redu_num_zb.setVisibility(View.VISIBLE);
                }
                else {
                    iv_mingci_zb.setVisibility(View.GONE);
                    tv_mingci_zb.setVisibility(View.VISIBLE); tv_mingci_zb.setText("未上榜");
                    ImageLoader.load(getActivity(), UserManager.getInstance().getUser().getHead_img(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                    TextStyler.setText(tv_zb_nickname_zb, UserManager.getInstance().getUser().getNick_name());
                    tv_redu_num_zb.setVisibility(View.INVISIBLE);
                }
            }
            else { //收益榜
                if (rank_data != null) {
                    if (rank_data.getSort() == 1) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                    else if (rank_data.getSort() == 2) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                    else if (rank_data.getSort() == 3) iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                    else { iv_mingci_zb.setVisibility(View.GONE); tv_mingci_zb.setVisibility(View.VISIBLE); }
                    ImageLoader.load(getActivity(), rank_data.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                    TextStyler.setText(tv_redu_num_zb, String.format("%.2f", (double) rank_data.getDayTicket()));
                    TextStyler.setText(tv_zb_nickname_zb, rank_data.getNickname());
                    TextStyler.setText(tv_mingci_zb, String.format("%d", rank_data.getSort()));
                    tv_redu_num_zb.setVisibility(View.VISIBLE);
                }
                else {
                    iv_mingci_zb.setVisibility(View.GONE); tv_mingci_zb.setVisibility(View.VISIBLE);
                    tv_mingci_zb.setText("未上榜");
                    ImageLoader.load(getActivity(), UserManager.getInstance().getUser().getHead_img(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                    TextStyler.setText(tv_zb_nickname_zb, UserManager.getInstance().getUser().getNick_name());
                    tv_redu_num_zb.setVisibility(View.INVISIBLE);
                }
            }
            // The new page's rows are appended after the header is set, so load-more pages grow
            // the list.
            items.addAll(homeList.getData().getRspRankPageInfo().getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        request.setPageNum(pageIndex);
        // Ten rows per page, unless loadData raises it for the agent id it checks.
        request.setPageSize(10);
        // One listener class serves both pull-to-refresh and load-more, each with its own instance
        // bound to this fragment.
        smartRefresh.setOnRefreshListener(new RankingRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new RankingRefreshListener(this));
        XLinearLayoutManager layoutManager = new XLinearLayoutManager();
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new BaijialeOpenAdapter(R.layout.item_room_ranking, 2, getActivity(), items);
        // Row events from the adapter are routed back to this fragment.
        adapter.dispatchListener = new DispatchListener(11, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        if (rankType == 0) {
            // If there is no current room or its id is 0, the method returns before loadData, so
            // nothing is requested.
            if (ImageLoader.isEmpty(RoomHolder.current) || RoomHolder.current.getRoom_id() == 0) return;
            // The room id is sent as the anchor id string, for example 1024 becomes "1024".
            request.setAnchorId("" + RoomHolder.current.getRoom_id());
            request.setTimeType(0);
        }
        else if (rankType == 1) {
            if (ImageLoader.isEmpty(RoomHolder.current) || RoomHolder.current.getRoom_id() == 0) return;
            request.setAnchorId("" + RoomHolder.current.getRoom_id());
            request.setTimeType(0);
        }
        else request.setTimeType(0);
        loadData();
    }

    /**
     * Sends the request for pageIndex to the presenter method that matches rankType; the result
     * arrives later in onRankingLoaded or httpError.
     */
    public void loadData() {
        // Cancels the delayed task from the previous response so it cannot fire while this request
        // is running.
        handler.removeCallbacks(retryTask);
        // The pager cannot scroll while a request is running.
        RoomMainActivity.viewPagerLayoutManager.canScroll = false;
        request.setPageNum(pageIndex);
        if (rankType == 0) {
            Log.d("mars-dev-ranking", "consumption");
            presenter.submitOrder(request);
        }
        else if (rankType == 1) {
            Log.d("mars-dev-ranking", "contribution");
            presenter.submitConfirm(request);
        }
        else {
            Log.d("mars-dev-ranking", "rprofit");
            // The page size stays at 999 for all later pages once it is set, because request is
            // reused.
            if (MyApplication.agentId.equals("7707")) request.setPageSize(999); //渠道 7707 单页取 999 条
            presenter.submitCancel(request);
        }
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment.
     */
    public final Handler handler = new Handler();

    /**
     * The last delayed task posted; each response or error replaces it.
     */
    public TaggedRunnable retryTask;

    /**
     * Ends the refresh animations, or re-enables pager scrolling if the views are gone, and then
     * schedules retryTask just as a normal response does.
     */
    @Override
    public void httpError(String errorMsg) {
        Log.d("mars-dev-ranking", "Error:" + errorMsg);
        if (smartRefresh == null) { RoomMainActivity.viewPagerLayoutManager.canScroll = true; }
        else {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        retryTask = new TaggedRunnable(22, this);
        handler.postDelayed(retryTask, 1500);
    }

    @Override
    public void hideRefresh() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showNoNetwork() {}

    @Override
    public void showList(UserDataResponse homeList) {}

    @Override
    public void showNotice(String message) {}

    @Override
    public void showUserInfo(ItemListResponse3 response) {}

    @Override
    public void showTips(BaseResponse data) { }

    @Override
    public void showBalance(TaskListResponse taskListResponse) { }

    @Override
    public void showOrderList(GameDataResponse taskListResponse) {   }

    @Override
    public void showOrderDetail(GameDataResponse taskListResponse) {    }

    @Override
    public void showProfile(UserProfile profileInfo) { }

    @Override
    public void showAddress(TitleListResponse response) { }

    @Override
    public void showCoupon(OrderListResponse orderListBean) { }

    @Override
    public void showCategory(IssueDataResponse data) { }

    @Override
    public void showBanner(BannerClickEvent response) {}

    @Override
    public void showEmpty() {}

    @Override
    public int getLayoutId() { return R.layout.fragment_room_ranking_list; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments rankType keeps its field default of 0, which selects the same branch
        // as "type" 0.
        if (getArguments() != null) this.rankType = getArguments().getInt("type", 0); //保存传递数据
    }

    @Override
    public void showMoreList(UserDataResponse response) {
        Log.d("mars-dev-ranking", "Simple!");
        if (response.getData().getLiveIn() != 1) ToastUtils.showDefault("主播未开播");
        else {
            StreamInfo streamInfo = new StreamInfo();
            // The id comes from the roomId field, not from the anchor id in request.
            streamInfo.id = String.valueOf(this.roomId);
            streamInfo.nPlayFlv = response.getData().getnPlayFlv();
            streamInfo.hostName = response.getData().getHostName();
            streamInfo.group_id = response.getData().getGroup_id();
            // Posted on the default EventBus; whatever handles it subscribes elsewhere.
            EventBus.getDefault().post(streamInfo);
        }
    }

    /**
     * Lets the pager scroll again, because a request still pending when the view goes away would
     * otherwise leave scrolling disabled.
     */
    @Override
    public void onDestroyView() { RoomMainActivity.viewPagerLayoutManager.canScroll = true; super.onDestroyView(); }

    @Override
    public void onDestroy() { RoomMainActivity.viewPagerLayoutManager.canScroll = true; super.onDestroy(); }
}
