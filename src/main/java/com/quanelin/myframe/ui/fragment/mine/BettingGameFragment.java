/*
 * Shows a paged list of betting records for one game type, filtered by a time range and by
 * platform. initData builds the record query from the "type" argument, requests the first page of
 * records and the platform list from the presenter, and wires up pull-to-refresh and load-more.
 * onRecordsLoaded replaces the rows when page is 1 and appends them on later pages.
 * onGameListLoaded fills gameOptions for the platform popup. Each filter header opens a drop-down
 * popup whose adapter is rebuilt on every click from timeOptions or gameOptions.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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

import app.model6.ItemResponse;

import app.net.callback.LoginCallback;

import app.popup.PopupHelper;

import app.presenter3.CardPresenter;

import app.ui.adapter.TimeSlotAdapter;

import app.ui.callback.BaseMvpFragment;

import app.model.ItemIdRequest;
import app.model.PlatformGameRequest;

import dialog.DialogBuilder;

public class BettingGameFragment extends BaseMvpFragment<CardPresenter> implements
        LoginCallback {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;
    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * A single request object reused by every record load: initData creates it, applyTimeFilter
     * rewrites its time range, and page and pageSize feed its paging fields.
     */
    public PlatformGameRequest recordQuery;
    /**
     * Created on the first successful record response and reused afterwards, so the empty view and
     * the RecyclerView adapter are set only once.
     */
    public MultiItemAdapter recordAdapter;

    /**
     * Current page, starting at 1. onRecordsLoaded reads it to choose between replacing and
     * appending rows, so it must hold the page of the request whose response is arriving.
     */
    public int page = 1;
    public final int pageSize = 15;

    public List records;
    /**
     * The three time labels in popup order; applyTimeFilter compares against the same string
     * resources to map a label back to a request value.
     */
    public ArrayList timeOptions;
    /**
     * Stays null until onGameListLoaded succeeds; the platform popup passes it to its adapter as
     * it stands.
     */
    public List gameOptions;
    public TimeSlotAdapter timeAdapter;

    public TimeSlotAdapter gameAdapter;


    @Override
    public final void initViews() {
        initInjector();
        presenter = new CardPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fishing;
    }

    @Override
    public final void initData() {

        ItemIdRequest itemIdRequest = new ItemIdRequest();
        // The fragment needs arguments carrying a "type" string, and a fragment created without
        // arguments fails here. The same id drives both the record query and the platform-list
        // request.
        String gameType = getArguments().getString("type");
        itemIdRequest.setId(gameType);

        timeOptions = new ArrayList();
        timeOptions.add(getResources().getString(R.string.jt));
        timeOptions.add(getResources().getString(R.string.zt));
        timeOptions.add(getResources().getString(R.string.ygyn));

        recordQuery = new PlatformGameRequest();
        // "today" matches the first time option, so the initial query agrees with the popup
        // preselecting entry 0.
        recordQuery.setEnumReqTime("today");
        recordQuery.setGameTypeId(gameType);
        recordQuery.setPageNum(page);
        recordQuery.setPageSize(pageSize);

        presenter.loadCardDetail(recordQuery);
        presenter.loadCardsByRequest(itemIdRequest);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // Refresh and load-more both use BettingGameListener, told apart by the second argument (1
        // and 2).
        smartRefresh.setOnRefreshListener(new BettingGameListener(this, 1));
        smartRefresh.setOnLoadMoreListener(new BettingGameListener(this, 2));
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(getActivity());
        // The record adapter is not attached here; onRecordsLoaded attaches it when the first
        // successful response arrives.
        recycler.setLayoutManager(layoutManager);
    }

    @OnClick(value = {R.id.layout_select_time, R.id.layout_select_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_select_time:
                View inflate = LayoutInflater.from(getActivity())
                        .inflate(R.layout.pop_layout1, null);
                DialogBuilder builder = new DialogBuilder(getActivity());
                builder.setView(inflate);
                // The popup takes the measured width of the filter bar so it lines up beneath it,
                // and it is shown with a vertical offset of 20 below that bar.
                builder.setSize(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupHelper popupHelper = builder.build();
                popupHelper.showAsDropDown(layout, 0, 20);
                RecyclerView recyclerTime = inflate.findViewById(R.id.recycler_time);
                // horizontal list of time ranges
                recyclerTime.setLayoutManager(new XLinearLayoutManager(getActivity(), 0, false));
                List list = timeOptions;
                // A new adapter is built each time the popup opens and its selection is reset to
                // 0, so the first time range is highlighted whatever was chosen before.
                timeAdapter = new TimeSlotAdapter(R.layout.item_simple_personal, 2, getActivity(), list);
                recyclerTime.setAdapter(timeAdapter);
                timeAdapter.setSelectedPosition(0);
                // Time-popup item clicks use BettingGameListener mode 3; the platform popup below
                // uses mode 0.
                timeAdapter.setOnItemClickListener(new BettingGameListener(this, 3));
                break;
            case R.id.layout_select_game:
                View inflate1 = LayoutInflater.from(getActivity())
                        .inflate(R.layout.pop_layout3, null);
                DialogBuilder builders = new DialogBuilder(getActivity());
                builders.setView(inflate1);
                builders.setSize(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupHelper popupHelpers = builders.build();
                popupHelpers.showAsDropDown(layout, 0, 20);
                RecyclerView recyclerTimes = inflate1.findViewById(R.id.recycler_time);
                // Platform choices are laid out four per row.
                recyclerTimes.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                // If onGameListLoaded has not yet succeeded, gameOptions is still null and the
                // adapter receives null.
                List lists = gameOptions;
                gameAdapter = new TimeSlotAdapter(R.layout.item_simple, 0, getActivity(), lists);
                recyclerTimes.setAdapter(gameAdapter);
                gameAdapter.setSelectedPosition(0);
                gameAdapter.setOnItemClickListener(new BettingGameListener(this, 0));
                break;
        }
    }

    /**
     * Maps the label now shown in tvTime back to a request time range, comparing it against the
     * same resources used for timeOptions. For example, the second label gives "yesterday". Any
     * other text falls back to "today". Only recordQuery changes; no request is sent.
     */
    public final void applyTimeFilter() {
        String label = tvTime.getText().toString();
        if (getResources().getString(R.string.jt).equals(label)) {
            recordQuery.setEnumReqTime("today");
        } else if (getResources().getString(R.string.zt).equals(label)) {
            recordQuery.setEnumReqTime("yesterday");
        } else if (getResources().getString(R.string.ygyn).equals(label)) {
            recordQuery.setEnumReqTime("month");
        } else {
            recordQuery.setEnumReqTime("today");
        }
    }

    public final void onRecordsLoaded(ItemResponse response) {
        // The loading indicator is dismissed before the code is checked, so it closes on failure
        // too.
        dismissLoading();
        if (response.getCode() == 0) {
            records = response.getData().getData();
            // The adapter and its empty view are created on the first success only; later
            // responses just swap or extend its data.
            if (recordAdapter == null) {
                FragmentActivity activity = getActivity();
                recordAdapter = new MultiItemAdapter(R.layout.item_fishing_record, 0, activity, records);
                View emptyView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.empty_view1, smartRefresh, false);
                recordAdapter.setEmptyView(emptyView);
                recycler.setAdapter(recordAdapter);
            }
            // When page is 1 the rows replace the list, as after a refresh or filter change. When
            // page is 2 or more they are appended after the rows already shown.
            int currentPage = page;
            if (currentPage == 1) {
                recordAdapter.setData(records);
            } else {
                recordAdapter.addData(records);
            }
        } else {
            // On a non-zero code the current list is left as it was and the server message is
            // shown.
            ToastHelper.showDefault(response.getMsg());
        }
    }

    /**
     * The platforms offered by the game filter, with an all-platforms entry (name only) first.
     * A non-zero code shows the server message and keeps the previous list.
     */
    public final void onGameListLoaded(app.model6.ItemsResponse2 response) {
        dismissLoading();
        if (response.getCode() == 0) {
            // The response list is copied into a new ArrayList before the extra entry is inserted,
            // so the response's own list is not modified.
            List games = new ArrayList(response.getData());
            app.model6.GameType allTypes = new app.model6.GameType();
            allTypes.setName(getResources().getString(R.string.qbpt));
            // Index 0 holds the all-platforms entry, which is the position the platform popup
            // preselects.
            games.add(0, allTypes);
            gameOptions = games;
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
