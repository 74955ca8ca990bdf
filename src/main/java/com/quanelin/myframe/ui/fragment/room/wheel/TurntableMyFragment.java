/*
 * Lists the user's wheel records a page at a time, detail entries for type 0 and skin entries for
 * type 1. initData builds one WheelRecordRequest and hooks TurntableMyRefreshListener to the
 * refresh layout. That listener changes page and the request's page number, and onRecordsLoaded
 * then replaces or extends the adapter's data depending on page.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

import java.util.List;

import app.model.WheelRecordRequest;

import app.wheel.RecordPresenter;

import app.ui.callback.BaseMvpFragment;

import app.model7.PrizeRecord;
import app.model7.RecordPageResponse;

import adapter.MultiItemAdapter;

import app.service.ConfigService;

/**
 * 我的明细
 */
public class TurntableMyFragment extends BaseMvpFragment<RecordPresenter> implements ConfigService {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    public  WheelRecordRequest request;
    /**
     * Shared with TurntableMyRefreshListener: 1 means the next result replaces the list, and any
     * higher value means it is appended.
     */
    public  int page = 1;
    public final int pageSize = 20;
    public int type;

    //转盘明细 type 0
    public MultiItemAdapter detailAdapter;

    //转盘皮肤 type 1
    public MultiItemAdapter skinAdapter;

    /**
     * The no-argument constructor lets the system recreate the fragment. Type then comes back from
     * the arguments in onCreate.
     */
    public TurntableMyFragment(){}
    /**
     * type is stored both in the field and in the arguments, so that a recreated fragment gets it
     * back in onCreate.
     */
    public TurntableMyFragment(int type) {
        this.type=type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public final void initViews() {
       initInjector();
       presenter = new RecordPresenter();
    }


    public void onRecordsLoaded(RecordPageResponse response) {
        if(response.getCode()==0){
            // For type 0 or 1, the matching adapter is created on the first successful page and
            // attached to the recycler; any other type leaves the list empty.
            List<PrizeRecord> data = response.getData().getData();

            //转盘明细
            if(type==0){
               if(detailAdapter==null){
                  detailAdapter =  new MultiItemAdapter(R.layout.item_turn_detail, 23,getActivity(), data);
                  recycler.setAdapter(detailAdapter);
               }
               // Page 1 replaces the items, so a pull-to-refresh discards earlier pages; later
               // pages are appended.
               if(page == 1){
                   detailAdapter.setData(data);
               }else {
                   detailAdapter.addData(data);
               }
            }
            //转盘皮肤
            else  if(type == 1){
                if(skinAdapter == null){
                    skinAdapter =  new MultiItemAdapter(R.layout.item_turn_skin, 22,getActivity(), data);
                   recycler.setAdapter(skinAdapter);
                }
                if(page == 1){
                    skinAdapter.setData(data);
                }else {
                    skinAdapter.addData(data);
                }
            }
        }
    }

    @Override
    public final void initData() {

        // request must exist before a refresh or load-more can fire, since the listener reads it.
        request = new WheelRecordRequest();
        //0.转盘明细  1.转盘皮肤
        request.setWheelType(type);
        request.setType(1);
        request.setPageSize(pageSize);
        request.setPageNum(page);

        //设置刷新、加载更多
        refresh.setOnRefreshListener(new  TurntableMyRefreshListener(this));
        // Two listener instances are created, but both act only on this fragment's shared page and
        // request, so they behave as one.
        refresh.setOnLoadMoreListener(new  TurntableMyRefreshListener(this));

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.requestRecord(request);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_turntable_my;
    }


}
