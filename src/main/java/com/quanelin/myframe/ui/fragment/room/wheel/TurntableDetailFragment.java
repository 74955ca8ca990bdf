/*
 * Shows the paged prize records for one wheel type inside a pull-to-refresh layout. dataType
 * survives fragment re-creation through the arguments bundle. initData builds the
 * WheelRecordRequest for the first page and hands it to PrizePresenter, and onDetailLoaded puts
 * each successful page into one adapter that it creates when first needed. pageIndex decides
 * whether a page replaces the list or extends it.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.model.WheelRecordRequest;

import app.ui.callback.BaseMvpFragment;

import adapter.MultiItemAdapter;

import app.model7.PrizeRecord;
import app.model7.RecordPageResponse;

import app.wheel.PrizePresenter;

import app.service.MessageService;

/**
 * 转盘记录 详情页
 */
public class TurntableDetailFragment extends BaseMvpFragment<PrizePresenter> implements MessageService {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Number of records requested per page; pageIndex starts at 1, the value onDetailLoaded treats
     * as the first page.
     */
    public final int pageSize = 20;
    public int pageIndex = 1;
    public MultiItemAdapter detailAdapter;
    public int dataType;
    public WheelRecordRequest request;

    /**
     * Storing dataType in the arguments lets onCreate restore it when the fragment is rebuilt
     * through the no-argument constructor.
     */
    public TurntableDetailFragment(int dataType) {
        this.dataType = dataType;
        Bundle arguments = new Bundle();
        arguments.putInt("dataType", dataType);
        setArguments(arguments);
    }

    /**
     * Fragments need a public no-argument constructor for re-creation. dataType then comes back
     * from the arguments in onCreate.
     */
    public TurntableDetailFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments dataType keeps its field value, which is 0 on a fresh no-argument
        // instance.
        if (getArguments() != null) {
            dataType = getArguments().getInt("dataType");
        }
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        presenter=new PrizePresenter();
    }

    @Override
    public final void initData() {
        request=new WheelRecordRequest();
        request.setType(0);
        request.setWheelType(dataType);
        // The page number is copied into the request now, so a later change to pageIndex has no
        // effect until it is written into request.
        request.setPageNum(pageIndex);
        request.setPageSize(pageSize);
        refresh.setOnRefreshListener(new TurntableDetailRefreshListener(this));
        refresh.setOnLoadMoreListener(new TurntableDetailRefreshListener(this));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.requestPrize(request);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_turntable_detail;
    }

    public final void onDetailLoaded(RecordPageResponse response) {
        if (response.getCode() == 0) {
            List<PrizeRecord> data=response.getData().getData();
            // The adapter is created on the first successful page, and later pages reuse it.
            if(detailAdapter==null){
                detailAdapter = new MultiItemAdapter(R.layout.item_turn_detail, 23, getActivity(), data);
                recycler.setAdapter(detailAdapter);
            }
            // Page 1 replaces the shown list; any other page is appended.
            if(pageIndex==1) {
                detailAdapter.setData(data);
            }else{
                detailAdapter.addData(data);
            }
        }
    }


}
