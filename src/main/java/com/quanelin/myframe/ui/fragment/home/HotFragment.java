/*
 * Shows the hot tab: a pull-to-refresh two-column grid whose adapter carries a vertical header
 * container, a draggable promotion image, and a notice popup. initData builds one paging request
 * (page size 20, page taken from pageNum). It then asks the presenter for banner, refresh, notice
 * and list data, and wires refresh and load-more listeners that both receive that same request.
 * The fragment is subscribed to EventBus only between onStart and onStop. It refreshes through the
 * presenter on every resume and on a login event. showNoticePopup shows a list of notices in a
 * dialog, but only while the stored login flag is true.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.MovingImage;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import requests.VipPayPresenter;
import app.model.FilmSearchRequest;

import app.ui.callback.BaseMvpFragment;


import app.home.net.HotPresenter;
import app.model.ItemIdRequest;

import app.refresh.api.LayoutProvider;

import event.LoginEvent;

import dialog.DialogBuilder;

import app.popup.PopupHelper;

import app.model6.TitleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.home.HotFragmentRefreshListener;
import app.ui.home.SpacingItemDecoration;

import app.betting.ui.GridSpacingDecoration;

import adapter.MultiItemAdapter;

import app.adapter.MultiTypeAdapter;

import app.ui2.TabClickListener;

import app.core.PrefsHelper;

import com.quanelin.myframe.utils.DragTouchListener;

import app.util.throttle.Throttler;

import contract.ChildAttachListener;

/**
 * 最热页
 */
public class HotFragment extends BaseMvpFragment<HotPresenter> implements ChildAttachListener {
    @BindView(R.id.recycler_lottery_live)
    RecyclerView recyclerLotteryLive;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout)
    LinearLayout layout;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Page number copied into the list request when initData builds it; starts at 1.
     */
    public int pageNum = 1;

    @Override
    public final void initViews() {
        // initData, onResume and onMessageEvent all call presenter, so each of them requires this
        // method to have run first.
        BaseMvpFragment.initInjector();
        presenter = new HotPresenter();
    }


    public RecyclerView recyclerView;
    public ArrayList itemList;
    public GridLayoutManager layoutManager;
    public ArrayList dataList;
    public MultiItemAdapter lotteryAdapter;
    public VipPayPresenter adapter;
    /** The request for a tapped game's link; reused, its id set on every tap. */
    public final ItemIdRequest gamePageParams = new ItemIdRequest();
    /**
     * 进行图片移动
     */
    @BindView(R.id.home_tuiguang)
    MovingImage homeTuiguang;
    @BindView(R.id.ownRoot)
    ConstraintLayout ownRoot;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    public final Throttler placeholder = new Throttler();
    public boolean isRefreshing = false;
    public com.scwang.smartrefresh.layout.api.RefreshLayout hostActivity;
    /**
     * Set true by showNoticePopup once the dialog is shown, and reset to false by initData.
     */
    public boolean noticeShown = false;

    @OnClick(R.id.home_tuiguang)
    public void onClick() {
        //推广
        startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
    }

    public final void httpError(String msg) {
        Log.d("mars-dev", "Banner Error:" + msg);

    }

    /**
     * Only a LoginEvent whose isLogin is true triggers a refresh; logouts and any other posted
     * object are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof LoginEvent) {
            if(((LoginEvent) event).isLogin){
                presenter.refresh();
            }
        }
    }

    @Override
    public final void onResume() {
        // Refreshes before the superclass call, so every return to the foreground requests fresh
        // data, including after events missed while unsubscribed.
        presenter.refresh();
        super.onResume();
    }


    @Override
    public final void onStart() {
        // Paired with the unregister in onStop, so login events are received only while the
        // fragment is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }



    public final void showNoticePopup(List list) {
        // Returns without showing anything when the stored isLogin flag is false or absent; the
        // default is false.
        if(!PrefsHelper.getInstance("BASE_URL_KEY").getBoolean("isLogin",false)){
            return;
        }
        // Inflated with no parent because the dialog builder takes it as its whole content.
        View noticeView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_homenotice_list, null);
        DialogBuilder builder = new DialogBuilder(getActivity());
        builder.setContentView(noticeView);
        builder.setFocusable();
        builder.setOutsideTouchable(true);
        builder.setDimAmount(0.4f);
        PopupHelper noticePop = builder.create();
        noticePop.show(layout, Gravity.CENTER);

        RecyclerView noticecontent=noticeView.findViewById(R.id.recycler);
        TextView content=noticeView.findViewById(R.id.content);
        ImageView close=noticeView.findViewById(R.id.notice_close);
        noticecontent.setLayoutManager(new XLinearLayoutManager(LinearLayoutManager.VERTICAL));
        MultiTypeAdapter adapter=new MultiTypeAdapter(R.layout.item_home_notice,list, getActivity(),4);
        noticecontent.setAdapter(adapter);
        adapter.setSelectedPosition(0);
        // The first notice is preselected and its text shown, so list must hold TitleItem objects
        // and must not be empty; an empty list throws IndexOutOfBoundsException here.
        content.setText(((ArrayList<TitleItem>)list).get(0).getContent());
        // A tap moves the selection, swaps the content text to that notice's content (position 2
        // shows list.get(2)), then redraws all rows to reflect the new selection.
        adapter.onItemClickListener = (position, view, adapter1) -> {
            adapter.setSelectedPosition(position);
            content.setText(((ArrayList<TitleItem>)list).get(position).getContent());
            adapter.notifyDataSetChanged();
        };
        close.setOnClickListener(new TabClickListener(noticePop,3));
        noticeShown=true;
    }

    @Override
    public final void initData() {
        noticeShown=false;
        FilmSearchRequest paramater = new FilmSearchRequest();
        adapter = new VipPayPresenter();
        // This one request object is passed to both listeners below, so both see the same page
        // number and page size.
        paramater.setPageNum(pageNum);
        paramater.setPageSize(20);
        presenter.loadBanner();
        presenter.refresh();
        presenter.loadNotice();
        presenter.loadList(paramater);
        itemList  = new ArrayList();
        dataList = new ArrayList();
        recyclerLotteryLive.setNestedScrollingEnabled(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        smartRefresh.setOnMultiListener(new HotRefreshStateListener(HotFragment.this));
        HotFragmentRefreshListener refreshListener=new HotFragmentRefreshListener(HotFragment.this,paramater);
        smartRefresh.setOnRefreshListener(refreshListener);
        smartRefresh.setOnLoadMoreListener(new HotFragmentRefreshListener(HotFragment.this,paramater));
        homeTuiguang.setOnTouchListener(new DragTouchListener(1, ownRoot, homeTuiguang));
        // Inflated without a parent so it can be added to the adapter's header container below.
        View componentsLayout = LayoutInflater.from(requireContext())
                .inflate(R.layout.home_components_layout, null, false);

        // 3. 初始化主列表适配器
        if (null == lotteryAdapter) {
            GridLayoutManager layoutMangeres = new GridLayoutManager(getActivity(),2);
            recyclerLotteryLive.addItemDecoration(new GridSpacingDecoration(2, 7, true));
            recyclerLotteryLive.addItemDecoration(new SpacingItemDecoration(0));
            recyclerLotteryLive.setLayoutManager(layoutMangeres);

            lotteryAdapter = new MultiItemAdapter(R.layout.item_lottery_live, 3, getActivity(),null);
            // 添加组件容器
            if (lotteryAdapter.headerLayout == null) {
                lotteryAdapter.headerLayout = new LinearLayout(componentsLayout.getContext());
                lotteryAdapter.headerLayout.setOrientation(LinearLayout.VERTICAL);
                lotteryAdapter.headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Appends the components view after any children the header already has.
            lotteryAdapter.headerLayout.addView(componentsLayout, lotteryAdapter.headerLayout.getChildCount());
            // An insert is announced only when this is the header's first child. It is announced
            // at position 0 unless the adapter reports exactly one empty view, in which case
            // headerPosition becomes -1 and no notification is sent. Example: an empty-view count
            // of 0 gives notifyItemInserted(0).
            if (lotteryAdapter.headerLayout.getChildCount() == 1) {
                int headerPosition = 0;
                if (lotteryAdapter.getEmptyViewCount() == 1) {
                    headerPosition = -1;
                }
                if (headerPosition != -1) {
                    lotteryAdapter.notifyItemInserted(headerPosition);
                }
            }
            // The adapter is attached last, after its header has been built.
            recyclerLotteryLive.setAdapter(lotteryAdapter);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_hot;
    }

}
