/*
 * Shows the list of VIP level settings. initData sends the request, gives the RecyclerView a
 * layout manager and shows loading. onVipInfoLoaded hides the loading and, on code 0, builds a
 * MultiItemAdapter over the returned VipSet list using the item_vip_detail row layout. Any other
 * code shows the server's message instead.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ToastHelper;
import app.model6.DetailResponse4;
import app.model6.VipSet;
import app.net.callback.RequestCallback;
import app.presenter3.VipDetailPresenter;
import app.ui.callback.BaseMvpFragment;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import com.quanelin.myframe.R;

import java.util.List;

import adapter.MultiItemAdapter;

///会员详情
public class VipDetailFragment extends BaseMvpFragment<VipDetailPresenter> implements RequestCallback {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }


    @Override
    public final void initViews() {
        initInjector();
        presenter = new VipDetailPresenter();
    }

    @Override
    public final void initData() {
       // Until onVipInfoLoaded attaches an adapter, the list has nothing to show.
       presenter.loadVipDetail();
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        showLoading();
    }

    public final void onVipInfoLoaded(DetailResponse4 data) {
        dismissLoading();
        // On failure no adapter is set, so the list stays empty.
        if(data.getCode() == 0){
            List<VipSet> list= data.getData().getVipSetList();
            MultiItemAdapter<VipSet> adapter= new MultiItemAdapter<VipSet>(R.layout.item_vip_detail,15, getActivity(), list);
            recycler.setAdapter(adapter);
        }else{
            ToastHelper.showDefault(data.getMsg());
        }
    }
}
