/*
 * Activity base that wires an MVP presenter and an update presenter into BaseActivity. onCreate
 * sets the layout from getLayoutId, lets initPresenter assign the presenters, binds views,
 * attaches presenter and then calls initData. onDestroy detaches both presenters before
 * BaseActivity's teardown. The class also opens customer-service links in a browser and shows a
 * reusable switch-line dialog, which showUpdate unblocks by clearing switchLineBlocked.
 */
package app.ui.callback;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BasePresenter;

import app.R;

import app.trackselection.GuardClickListener;

import app.crash.EmptyFactory;

import app.ui.click.ClickDispatcher;

import app.model6.ProfileResponse;

import app.update.UpdatePresenter;
import app.update.UpdateView;

import app.ui.dialog.MultiTypeHolder;

import app.chip.ChipBinder;
import app.chip.ChipSpecFactory;

import app.chip.ChipSpec;

import android.app.AlertDialog;

/**
 * 继承该类即可使用mvp
 */
public abstract class BaseMvpActivity<P extends BasePresenter, E extends UpdatePresenter> extends BaseActivity implements MvpView, UpdateView {

    public AlertDialog switchLineDialog = null;
    public P presenter;
    public E extraPresenter;
    public Unbinder unbinder2;
    /**
     * While true, showSwitchLineDialog returns without showing anything; showUpdate clears it.
     */
    public boolean switchLineBlocked = false;

    /**
     * Builds a MultiTypeHolder with a ChipBinder over a fresh ChipSpec as secondary and an
     * EmptyFactory as primary. It then passes that factory to a new ChipSpecFactory and returns
     * nothing.
     */
    public static void initInjector() {
        MultiTypeHolder multiTypeHolderA = new MultiTypeHolder((Object) null);
        ChipSpec chipSpec = new ChipSpec();
        multiTypeHolderA.secondary = new ChipBinder(chipSpec);
        multiTypeHolderA.primary = new EmptyFactory();
        new ChipSpecFactory((EmptyFactory) multiTypeHolderA.primary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // initPresenter must set presenter before the attach below; a null presenter is simply not
        // attached.
        initPresenter();
        Log.v("BaseMvpActivity", this.getLocalClassName());
        // This binding is kept in unbinder2 and released in onDestroy, separately from the one
        // BaseActivity.setContentView made.
        unbinder2 = ButterKnife.bind(this, this.getWindow().getDecorView());
        ButterKnife.bind(this, this.getWindow().getDecorView());
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData();
    }

    @Override
    public void onDestroy() {
        // Presenters are detached before super.onDestroy, so they stop reaching the view before
        // its bindings are released.
        if (presenter != null) {
            presenter.detachView();
        }
        if (extraPresenter != null) {
            extraPresenter.detachView();
        }
        unbinder2.unbind();
        super.onDestroy();
    }

    public final void onClickVisitWeb() {
        // customerId is used directly as the URL; null means no browser is opened.
        String webUrl = MyApplication.customerId;
        Log.d("onClickCancel", "onClickCancel: " + webUrl);
        if (webUrl == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        startActivity(intent);
    }

    @Override
    public void showUpdate(ProfileResponse update) {
        dismissLoading();
        switchLineBlocked = false;
    }

    public final void onClickCustomerService() {
        // Prefers customer_url from the init model's data and falls back to customerId only when
        // initModel or its data is null. A present data object with a null customer_url therefore
        // still yields null and opens nothing.
        String customerUrl = (MyApplication.initModel != null && MyApplication.initModel.getData() != null) ? MyApplication.initModel.getData().getCustomer_url() : MyApplication.customerId;
        if (customerUrl == null) {
            return;
        }
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(customerUrl));
        startActivity(it);
    }

    public final void showSwitchLineDialog() {
        if (switchLineBlocked) {
            return;
        }

        // The dialog is built and shown on the first call only; later calls re-show the same
        // instance if it is hidden.
        if (null == switchLineDialog) {
            switchLineDialog = new AlertDialog.Builder(this).create();
            switchLineDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View v1 = LayoutInflater.from(this).inflate(R.layout.dialog_switch_line, null);
            switchLineDialog.setCancelable(true);
            switchLineDialog.setView(v1);
            switchLineDialog.show();

            // Cancel clicks go to a ClickDispatcher and submit clicks to a GuardClickListener,
            // each built with a number and this activity. Cancelling the dialog posts a log event
            // through DialogCancelLogger.
            View viewCancel = v1.findViewById(R.id.et_cancel);
            viewCancel.setOnClickListener(new ClickDispatcher(12, this));
            View viewSubmit = v1.findViewById(R.id.et_submit);
            viewSubmit.setOnClickListener(new GuardClickListener(5, this));
            switchLineDialog.setOnCancelListener(new DialogCancelLogger());
        } else {
            if (!switchLineDialog.isShowing()) {
                switchLineDialog.show();
            }
        }
    }

    /**
     * 获取布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化presenter
     */
    public abstract void initPresenter();
}
