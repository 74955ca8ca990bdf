/*
 * Lists the draw records of one lottery, identified by the intent extra id, in a pull-to-refresh
 * vertical list. initPresenter creates the presenters. initData sets the title, builds a paging
 * request (page size 20, lottery id from the intent) and asks the presenter for the first page. It
 * also registers refresh and load-more listeners that share that request. handleResult fills one
 * of two adapters, chosen by MyApplication.isSpecialErrorCode(lotteryId). On the first page it
 * replaces the data; on later pages it appends.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.model.LotteryPageRequest;

import app.ui.callback.BaseMvpActivity;

import contract.LotteryPresenterContract;

import app.model6.IssueAnalysis;
import app.model6.MemberResponse;

import app.ui.home.LotteryDetailRefreshListener;

import app.util.CommonUtils;

import adapter.rule.LotteryAdapter;

import app.adapter.MultiTypeAdapter;

import homepresenter.LotteryDetailPresenter;

import app.update.UpdatePresenter;

/**
 * 列表的开奖记录
 */
public class LotteryDetailListActivity extends BaseMvpActivity implements LotteryPresenterContract{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler_lottery_detail)
    RecyclerView recyclerLotteryDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Decides whether handleResult replaces or appends; nothing in this class changes it from 1.
     */
    public int pageIndex=1;
    public final int pageSize=20;
    public MultiTypeAdapter detailAdapter;
    public LotteryAdapter adapter;
    /**
     * Read from the intent extra id, defaulting to 0 when it is absent; it also picks which
     * adapter handleResult uses.
     */
    public int lotteryId;

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter=new LotteryDetailPresenter();
        extraPresenter=new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("\u5f00\u5956\u8bb0\u5f55");
        Intent intent=getIntent();
        lotteryId=intent.getIntExtra("id",0);
        String lotteryName = intent.getStringExtra("type");
        LotteryPageRequest request=new LotteryPageRequest();
        request.setPageNum(pageIndex);
        request.setPageSize(pageSize);
        request.setLotteryId(lotteryId);
        ((LotteryDetailPresenter) presenter).loadList(request);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Two listener instances receive the same request, so both see the same page number and
        // lottery id.
        smartRefresh.setOnRefreshListener(new LotteryDetailRefreshListener(LotteryDetailListActivity.this,request));
        smartRefresh.setOnLoadMoreListener(new LotteryDetailRefreshListener(LotteryDetailListActivity.this,request));
        // Only the layout manager is set here; the adapter is attached on the first successful
        // result.
        XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerLotteryDetail.setLayoutManager(xLinearLayoutManager);
    }
    /**
     * Responses whose code is not 0 are ignored, and the list stays as it was.
     */
    public final void handleResult(MemberResponse response){
        if(response.getCode()==0) {
            List<IssueAnalysis> data = response.getData().getData();
            if(MyApplication.isSpecialErrorCode(lotteryId)){
                // Created and attached on the first successful response. Its data is passed to the
                // constructor and then set again by setNewData when pageIndex is 1.
                if(adapter==null){
                    adapter=new LotteryAdapter(data,17);
                    recyclerLotteryDetail.setAdapter(adapter);
                }
                // With pageIndex 1 the list is reset to data; with 2 or more, data goes after the
                // rows already shown.
                if(pageIndex==1){
                    adapter.setNewData(data);
                }else{
                    adapter.addData(data);
                }
            }else{
                // Same lazy creation for the other adapter; only one of the two is ever attached
                // for a given lotteryId.
                if(detailAdapter==null){
                    detailAdapter=new MultiTypeAdapter(R.layout.item_lottery_detail, data, LotteryDetailListActivity.this,lotteryId,3);
                    recyclerLotteryDetail.setAdapter(detailAdapter);
                }
                if(pageIndex==1){
                    detailAdapter.setNewData(data);
                }else{
                    detailAdapter.addData(data);
                }
            }
        }
    }
    @OnClick(R.id.back)
    public void onClick(){
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lotter_detail;
    }

}
