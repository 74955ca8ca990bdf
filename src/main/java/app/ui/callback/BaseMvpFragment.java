/*
 * Fragment base for MVP screens. It inflates getLayoutId once and keeps the root view across view
 * re-creation, binds views, attaches a presenter already assigned by the subclass, and owns its
 * own loading dialog. Calls run in this order: onCreateView inflates, binds and calls initViews;
 * then onViewCreated applies font scale, attaches the presenter, binds again and calls initData.
 * The dialog is closed when the view or the fragment is destroyed.
 */
package app.ui.callback;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanelin.myframe.base.BasePresenter;

import app.R;

import app.trackselection.LocaleUtil;

import app.ui.dialog.MultiTypeHolder;

import app.text.LineJoiner;

import app.chip.ChipBinder;
import app.chip.ChipSpecFactory;

import app.chip.ChipSpec;
import app.crash.EmptyFactory;

import android.app.AlertDialog;

/**
 * 继承该类即可使用mvp
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements MvpView {
    /**
     * Cached root view; once inflated, the same view is returned by later onCreateView calls.
     */
    public View rootView;
    public P presenter;
    public Unbinder unbinder;

    /**
     * Same wiring as BaseMvpActivity.initInjector, starting from a holder built with a null
     * LineJoiner.
     */
    public static void initInjector() {
        MultiTypeHolder multiTypeHolderA = new MultiTypeHolder((LineJoiner) null);
        ChipSpec chipSpec = new ChipSpec();
        multiTypeHolderA.secondary=new ChipBinder(chipSpec);
        multiTypeHolderA.primary =new EmptyFactory();
        new ChipSpecFactory((EmptyFactory) multiTypeHolderA.primary);

    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // onViewCreated replaces this binding, and onDestroyView unbinds that later one.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        Log.v("BaseMvpActivity",getChildFragmentManager().toString());
        return rootView;
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the dialog here ties its lifetime to the view. Unless it was reopened, the call
        // in onDestroy then finds null and does nothing.
        dismissLoading();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Font scale is applied when the view is created and again on each resume.
        LocaleUtil.applyLargeFontScale(getContext(), getResources().getConfiguration());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LocaleUtil.applyLargeFontScale(getContext(), getResources().getConfiguration());
        // presenter must be assigned before the view is created, since nothing in this class sets
        // it.
        if (presenter != null) {
            presenter.attachView(this);
        }
        unbinder = ButterKnife.bind(this, view);
        initData();
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件
     */
    public abstract void initViews();

    public abstract void initData();

    /**
     * Loading dialog owned by this fragment, separate from the host activity's.
     */
    public AlertDialog loadingDialog;

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Unlike the activity's version, touching outside does not cancel this dialog, though back
     * does, and no cancel callback is set.
     */
    public final void showLoading() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.transparentDialog);
            builder.setView(view);
            loadingDialog = builder.create();
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            WindowManager.LayoutParams lp = loadingDialog.getWindow() == null ? null : loadingDialog.getWindow().getAttributes();
            if (lp == null) {
                return;
            }
            loadingDialog.getWindow().setDimAmount(0.8f);
            lp.gravity = Gravity.CENTER;
            // Width and height are raw pixel values, so the dialog window is 200×200 px regardless
            // of screen density.
            lp.width = 200;
            lp.height = 200;
            loadingDialog.getWindow().setAttributes(lp);
        }
    }
}
