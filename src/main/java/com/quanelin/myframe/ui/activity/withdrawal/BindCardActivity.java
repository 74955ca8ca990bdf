/*
 * Lets the user bind a bank card: initData requests the bank list and a bank-name text from
 * BindPresenter and builds a chooser dialog whose list is filled once the list reply arrives.
 * Picking an entry goes through selectBank, which records the bank's code, name and id, loads its
 * icon and closes the dialog. The bind button checks four fields and sends a type-1
 * BankCardRequest, and onLayoutChanged reports the result and finishes on success. httpError
 * clears the loading indicator for any failed request.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.ui.callback.BaseMvpActivity;
import app.refresh.callback.RefreshCallback;
import app.dialog.base.BaseRoomDialog;
import app.model6.BankCard;
import app.model6.BankNameResponse;
import app.model6.BaseResponse;
import app.model6.ItemListResponse;
import app.crash.UiHelpers;
import image.ImageLoader;
import app.listener.ItemClickListener;
import app.model.BankCardRequest;
import presenter.BindPresenter;
import recycler.BaseRecyclerAdapter;
import app.toast.ToastUtils;
import app.update.UpdatePresenter;
import app.util.CommonUtils;

public class BindCardActivity extends BaseMvpActivity implements RefreshCallback {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.bank_name)
    EditText realName;
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.bank_choose)
    TextView bankChoose;
    @BindView(R.id.bank_card)
    EditText bankCard;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bing_card)
    TextView bingCard;
    @BindView(R.id.bank_text)
    TextView bankText;

    /**
     * bankCode, bankName and bankId are set only by selectBank; before any pick they keep their
     * defaults of null, null and 0, and those are what the request carries.
     */
    public String bankCode;
    public String bankName;
    public int bankId;
    /**
     * Built once in initData and reused; its recycler gets an adapter only when the list reply
     * arrives, so opening it earlier shows an empty list.
     */
    public BaseRoomDialog chooseDialog;
    public View dialogView;
    public RecyclerView cardRecycler;
    public MultiTypeAdapter cardAdapter;
    /**
     * selectBank indexes this list by position and uses cardAdapter, so both must have been set by
     * onLoadFailed before any selection.
     */
    public List<BankCard> bankList;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_bindcard;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new BindPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("绑定银行卡");
        ((BindPresenter) presenter).loadBankList();
        ((BindPresenter) presenter).loadBankName();
        showLoading();
        dialogView = View.inflate(this, R.layout.dialog_choose_card, null);
        cardRecycler = dialogView.findViewById(R.id.recycler_card);
        LinearLayoutManager layoutManager = new XLinearLayoutManager();
        cardRecycler.setLayoutManager(layoutManager);
        chooseDialog = new BaseRoomDialog(this, 0);
        chooseDialog.setContentView(dialogView);

    }

    @Override
    public final void httpError(String msg) {
        ToastUtils.showDefault(msg);
        dismissLoading();
    }

    @OnClick({R.id.back, R.id.bank_choose, R.id.bing_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bank_choose:
                chooseDialog.show();
                break;
            case R.id.bing_card:
                String name = UiHelpers.getTrimmedText(realName);
                // The bank sent is the chooser label's text rather than bankName, while code and
                // id come from the fields selectBank sets.
                String bank = bankChoose.getText().toString().trim();
                String card = UiHelpers.getTrimmedText(bankCard);
                String address = UiHelpers.getTrimmedText(bankAddress);
                // Checks run in on-screen order and stop at the first empty value with one toast;
                // fields are trimmed, so whitespace-only input fails.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showDefault(getResources().getString(R.string.qsrndxm));
                    return;
                }
                if (TextUtils.isEmpty(bank)) {
                    ToastUtils.showDefault(getResources().getString(R.string.qxzkhh));
                    return;
                }
                if (TextUtils.isEmpty(card)) {
                    ToastUtils.showDefault(getResources().getString(R.string.qsrkhhkh));
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showDefault(getResources().getString(R.string.qsrkhhdz));
                    return;
                }
                BankCardRequest request = new BankCardRequest();
                request.setType(1);
                request.setRealName(name);
                request.setBankCode(bankCode);
                request.setBankName(bank);
                request.setBankAccount(card);
                request.setBankAddress(address);
                request.setBankId(bankId);
                ((BindPresenter) presenter).bindBankCard(request);
                showLoading();
                break;
        }
    }


    @Override
    public final void onLoadFailed(ItemListResponse response) {
        dismissLoading();
        if (response.getCode() == 0) {
            bankList = response.getData();
            cardAdapter = new MultiTypeAdapter(R.layout.bank_item_card, 10, this, bankList);
            cardRecycler.setAdapter(cardAdapter);
            cardAdapter.itemClickListener = new ItemClickListener(23, this);
        } else {
            ToastUtils.showDefault(response.getMsg());
        }
    }

    /**
     * Static, taking the activity explicitly: copies the chosen bank's code, name and id, starts
     * an icon load that hides the icon on failure and shows it when ready, then labels the
     * chooser, marks the row selected and closes the dialog. position must be a valid index into
     * bankList.
     */
    public static void selectBank(BindCardActivity activity, BaseRecyclerAdapter adapter, int position) {
        activity.bankCode = activity.bankList.get(position).getBankCode();
        activity.bankName = activity.bankList.get(position).getBankName();
        activity.bankId = activity.bankList.get(position).getId();
        ImageLoader.loadImage(activity, activity.bankList.get(position).getBankIcon(), activity.bankIcon, new RequestListener() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                activity.bankIcon.setVisibility(View.GONE);
                // Returning false lets Glide go on with its normal handling; this listener only
                // toggles the icon's visibility.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                activity.bankIcon.setVisibility(View.VISIBLE);
                return false;
            }
        });
        activity.bankChoose.setText(activity.bankName);
        activity.cardAdapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        activity.chooseDialog.dismiss();
    }

    @Override
    public final void onDataLoaded(BankNameResponse response) {
        // Code 0 with non-null data replaces the bank text; any other reply is ignored without a
        // toast.
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                bankText.setText(response.getData());
            }
        }
    }

    @Override
    public final void onLayoutChanged(BaseResponse response) {
        dismissLoading();
        // Both 0 and 200 count as success, while the GOPAY screen accepts only 0; success shows a
        // toast and closes the screen, otherwise the server message is shown and the form stays.
        if (response.getCode() == 0 || response.getCode() == 200) {
            ToastUtils.showDefault(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastUtils.showDefault(response.getMsg());
        }
    }
}
