package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.core.ToastHelper;
import app.model6.Article;
import app.model6.ArticleListResponse;
import app.net.callback.PooledRequest;
import app.presenter3.ProfilePresenter;
import app.ui.callback.BaseMvpFragment;

public class MessageNoticeFragment extends BaseMvpFragment<ProfilePresenter> implements PooledRequest {

    @BindView(R.id.recycler_notice)
    RecyclerView recyclerNotice;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_notice;
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        presenter = new ProfilePresenter();
    }

    @Override
    public final void initData() {
        ((ProfilePresenter) presenter).loadProfile();
        getActivity();
        recyclerNotice.setLayoutManager(new XLinearLayoutManager(1));
        showLoading();
    }

    public final void onNoticeList(ArticleListResponse response) {
        dismissLoading();
        if (response.getCode() == 0) {
            List<Article> notices = response.getData();
            MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_messge_notice, notices, getActivity(), 9);
            recyclerNotice.setAdapter(adapter);
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
