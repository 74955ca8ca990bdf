/*
 * Shows a paged list of account entries, filtered by a time period and a game. TransferPresenter
 * fetches the rows, and a SmartRefreshLayout provides pull-to-refresh and load-more. initData
 * builds the time options and sends the first request for today, page 1, 15 rows. It also attaches
 * the refresh and load-more listeners. Results arrive in onLoaded, which creates the list adapter
 * once and then replaces or appends rows depending on pageNum. The time and game selectors each
 * open a drop-down popup whose TimeSlotAdapter restores the remembered selection and reports
 * clicks to AccountDetailsListener under its own mode code.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import adapter.MultiItemAdapter;

import app.core.ToastHelper;

import app.model.MoneyTimeRequest;

import app.model6.ConfigResponse;

import app.popup.PopupHelper;

import app.presenter.mine.TransferPresenter;

import app.ui.adapter.TimeSlotAdapter;

import app.ui.callback.BaseMvpActivity;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

import contract.AccountDetailsView;

import dialog.DialogBuilder;

public class AccountDetailsActivity extends BaseMvpActivity implements AccountDetailsView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.layout11)
    LinearLayout layout11;
    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;
    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Current page number; onLoaded treats 1 as a fresh load and any other value as a further page
     * to append.
     */
    public int pageNum = 1;
    /**
     * Number of rows asked for in each request.
     */
    public final int pageSize = 15;
    /**
     * Built once in initData with the period, page number and page size sent to the presenter.
     */
    public MoneyTimeRequest request;
    /**
     * Time popup labels; the order they are added fixes each option's index, 0 to 2, which is what
     * selectedTimeIndex refers to.
     */
    public ArrayList timeList;
    public List gameList;
    /**
     * Created on the first successful onLoaded and then reused for every later page.
     */
    public MultiItemAdapter adapter;
    public List data;
    /**
     * Remembered popup selections; both start at 0, the first option, and are restored each time a
     * popup is rebuilt.
     */
    public int selectedTimeIndex = 0;
    public int selectedGameIndex = 0;
    public TimeSlotAdapter gameAdapter;
    public TimeSlotAdapter timeAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_details;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new TransferPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("账户明细");
        timeList = new ArrayList();
        timeList.add(getResources().getString(R.string.jt));
        timeList.add(getResources().getString(R.string.zt));
        timeList.add(getResources().getString(R.string.ygyn));
        // Header and footer supply the visuals for the refresh and load-more gestures wired at the
        // end of initData.
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        request = new MoneyTimeRequest();
        // The first load asks for the "today" period on page 1.
        request.setEnumReqTime("today");
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        ((TransferPresenter) presenter).submitTransfer(request);
        ((TransferPresenter) presenter).loadTransferList();
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        // One listener class serves every callback here, told apart by the second argument: 2 for
        // refresh and 3 for load-more, while the popups pass 0 and 1.
        smartRefresh.setOnRefreshListener(new AccountDetailsListener(this, 2));
        smartRefresh.setOnLoadMoreListener(new AccountDetailsListener(this, 3));
    }

    /**
     * Routes clicks by view id; ids not listed fall through to default and are ignored.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.back:
                finish();
                return;
            case R.id.layout_select_time: {
                View inflate = LayoutInflater.from(this).inflate(R.layout.pop_layout1, null);
                DialogBuilder builder = new DialogBuilder(this);
                builder.setContentView(inflate);
                // The popup takes the measured width of layout11 so it matches the filter bar, and
                // its height wraps its content.
                builder.setSize(layout11.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupHelper popupHelper = builder.build();
                PopupWindow window = popupHelper.popupWindow;
                if (window != null) {
                    // Drops the popup 20 pixels below the time selector; if the builder made no
                    // window, nothing is shown, but the list inside is still set up.
                    window.showAsDropDown(layoutSelectTime, 0, 20);
                }
                RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.recycler_time);
                rv.setLayoutManager(new XLinearLayoutManager(RecyclerView.HORIZONTAL));
                timeAdapter = new TimeSlotAdapter(R.layout.item_simple_personal, 2, this, timeList);
                rv.setAdapter(timeAdapter);
                // A new adapter is built on every open, so the previous choice has to be set on it
                // again.
                timeAdapter.setSelectedPosition(selectedTimeIndex);
                timeAdapter.onItemClickListener = new AccountDetailsListener(this, 1);
                return;
            }
            case R.id.layout_select_game: {
                View inflate2 = LayoutInflater.from(this).inflate(R.layout.pop_layout3, null);
                DialogBuilder builder = new DialogBuilder(this);
                builder.setContentView(inflate2);
                builder.setSize(layout11.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupHelper popupHelper = builder.build();
                PopupWindow window = popupHelper.popupWindow;
                if (window != null) {
                    // The game popup is anchored to layout11, not to the game selector, so it
                    // opens below the whole filter bar.
                    window.showAsDropDown(layout11, 0, 20);
                }
                RecyclerView rv = (RecyclerView) inflate2.findViewById(R.id.recycler_time);
                // Games are laid out four per row; the time options use a horizontal single row.
                rv.setLayoutManager(new GridLayoutManager(this, 4));
                gameAdapter = new TimeSlotAdapter(R.layout.item_simple, 1, this, gameList);
                rv.setAdapter(gameAdapter);
                gameAdapter.setSelectedPosition(selectedGameIndex);
                // Mode 0 marks game selection, against mode 1 for time.
                gameAdapter.onItemClickListener = new AccountDetailsListener(this, 0);
                return;
            }
        }
    }

    /**
     * Handles a page of results; a non-zero code shows the response message as a toast and leaves
     * the list unchanged.
     */
    public final void onLoaded(ConfigResponse response) {
        if (response.getCode() == 0) {
            data = response.getData().getData();
            if (adapter == null) {
                adapter = new MultiItemAdapter(R.layout.item_account_detail, 6, this, data);
                // The empty view gets its layout params from smartRefresh without being attached
                // to it, and the adapter shows it when there are no rows.
                View view = LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false);
                adapter.setEmptyView(view);
                recycler.setAdapter(adapter);
            }
            // Page 1 replaces all rows; a later page appends, so with pageNum 2 and 15 new rows a
            // list of 15 grows to 30.
            if (pageNum == 1) {
                adapter.setData(data);
            } else {
                adapter.addData(data);
            }
            return;
        }
        ToastHelper.showDefault(response.getMsg());
    }
}
