/*
 * Shows the apps returned for one game id in a grid. initData reads span size, id and type from
 * the arguments, sends openGameLink with the id and sets up a 12-span grid. showFollowList marks
 * every returned item with the fragment's type, then installs a LotteryMenuAdapter with an empty
 * view, a span-size lookup and a click dispatcher over the same list. The grid manager must exist
 * before showFollowList runs, because the lookup is set on it there.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.MyApplication;

import fdjskt.lmxeye.rnwaqr.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model.ItemIdRequest;

import app.ui.callback.BaseMvpFragment;

import app.model6.AppInfo;
import app.model6.ItemListResponse3;

import app.betting.ui.ChipItemDecoration;

import app.ui.base.GameFollowView;

import app.lottery5.GameFollowPresenter;

import app.adapter.LotteryMenuAdapter;

import app.ui.dialog.ItemClickDispatcher;

import adapter.base.SpanSizeLookup;

public class GameFollowFragment extends BaseMvpFragment<GameFollowPresenter> implements GameFollowView {
    public static final int DEFAULT_VALUE = 0;

    public final int spanCount = 12;
    public int spanSize = 3;
    public String gameId;
    public int pageIndex = 0;
    public ItemIdRequest followParams;
    public ItemIdRequest pageParams;
    /** Platform of the game last tapped; 4 is the in-house lottery, opened locally. */
    public int kindId;
    public GridLayoutManager gridLayoutManager;
    @BindView(R.id.recycler_hot_follow)
    RecyclerView recyclerHotFollow;
    @BindView(R.id.cl_game)
    ConstraintLayout llGame;
    public int gameType;

    public GameFollowFragment() {
    }

    /**
     * The Bundle must carry id and type, and may carry span_size and name. initData reads them
     * without a null check, so the no-arg constructor is only for system re-creation, which
     * restores the arguments.
     */
    public GameFollowFragment(Bundle data) {
        setArguments(data);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_hot_follow;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new GameFollowPresenter();
    }

    public final void showFollowList(ItemListResponse3 res) {

        dismissLoading();
        // A null response or a non-zero code only hides the loading indicator.
        if (res != null && res.getCode() == 0) {
            List<AppInfo> followList = res.getData();
            // Every item gets the same type taken from the arguments, so one fragment shows a
            // single item type.
            for (int i = 0; i < followList.size(); i++) {
                followList.get(i).setItemType(gameType);
            }
            LotteryMenuAdapter adapterList5 = new LotteryMenuAdapter(followList, new WeakReference(getActivity()));


            // Inflated against llGame so it gets matching layout params, but it is not attached to
            // it.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view1_centered, this.llGame, false);
            String unused = MyApplication.aesKey;
            adapterList5.setEmptyView(emptyView);

            recyclerHotFollow.setAdapter(adapterList5);

            gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(2, this, adapterList5));

            adapterList5.onItemClickListener = new ItemClickDispatcher(22, this, followList);
        }
    }

    @Override
    public final void initData() {
        showLoading();
        // span_size falls back to 3 when it is missing, and type falls back to 0.
        spanSize = getArguments().getInt("span_size", 3);
        gameId = getArguments().getString("id");
        String gameName = getArguments().getString("name");
        gameType = getArguments().getInt("type");
        followParams = new ItemIdRequest();
        pageParams = new ItemIdRequest();
        followParams.setId(gameId);
        presenter.openGameLink(followParams);
        gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), spanCount);
        String unused = MyApplication.aesKey;
        this.recyclerHotFollow.addItemDecoration(new ChipItemDecoration(0, 0));
        this.recyclerHotFollow.setLayoutManager(this.gridLayoutManager);
    }

}
