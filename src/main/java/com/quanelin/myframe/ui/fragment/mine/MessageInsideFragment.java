/*
 * In-app message tab of the message box: it loads the message list on start and shows a loading
 * indicator until a result or an error comes back. handleResult builds a new MessageTipAdapter
 * from the returned list on each success; any other code shows the response message.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.ui.callback.BaseMvpFragment;

import app.core.ToastHelper;

import app.net.callback.HttpCallback;

import app.model6.BankListResponse;
import app.model6.Message2;

import app.presenter3.InfoPresenter;

import app.message.adapter.MessageTipAdapter;

/**
 * 消息盒子 子页面:站内信息
 */
public class MessageInsideFragment extends BaseMvpFragment<InfoPresenter> implements HttpCallback{

    @BindView(R.id.recycler_inside)
    RecyclerView recyclerInside;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_inside;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new InfoPresenter();
    }

    @Override
    public final void initData() {
        // The layout manager is set before the request starts, so the adapter set later in
        // handleResult can lay out at once.
        recyclerInside.setLayoutManager(new XLinearLayoutManager(LinearLayout.VERTICAL));
        presenter.loadMessages();
        showLoading();
    }

    @Override
    public final void handleResult(BankListResponse response) {
        dismissLoading();
        if(response.getCode() == 0){
            List<Message2> data = response.getData();
            // The host activity is passed twice, once as a context and once cast to
            // MessageCenterActivity, so this fragment must be hosted by that activity.
            MessageTipAdapter messageTipAdapter = new MessageTipAdapter(data,getActivity(),
                    (MessageCenterActivity) getActivity());
            recyclerInside.setAdapter(messageTipAdapter);
        }else{
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public final void httpError(String msg) {
        // On error the indicator is dismissed and no message is shown.
        dismissLoading();
    }
}
