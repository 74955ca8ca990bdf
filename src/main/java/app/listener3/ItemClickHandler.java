/*
 * Handles taps on rows of two different lists, depending on which fragment owns the handler.
 * onItemClick treats the owner as a CustomerFragment with RecordItem rows and, based on the row's
 * type, opens an installed app or shows a toast if that app is missing. onItemChildClick treats
 * the owner as a WithdrawalCardFragment with BankCard3 rows and sends the tapped card's id to the
 * presenter. Each instance fits only one owner, because the other method would fail its cast.
 */
package app.listener3;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import recycler.BaseRecyclerAdapter;
import app.recycler.ItemClickListener;
import app.recycler.ListCallback;
import app.core.ToastHelper;
import app.model6.BankCard3;
import app.model6.RecordItem;
import app.presenter3.WithdrawalCardPresenter;
import app.ui.callback.BaseMvpFragment;
import app.util.CommonUtils;

import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

public final class ItemClickHandler implements ListCallback, ItemClickListener {
    public final BaseMvpFragment owner;
    /**
     * Rows are read by adapter position i, so an index outside this list makes get throw.
     */
    public final List items;

    public ItemClickHandler(BaseMvpFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onItemClick(int i, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        CustomerFragment customerFragment = (CustomerFragment) this.owner;
        int i2 = CustomerFragment.defaultType;
        RecordItem contactItem = (RecordItem) this.items.get(i);
        // Types 1 and 2 each first check that a package is installed; any other type does nothing.
        switch (contactItem.getType()) {
            case 1:
                if (CommonUtils.isPackageInstalled(customerFragment.getActivity(), "com.tencent.mobileqq")) {
                    // The row's code is appended to the URI without escaping and becomes the value
                    // of the uin query parameter.
                    customerFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + ((RecordItem) this.items.get(i)).getCode())));
                    return;
                } else {
                    ToastHelper.showDefault(customerFragment.getResources().getString(R.string.bjwanqqyy));
                    return;
                }
            case 2:
                if (CommonUtils.isPackageInstalled(customerFragment.getActivity(), "com.tencent.mm")) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the app's launcher activity
                    // starts in its own task.
                    intent.addFlags(268435456);
                    intent.setComponent(componentName);
                    customerFragment.startActivity(intent);
                    return;
                }
                ToastHelper.showDefault(customerFragment.getResources().getString(R.string.bjwazwxyu));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemChildClick(int i, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        WithdrawalCardFragment withdrawalCardFragment = (WithdrawalCardFragment) this.owner;
        int i2 = WithdrawalCardFragment.DEFAULT_TYPE;
        String id = ((BankCard3) this.items.get(i)).getId();
        // The card id is written onto the fragment's shared pageLoader, which then serves as the
        // request for loadBankCards; the loading indicator is shown after the call.
        withdrawalCardFragment.pageLoader.setId(id);
        ((WithdrawalCardPresenter) withdrawalCardFragment.presenter).loadBankCards(withdrawalCardFragment.pageLoader);
        withdrawalCardFragment.showLoading();
    }
}
