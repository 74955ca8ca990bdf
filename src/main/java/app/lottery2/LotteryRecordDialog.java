/*
 * Shows a paged list of lottery records in a dialog sized to three fifths of the screen height.
 * The constructor calls setupView, which sizes the window, and setupView calls initViews, which
 * wires the refresh layout and adapter and sends the first request. Results come back through the
 * SearchView callbacks. For kind 0 this is showFilter and for other kinds it is showHotWords. Each
 * appends a page into records, the list the adapter was built on, and advances pageNo while the
 * server reports another page. The request object is reused for every page.
 */
package app.lottery2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import fdjskt.lmxeye.rnwaqr.R;

import adapter.rule.BaijialeOpenAdapter;
import adapter.rule.LotteryItemBinder;
import app.betting.ui.GridSpacingDecoration;
import app.model.BetOrderRequest;
import app.model6.MemberResponse;
import app.model7.BaseListResponse;
import app.model7.BetResultResponse;
import app.model7.LotteryIssueResponse;
import app.model7.LotteryMethodResponse;
import app.model7.RoomPageResponse;
import app.presenter2.RequestPresenter;
import app.trackselection.AnimationHelper;
import app.trackselection.GuardClickListener;
import app.view2.SearchView;
import ui.adapter.SimpleItemAdapter;

import java.util.ArrayList;

// kind 0 shows lottery results, any other kind shows betting records
public final class LotteryRecordDialog extends BaseDialog implements SearchView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final int kind;

    /**
     * setupView runs last because it reads kind, context and records, which are all assigned above
     * it.
     */
    public LotteryRecordDialog(Context context, int lotteryId, int kind) {
        super(context);
        this.kind = kind;
        // This 1 is replaced by lotteryId a few lines down, so the argument always wins.
        this.period = 1;
        this.presenter = new RequestPresenter();
        this.request = new BetOrderRequest();
        // Page 1 is the page whose response clears records before appending.
        this.pageNo = 1;
        this.pageSize = 10;
        this.records = new ArrayList<>();
        this.period = lotteryId;
        this.context = context;
        this.setupView();
    }

    public final Context context;

    public int period;
    public final RequestPresenter presenter;
    public final BetOrderRequest request;
    public int pageNo;
    public final int pageSize;
    /**
     * The same list is handed to the adapter in initViews, so adding to it and notifying redraws
     * the rows.
     */
    public final ArrayList records;
    /**
     * Non-null while a detail popup opened by ViewClickListener kind 1 is showing.
     */
    public BaseDialog popup;
    public SDRecyclerView recordList;
    public SmartRefreshLayout refreshLayout;

    public SimpleItemAdapter adapter;

    public final void setupView(){
        switch(this.kind){
            case 0: {
                this.presenter.attachView(this);
                this.setContentView(R.layout.dialog_lottery_result);
                WindowManager.LayoutParams params = this.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The division is done before the multiplication. For example, 1920 / 5 * 3 gives
                // 1152, and 1921 also gives 1152.
                params.height = AnimationHelper.getScreenHeight(this.context) / 5 * 3;
                this.getWindow().setAttributes(params);
                this.initViews();
                return;
            }
            default: {
                this.presenter.attachView(this);
                // The records layout opens full screen, anchored at the bottom, with slide
                // animation and no decor padding.
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // 设置对话框的布局
                this.setContentView(R.layout.dialog_lottery_betting_record);

                Window window = this.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.main_menu_animStyle);
                this.getWindow().getDecorView().setPadding(0, 0, 0, 0);

                // 设置对话框的大小
                WindowManager.LayoutParams params = this.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = AnimationHelper.getScreenHeight(context) / 5 * 3;
                this.getWindow().setAttributes(params);
                // A transparent decor background lets the layout's own background and corners
                // show.
                this.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                this.initViews();
                return;
            }
        }
    }

    public final void initViews() {
        switch(this.kind) {
            case 0: {
                // Results view: pull and load-more both go to RoomRefreshListener, and the first
                // page is fetched by reloadRecords.
                this.recordList = (SDRecyclerView)this.findViewById(R.id.xLotteryRecordRecyclerView);
                this.refreshLayout = (SmartRefreshLayout)this.findViewById(R.id.refreshLayout);
                ((TextView)this.findViewById(R.id.tv_betting_record)).setOnClickListener(new GuardClickListener(3, this));
                this.refreshLayout.setRefreshHeader(new ClassicsHeader(this.context, null));
                this.refreshLayout.setRefreshFooter(new ClassicsFooter(this.context, null));
                SmartRefreshLayout layout = this.refreshLayout;
                layout.setOnRefreshListener(new RoomRefreshListener(this));
                layout.setOnLoadMoreListener(new RoomRefreshListener(this));
                // A GridLayoutManager with one span and orientation 1 (vertical) lays the rows out
                // as a plain vertical list.
                LinearLayoutManager manager = new GridLayoutManager(getContext(), 1);
                manager.setOrientation(1);
                this.recordList.setLayoutManager(manager);
                this.recordList.addItemDecoration(new GridSpacingDecoration(1, 15, true));
                BaijialeOpenAdapter openAdapter = new BaijialeOpenAdapter(R.layout.item_baijiale_lottery_record, 0, this.context, this.records);
                this.adapter = openAdapter;
                this.recordList.setAdapter(openAdapter);
                ((BaijialeOpenAdapter)this.adapter).listener = new ViewClickListener(this, 0);
                this.reloadRecords();
                return;
            }
            default: {
                this.recordList = (SDRecyclerView)this.findViewById(R.id.xLotteryRecordRecyclerView);
                this.refreshLayout = (SmartRefreshLayout)this.findViewById(R.id.refreshLayout);
                LinearLayoutManager manager = new GridLayoutManager(getContext(), 1);
                manager.setOrientation(1);
                this.recordList.setLayoutManager(manager);
                this.recordList.addItemDecoration(new GridSpacingDecoration(1, 15, true));
                LotteryItemBinder itemBinder = new LotteryItemBinder(R.layout.item_dice_lottery_record_betting, 1, this.context, this.records);
                this.adapter = itemBinder;
                this.recordList.setAdapter(itemBinder);
                ((LotteryItemBinder)this.adapter).listener = new ViewClickListener(this, 1);
                this.refreshLayout.setRefreshHeader(new ClassicsHeader(this.context, null));
                this.refreshLayout.setRefreshFooter(new ClassicsFooter(this.context, null));
                SmartRefreshLayout layout = this.refreshLayout;
                layout.setOnRefreshListener(new RefreshHandler(this));
                layout.setOnLoadMoreListener(new RefreshHandler(this));
                // Betting records use loadMoreRecords for the first page as well, with
                // RefreshHandler for later pulls.
                this.loadMoreRecords();
                return;
            }
        }
    }

    /**
     * Each call overwrites the lottery id, page number and size on the shared request, so the page
     * sent is whatever pageNo holds at that moment.
     */
    public final void reloadRecords(){
        this.request.setLotteryId(this.period);
        this.request.setPageNum(this.pageNo);
        this.request.setPageSize(this.pageSize);
        this.presenter.submitWithdraw(this.request);
    }

    /**
     * Same fields as reloadRecords, but the request goes through submitPayment instead of
     * submitWithdraw.
     */
    public final void loadMoreRecords(){
        this.request.setLotteryId(this.period);
        this.request.setPageNum(this.pageNo);
        this.request.setPageSize(this.pageSize);
        this.presenter.submitPayment(this.request);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Both branches only stop the refresh and load-more spinners; records and pageNo are left
     * unchanged.
     */
    @Override
    public void httpError(String error) {

        switch(this.kind) {
            default:
                if(this.refreshLayout != null) {
                    this.refreshLayout.finishRefresh();
                    this.refreshLayout.finishLoadMore();
                }

                return;
            case 0:
                if(this.refreshLayout != null) {
                    this.refreshLayout.finishRefresh();
                    this.refreshLayout.finishLoadMore();
                }

        }
    }

    @Override
    public void showSearchResult(LotteryMethodResponse response) {

    }

    @Override
    public void showSuggestion(LotteryIssueResponse response) {

    }

    @Override
    public void showHistory(BetResultResponse response) {

    }

    /**
     * Only kinds other than 0 handle this response; kind 0 falls through to an empty case.
     */
    @Override
    public void showHotWords(RoomPageResponse response) {
        switch(this.kind) {
            default:
                if(this.refreshLayout != null) {
                    this.refreshLayout.finishRefresh();
                    this.refreshLayout.finishLoadMore();
                }

                // Only code 0 changes the list. With pageNo 1 and has_next true, records are
                // cleared, the page is appended and pageNo becomes 2; the next response then
                // appends without clearing.
                if(response.getCode() == 0) {
                    if(this.pageNo == 1) {
                        this.records.clear();
                    }

                    if(response.getData().isHas_next()) {
                        ++this.pageNo;
                    }

                    this.records.addAll(response.getData().getData());
                    ((LotteryItemBinder)this.adapter).notifyDataSetChanged();
                }
                break;
            case 0:
        }
    }

    @Override
    public void showSort(BaseListResponse response) {

    }

    /**
     * Kind 0 counterpart of showHotWords, refreshing the BaijialeOpenAdapter; other kinds ignore
     * it.
     */
    @Override
    public void showFilter(MemberResponse response) {
        switch (this.kind){
            case 0:
                if (this.refreshLayout != null){
                    this.refreshLayout.finishRefresh();
                    this.refreshLayout.finishLoadMore();
                }
                if (response.getCode() == 0){
                    if (this.pageNo == 1){
                        this.records.clear();
                    }
                    if (response.getData().isHas_next()){
                        this.pageNo += 1;
                    }
                    this.records.addAll(response.getData().getData());
                    ((BaijialeOpenAdapter)adapter).notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
