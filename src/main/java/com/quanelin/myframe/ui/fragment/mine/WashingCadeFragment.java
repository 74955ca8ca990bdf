/*
 * Lists the platforms of one type that is passed in through the fragment arguments. initViews
 * creates the DataPresenter. initData reads a serialized TypeInfo stored under the key "data" and
 * shows its platform list through a MultiItemAdapter with an empty-state view. With no arguments,
 * or with no entry under that key, initData returns early and the recycler gets no adapter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import adapter.MultiItemAdapter;
import recycler.BaseRecyclerAdapter;
import app.model6.GameType2;
import app.model6.TypeInfo;
import app.presenter2.DataPresenter;
import app.ui.callback.BaseMvpFragment;

public class WashingCadeFragment extends BaseMvpFragment<DataPresenter> {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        this.presenter = new DataPresenter();
    }

    @Override
    public final void initData() {
        if (getArguments() == null) return;
        TypeInfo washType = (TypeInfo) getArguments().getSerializable("data");
        if (washType == null) return;
        List<GameType2> types = washType.getPlatforms();
        getActivity();
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        BaseRecyclerAdapter recyclerAdapter = new MultiItemAdapter(R.layout.item_washingcode, 16, getActivity(), types);
        // The empty view takes its layout parameters from the recycler but is not attached, so
        // only the adapter decides where it is placed.
        recyclerAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));//设置空页面
        recycler.setAdapter(recyclerAdapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_washcode;
    }
}
