/*
 * Shows one category's discount list in a RecyclerView. A parent supplies the category id and
 * itself through the two-argument constructor, and the id is also stored in the arguments under
 * "id". initViews creates the presenter, so it must run before initData. initData restores the id
 * and parent, asks the presenter for the discounts and sets up the layout manager and scroll
 * listener. The response then arrives in showDiscounts, which builds a ChipAdapter over its data
 * and wires item clicks.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemIdRequest;
import app.model6.ListResponse;
import app.ui.callback.BaseMvpFragment;
import app.ui.dialog.ItemClickDispatcher;
import app.util.ShowHideListener;

import adapter.ChipAdapter;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import contract.ChessDiscountView;

import fdjskt.lmxeye.rnwaqr.R;

import java.lang.ref.WeakReference;
import java.util.List;

import actionpresenter.ChessDiscountPresenter;

import recycler.BaseRecyclerAdapter;

import app.ui.listener.ScrollListener;

public class ChessDiscountFragment extends BaseMvpFragment<ChessDiscountPresenter> implements ChessDiscountView {
    public static final int START_PAGE = 0;

    @BindView(R.id.recycler_chess_discount)
    RecyclerView recyclerChessDiscount;

    public String categoryId;

    public XLinearLayoutManager layoutManager;

    /**
     * This parent reference is cleared in onDetach, so a detached fragment keeps no reference to
     * its parent.
     */
    public ShowHideListener parentFragment;

    /**
     * This no-argument form is used when the system recreates the fragment. initData then takes
     * categoryId back from the arguments and parentFragment from the parent fragment.
     */
    public ChessDiscountFragment() {
    }

    /**
     * The id goes into both the field and the "id" argument, so it is readable at once and also
     * available from the arguments in initData.
     */
    public ChessDiscountFragment(String categoryId, ChildActionFragment fragment) {
        Bundle args = new Bundle();
        args.putString("id", categoryId);
        setArguments(args);
        this.categoryId = categoryId;
        this.parentFragment = fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.parentFragment = null;
    }

    @Override
    public final void initViews() {
        // The presenter created here is the one initData calls loadDiscounts on.
        BaseMvpFragment.initInjector();
        this.presenter = new ChessDiscountPresenter();
    }

    public final void showDiscounts(ListResponse response) {
        BaseRecyclerAdapter adapter;
        dismissLoading();
        // A response code of 0 is the only case that installs a new adapter. Any other code leaves
        // the current adapter, if there is one, in place, but the loading indicator is dismissed
        // either way.
        if (response.getCode() == 0) {
            List data = response.getData();
            Log.d("rowan-dev-cd-adapter", "DATA:" + data.size());
            // The adapter reaches the activity only through a WeakReference.
            adapter = new ChipAdapter(data, new WeakReference(getActivity()));
            this.recyclerChessDiscount.setAdapter(adapter);
            // The click dispatcher is attached after setAdapter to the same adapter object. It
            // gets selector 20, this fragment and the same data list the adapter displays.
            adapter.itemClickListener = new ItemClickDispatcher(20, this, data);
        }
    }

    @Override
    public final void initData() {
        // When arguments exist, their id replaces the field value. A recreated instance therefore
        // gets its id back, while a fragment without arguments keeps whatever the field holds.
        if (getArguments() != null) {
            this.categoryId = getArguments().getString("id");
        }
        // After recreation the field is null, so the parent comes from getParentFragment instead.
        // The cast throws ClassCastException if that parent is not a ShowHideListener.
        if (this.parentFragment == null) {
            this.parentFragment = (ShowHideListener) getParentFragment();
        }
        ItemIdRequest request = new ItemIdRequest();
        request.setId(this.categoryId);
        this.presenter.loadDiscounts(request);
        getActivity().getApplicationContext();
        this.layoutManager = new XLinearLayoutManager(1);
        this.recyclerChessDiscount.setLayoutManager(this.layoutManager);
        // Scroll events go to a ScrollListener built with selector 3 and this fragment.
        this.recyclerChessDiscount.addOnScrollListener(new ScrollListener(3, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chess_discount;
    }
}
