/*
 * Lists problem entries in a paged, pull-to-refresh list. initData fires the first page request
 * and wires refresh and load-more listeners that share that same request object. Each answer
 * arrives in onListLoaded, which builds the adapter once and then either replaces or appends rows
 * depending on page. The back button just closes the screen.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.model.IdPageRequest;

import app.ui.callback.BaseMvpActivity;

import app.core.ToastHelper;

import contract.ConfirmDialog;

import app.presenter.mine.BalancePresenter;

import app.model6.ItemResponse4;

import app.ui.adapter2.CardListAdapter;

import app.ui2.ProblemRefreshListener;

import app.util.CommonUtils;

import app.update.UpdatePresenter;

public class ProblemActivity extends BaseMvpActivity<BalancePresenter, UpdatePresenter> implements ConfirmDialog {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Pages start at 1, and onListLoaded treats page 1 as a fresh list and any other value as a
     * follow-on page; nothing in this class changes it from 1.
     */
    public int page = 1;
    /**
     * Used as the page size of the request built here, 15 rows per page.
     */
    public final int pageSize = 15;
    /**
     * Raw list holding only the rows of the latest response, not everything shown so far.
     */
    public List dataList;
    public CardListAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText(getResources().getString(R.string.cjwt));

        //设置加载更多的样式（可调整头部和底部）
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        // With page 1 and size 15, this first request asks for the first 15 rows.
        IdPageRequest idPageRequest = new IdPageRequest();
        idPageRequest.setPageSize(pageSize);
        idPageRequest.setPageNum(page);
        // Requires presenter from initPresenter, and the reply comes back through onListLoaded.
        presenter.loadBalance(idPageRequest);
        recycler.setLayoutManager(new XLinearLayoutManager(LinearLayoutManager.VERTICAL));

        final IdPageRequest finalIdPageRequest = idPageRequest;
        // The refresh and load-more listeners are separate objects but receive the same request
        // instance, so a page change either one makes on it is seen by the other.
        smartRefresh.setOnRefreshListener(new ProblemRefreshListener(this, finalIdPageRequest) );
        smartRefresh.setOnLoadMoreListener(new ProblemRefreshListener(this, finalIdPageRequest));
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }


    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new BalancePresenter();
        extraPresenter = new UpdatePresenter();

    }


    @Override
    public final void onListLoaded(ItemResponse4 response) {
        if (response.getCode() == 0) {
            this.dataList = response.getData().getData();
            // The adapter is built on the first successful reply and reused afterwards, so later
            // replies only change its data.
            if (null == adapter) {
                adapter = new CardListAdapter(R.layout.item_problem_new, 2, dataList);
                SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recycler.getItemAnimator();
                // Turns off change animations for rows updated in place. requireNonNull throws if
                // the recycler has no item animator, and the cast fails if the animator is not a
                // SimpleItemAnimator.
                Objects.requireNonNull(simpleItemAnimator).setSupportsChangeAnimations(false);
                recycler.setAdapter(adapter);
            }
            // Example: with page 1, a 15-row reply replaces whatever is shown; with page 2, the
            // next 15 rows are appended, giving 30.
            if (this.page == 1) {
                adapter.setData(dataList);
            } else {
                adapter.addData(dataList);
            }
        } else {
            // A nonzero code leaves the list as it was and only shows the server message.
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
