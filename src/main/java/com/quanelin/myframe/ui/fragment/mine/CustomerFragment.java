/*
 * Shows one customer-service channel, chosen by the "type" argument. Two of the recognised labels
 * request a contact list from the presenter, and onCustomerListLoaded turns it into a one-column
 * clickable list. The third label loads a web page into linWeb through AgentWeb, using this
 * fragment's chrome client. fileCallback and filesCallback hold pending file-chooser replies.
 * openFileChooser starts a system picker under request code 10000, and onActivityResult answers
 * whichever callback is pending and then clears it.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.MyApplication;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import adapter.MultiItemAdapter;

import app.core.ToastHelper;

import app.listener3.CustomerChromeClient;
import app.listener3.ItemClickHandler;

import app.model6.RecordItem;
import app.model6.RecordListResponse;

import app.presenter3.OrderPresenter;

import app.ui.callback.BaseMvpFragment;

import app.model.TypeRequest;

import recycler.BaseRecyclerAdapter;

import com.just.agentweb.IUrlLoader;
import com.just.agentweb.UrlLoaderImpl;

import app.net.callback.ErrorCallback;

public class CustomerFragment extends BaseMvpFragment<OrderPresenter> implements
        ErrorCallback {
    @BindView(R.id.recycler_customer)
    RecyclerView recyclerCustomer;
    /**
     * Pending single-URI reply, answered and cleared in onActivityResult.
     */
    public ValueCallback fileCallback;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;
    /**
     * Pending multi-URI reply. For request code 10000 it is checked before fileCallback when both
     * are set.
     */
    public ValueCallback filesCallback;

    /**
     * Action for an unrecognised type label. No case of the second switch in initData handles it,
     * so such a fragment loads nothing.
     */
    public static final int defaultType = 0;

    public final CustomerChromeClient webChromeClient = new CustomerChromeClient(this);

    @Override
    public final void initViews() {
        initInjector();
        presenter = new OrderPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragmemt_customer;
    }

    @Override
    public final void initData() {
        RecyclerView recyclerView = recyclerCustomer;
        FragmentActivity activity = getActivity();
        // A span count of 1 gives a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        recyclerView.setLayoutManager(layoutManager);
        String bundle = getArguments().getString("type");
        // clickStatus only matters in the web case, where it selects the second customer URL; a
        // missing key reads as false.
        boolean clickStatus = getArguments().getBoolean("clickStatus");
        TypeRequest typerequest = new TypeRequest();
        int action;
        // The label is first mapped to an int action so the loading branches can switch on it. The
        // label must not be null, because a switch on a null String throws.
        switch (bundle) {
            case "QQ客服":
                action = 1;
                break;
            case "在线客服":
                action = 2;
                break;
            case "微信客服":
                action = 3;
                break;
            default:
                action = defaultType;
                break;
        }
        // Action 3 requests list type 2 and action 1 requests list type 1. Both show the loading
        // indicator, which onCustomerListLoaded dismisses.
        switch (action) {
            case 3:
                typerequest.setType(2);
                presenter.loadOrders(typerequest);
                showLoading();
                break;
            case 2:
                InitActModel initModel = MyApplication.initModel;
                // Without the application's init data there is no URL, so the web view is never
                // created.
                if (initModel == null || initModel.getData() == null) {
                    return;
                }
                // The web view fills linWeb, since -1 is MATCH_PARENT for both dimensions.
                IUrlLoader urlUrlLoader = AgentWeb
                        .with(this)
                        .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .setWebChromeClient(webChromeClient)
                        .createAgentWeb()
                        .ready()
                        .get()
                        .getUrlLoader();
                // customer_url is the default; clickStatus true switches to customer_url2.
                String customerUrl2 = MyApplication.initModel.getData().getCustomer_url();
                if (clickStatus) {
                    customerUrl2 = MyApplication.initModel.getData().getCustomer_url2();
                }
                ((UrlLoaderImpl) urlUrlLoader).loadUrl(customerUrl2);
                break;
            case 1:
                typerequest.setType(1);
                presenter.loadOrders(typerequest);
                showLoading();
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code openFileChooser uses. A result with any other request code
        // only cancels the pending callback by passing it null.
        if (requestCode == 10000) {
            if (fileCallback != null || filesCallback != null) {
                Uri uri = null;
                // -1 is Activity.RESULT_OK; a cancelled pick leaves uri null.
                if (data != null && resultCode == -1) {
                    uri = data.getData();
                }
                if (filesCallback != null) {
                    int i = resultCode;
                    if ((requestCode == 10000) && (filesCallback != null)) {
                        Uri[] results = null;
                        // On success, a multi-selection fills results from the ClipData items;
                        // picking two files with no data string gives an array of two URIs. A
                        // non-null data string then replaces the array with that single URI. A
                        // cancelled pick delivers null.
                        if ((i == -1) && (data != null)) {
                            String dataString = data.getDataString();
                            ClipData clipData = data.getClipData();
                            if (clipData != null) {
                                results = new Uri[clipData.getItemCount()];
                                int index = 0;
                                for (int length = clipData.getItemCount(); index < length; ++index) {
                                    ClipData.Item item = clipData.getItemAt(index);
                                    Uri u = item.getUri();
                                    results[index] = u;
                                }
                            }
                            if (dataString != null) {
                                results = new Uri[]{Uri.parse(dataString)};
                            }
                        }
                        filesCallback.onReceiveValue(results);
                        // The callback is cleared after it is answered, so a later result cannot
                        // answer it again.
                        filesCallback = null;
                    }
                } else {
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(uri);
                        fileCallback = null;
                    }
                }
            }
        } else if (fileCallback != null) {
            // When fileCallback is pending, it alone is answered here; filesCallback is reached
            // only if fileCallback is null.
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        } else if (filesCallback != null) {
            filesCallback.onReceiveValue(null);
            filesCallback = null;
        }
    }

    public static void openFileChooser(CustomerFragment fragment) {
        Intent mediaIntent = new Intent(Intent.ACTION_GET_CONTENT);
        mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mediaIntent.setType("image/*");
        mediaIntent.setType("file/*");
        mediaIntent.setType("*/*");
        Intent chooserIntent = Intent.createChooser(mediaIntent, "Image Chooser");
        fragment.startActivityForResult(chooserIntent, 10000);
    }

    public final void onCustomerListLoaded(RecordListResponse response) {
        dismissLoading();
        if (response.getCode() == 0) {
            List<RecordItem> list = response.getData();
            // A new adapter and empty view are built on every successful response, replacing any
            // earlier list.
            BaseRecyclerAdapter adapter = new MultiItemAdapter(R.layout.item_customer, 7, getActivity(), list);
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recyclerCustomer, false);
            adapter.setEmptyView(emptyView);
            recyclerCustomer.setAdapter(adapter);
            // The click handler gets the same list the adapter shows, so a clicked position
            // indexes the matching item.
            adapter.setOnItemClickListener(new ItemClickHandler(this, list));
        } else if (response.getMsg() != null) {
            ToastHelper.showDefault(response.getMsg());
        }
    }
}
