package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanelin.myframe.base.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.callback.MvpView;

/**
 * Base of the Mark Six play pages (lists of bet options): makes its presenter (createPresenter) and
 * attaches it, inflates the page's layout and binds its views, then lets the page build its list
 * (initViews). refresh() clears the page's selection, e.g. when the bet slip is emptied.
 */
public abstract class BaseListFragment<P extends BasePresenter> extends Fragment implements MvpView {
    /**
     * Set by createPresenter; it may stay null, so every use checks for null.
     */
    public P presenter;
    /** The hosting activity, set on attach. */
    public Activity activity;
    public View rootView;
    private Unbinder unbinder;

    /** Clears the page's selection and shows its options again. */
    public abstract void refresh();

    /** Creates {@link #presenter}. */
    public abstract void createPresenter();

    /** Builds the page's list once its views are bound. */
    public abstract void initViews();

    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before any view, so initViews can use it.
        createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = createContentView(inflater, container);
        // Binding runs before initViews so bound fields are already set.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    /** The page's root view; by default the layout of getLayoutId(). */
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so bindings are released here and a second call does
        // nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy so the presenter stops reaching this fragment first.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /** The loading dialog while one is shown, else null. */
    public android.app.AlertDialog loadingDialog;

    /** Shows the shared loading dialog (dialog_loading) until dismissLoading; needs an attached activity. */
    public final void showLoading() {
        // Built once and reused while it is open, so repeated calls show a single dialog.
        if (loadingDialog == null) {
            android.view.View view = LayoutInflater.from(getActivity()).inflate(app.R.layout.dialog_loading, null);
            loadingDialog = new android.app.AlertDialog.Builder(getActivity(), app.R.style.transparentDialog)
                    .setView(view)
                    .create();
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Closes the loading dialog if one is shown. */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the next showLoading builds a fresh dialog from the current activity.
            loadingDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The activity is not held after detach.
        activity = null;
    }
}
