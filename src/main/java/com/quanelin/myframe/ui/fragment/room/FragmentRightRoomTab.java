package com.quanelin.myframe.ui.fragment.room;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import adapter.MultiItemAdapter;
import app.detail.presenter.DetailPresenter;
import app.model.FilmSearchRequest;
import app.model6.BankCardResponse;
import app.model7.BetResultResponse;
import app.stream.StreamListener;
import app.ui.callback.BaseMvpFragment;
import app.ui4.ActionDispatcher;

/**
 * One page of the live room's right drawer ("more rooms"): the live rooms of one category (the
 * "cate" argument, getVideoList through DetailPresenter) in a two-column grid. Tapping a room hands
 * the list and the room to the room screen, which switches to it (ActionDispatcher 7).
 */
public class FragmentRightRoomTab extends BaseMvpFragment<DetailPresenter> implements StreamListener {
    /** The room screen's drawer, shared by every page. */
    public static DrawerLayout drawerLayout;

    public RecyclerView recycler;
    public SmartRefreshLayout smartRefresh;
    public MultiItemAdapter adapter;
    /** The rooms shown (LiveRoom). */
    public final List roomList = new ArrayList();
    /** The category shown. */
    public int cate;
    public FilmSearchRequest request;
    public final int pageSize = 20;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new DetailPresenter();
        recycler = rootView.findViewById(R.id.recycler_follow);
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
    }

    @Override
    public final void initData() {
        // Missing arguments show category 0.
        cate = getArguments() == null ? 0 : getArguments().getInt("cate", 0);
        request = new FilmSearchRequest();
        request.setCate(cate);
        // Only page 1 is requested; nothing here asks for more.
        request.setPageNum(1);
        request.setPageSize(pageSize);
        request.setCondition("");
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ((DetailPresenter) presenter).loadData(request);
    }

    @Override
    public final void onReady() {
    }

    /** The rooms of the category. */
    @Override
    public final void onMetadataReceived(@NonNull BankCardResponse data) {
        // A failing code or a missing data block keeps the rooms that are shown.
        if (data.getCode() != 0 || data.getData() == null) return;
        // A null list inside the data clears the rooms, so the empty view shows.
        roomList.clear();
        if (data.getData().getData() != null) {
            roomList.addAll(data.getData().getData());
        }
        if (adapter == null) {
            adapter = new MultiItemAdapter(R.layout.item_lottery_live, 3, getActivity(), roomList);
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
            adapter.setOnItemClickListener(new ActionDispatcher(7, this));
            recycler.setAdapter(adapter);
        } else {
            // This passes a copy rather than roomList itself, which is cleared and refilled on
            // every answer.
            adapter.replaceData(new ArrayList(roomList));
        }
    }

    @Override
    public final void onStreamInfo(@NonNull BetResultResponse info) {
    }

    @Override
    public final void httpError(@NonNull String error) {
        // Only the refresh is ended; the rooms stay as they are.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }
}
