/*
 * Shows USDT recharge channels, lets the user pick one, displays its chain name, address and a
 * rate hint, and submits a transaction ID with a USDT amount as a recharge order. initData reads
 * the channel texts from the "data" argument and asks the presenter for channels. onChannelsLoaded
 * fills a three-column grid, selects the first channel and stores its rate, address and id in
 * shared fields; selectChannel writes the same fields for another index. onChange turns amount
 * edits into the credited-amount hint using exchangeRate, onClick sends channelId with the entered
 * values, and showPayTip reports the order result.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.Hashtable;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.ui.callback.BaseMvpFragment;
import app.model6.BaseResponse;
import app.model6.ChannelInfo;
import app.model6.PageResponse;
import app.model6.RechargeChannel;
import app.marker3.NodeMarker;
import dialog.DialogBuilder;
import app.crash.UiHelpers;
import app.lottery2.ItemClickHandler;
import app.model.RechargeOrderRequest;
import app.popup.PopupHelper;
import app.presenter4.UsdtPresenter;
import recycler.BaseRecyclerAdapter;
import app.core.ToastHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import app.util.CommonUtils;
import app.util.TextChangeListener;
import app.util.TextWatcherAdapter;

public class USDTFragment extends BaseMvpFragment<UsdtPresenter> implements NodeMarker, TextChangeListener, app.view2.BaseView {

    /**
     * Rate of the selected channel, kept as text and parsed on every amount edit in onChange to
     * compute the hint.
     */
    public String exchangeRate;


    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.huilv)
    TextView huilv;

    @BindView(R.id.usdt_money)
    EditText usdt_money;

    @BindView(R.id.et_id)
    EditText et_id;

    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.text_1)
    TextView text_1;

    @BindView(R.id.text_2)
    TextView text_2;

    @BindView(R.id.text_3)
    TextView text_3;

    /**
     * Channel texts read from the "data" argument in initData; its first three texts fill text_1
     * to text_3.
     */
    public ChannelInfo textData;

    /**
     * Address of the selected channel; it is shown in tv_address, passed to createQrCode and
     * copied by the copy button.
     */
    public String rechargeAddress;

    /**
     * Id of the selected channel, sent as the order id by the charge button.
     */
    public String channelId;

    @OnClick({R.id.copy_address, R.id.btn_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_address:
                // 复制到剪贴板
                CommonUtils.copyToClipboard(getActivity(), rechargeAddress);
                // The toast shows the copied address itself rather than a fixed message.
                ToastHelper.showDefault(rechargeAddress);
                break;
            case R.id.btn_charge: {

                // The transaction ID is checked before the amount, so an empty ID is reported
                // first even when the amount is also missing.
                String id = UiHelpers.getTrimmedText(et_id);

                String money = UiHelpers.getTrimmedText(usdt_money);
                if (TextUtils.isEmpty(id)) {
                    ToastHelper.showDefault("请输入交易ID");
                    return;
                }

                // Empty or non-numeric text counts as zero. Zero and negative amounts are
                // rejected with the same toast.
                double usdtAmount;
                try {
                    usdtAmount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    usdtAmount = 0;
                }
                if (usdtAmount <= 0) {
                    ToastHelper.showDefault("请输入充值usdt数量");
                    return;
                }

                // The order carries the trimmed amount text, not usdtAmount, so "0.50" is sent as
                // typed; the parse above only decides whether to submit.
                RechargeOrderRequest rechargeRequest = new RechargeOrderRequest();
                rechargeRequest.setId(channelId);
                rechargeRequest.setTransactionId(id);
                rechargeRequest.setRechargeNumber(money);

                presenter.requestOrder(rechargeRequest);
            }
                break;
        }
    }

    @Override
    public final void initViews() {
        BaseMvpFragment.initInjector();
        // initData calls this presenter, so initViews must run before it.
        presenter = new UsdtPresenter();

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_usdt;
    }

    @Override
    public final void initData() {
        if (getArguments() != null) {
            textData = (ChannelInfo) getArguments().getSerializable("data");
        }
        // Null texts are replaced with empty strings.
        text_1.setText(null == textData.getTex1() ? "" : textData.getTex1());
        text_2.setText(null == textData.getTex2() ? "" : textData.getTex2());
        text_3.setText(null == textData.getTex3() ? "" : textData.getTex3());
        // The transaction-ID field gets its own watcher here; the amount field's watcher is
        // attached only after channels load.
        et_id.addTextChangedListener(new TextWatcherAdapter(new AlphanumericWatcher(this), 0));

        // The request is sent before the loading indicator appears; onChannelsLoaded dismisses it
        // whatever the response code.
        presenter.requestUsdtAddress();
        showLoading();
    }

    /**
     * Makes the channel at idx current: marks it in the adapter, redraws the list through rcv,
     * copies its rate, address and id into the fragment's fields, rebuilds the QR bitmap and
     * resets the hint to a zero amount. The steps after the adapter update repeat the default
     * selection in onChannelsLoaded, so both must change together.
     */
    public static void selectChannel(USDTFragment context, MultiTypeAdapter adapter, List<RechargeChannel> data, BaseRecyclerAdapter rcv, int idx) {
        adapter.setSelectedPosition(idx);
        rcv.notifyDataSetChanged();

        RechargeChannel rechargeChannel = data.get(idx);

        String chainName = rechargeChannel.getChain_name();

        context.exchangeRate = rechargeChannel.getExchange_rate();
        context.rechargeAddress = rechargeChannel.getRecharge_address();
        context.channelId = rechargeChannel.getId();

        context.createQrCode(context.rechargeAddress);

        context.tv_name.setText(chainName);
        context.tv_address.setText(context.rechargeAddress);

        // The hint is reset to zero for the new rate even if the amount field still holds text; it
        // refreshes on the next edit.
        context.huilv.setText("最终充值到账金额为：" + 0 + "(" + 0 + "USDT*当前汇率" + context.exchangeRate + "元)");

    }


    /**
     * Only code 0 updates the page; any other code just closes the loading indicator. The first
     * channel is selected by default when data is not empty.
     */
    public final void onChannelsLoaded(PageResponse userInfo) {
        dismissLoading();
        if (userInfo.getCode() == 0) {
            List<RechargeChannel> data = userInfo.getData().getData();

            // Three columns; the same adapter instance receives both the default selection and the
            // click handler below.
            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 3));

            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(R.layout.item_recharge_qudao, data, getActivity(), 15);

            recyclerQudao.setAdapter(multiTypeAdapter);

            // With no channels the grid stays empty and the rate, address and id fields keep
            // whatever they held before.
            if (data.isEmpty()) {
                return;
            }


            multiTypeAdapter.setSelectedPosition(0);

            RechargeChannel rechargeChannel = data.get(0);

            String chainName = rechargeChannel.getChain_name();

            USDTFragment context = this;
            context.exchangeRate = rechargeChannel.getExchange_rate();
            context.rechargeAddress = rechargeChannel.getRecharge_address();
            context.channelId = rechargeChannel.getId();

            this.createQrCode(this.rechargeAddress);

            tv_name.setText(chainName);
            tv_address.setText(this.rechargeAddress);

            // At amount zero the hint shows 0 for both the amount and the total, with the rate
            // text as received.
            huilv.setText("最终充值到账金额为：" + 0 + "(" + 0 + "USDT*当前汇率" + context.exchangeRate + "元)");


            multiTypeAdapter.itemClickListener = new ItemClickHandler(this, multiTypeAdapter, data, 6);

            // Attached only on a successful load, so before that, edits to the amount do not
            // update the hint; changes arrive in onChange.
            usdt_money.addTextChangedListener(new TextWatcherAdapter(this, 0));


        }
    }


    /**
     * Encodes url as a 200 by 200 QR bitmap, black for set modules and white otherwise; returns
     * null for null or empty input and when encoding throws WriterException.
     */
    public final Bitmap createQrCode(String url) {
        try {

            //判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }

            Hashtable<EncodeHintType, String> hst = new Hashtable<>();

            // Forces UTF-8 for the encoded content.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //生成二维矩阵
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 200, 200, hst);


            //二维矩阵转为一维像素数组
            int[] pixels = new int[200 * 200];
            // Row-major fill: the module at x=3, y=2 lands at index 2*200+3 = 403; 0xff000000 is
            // opaque black and 0xffffffff opaque white.
            for (int y = 0; y < 200; y++) {
                for (int x = 0; x < 200; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * 200 + x] = 0xff000000;
                    } else {
                        pixels[y * 200 + x] = 0xffffffff;
                    }
                }
            }

            //生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            // Stride 200 matches the row width used when filling pixels.
            bitmap.setPixels(pixels, 0, 200, 0, 0, 200, 200);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public final void onBeforeChange() {

    }


    /**
     * usdt_money 输入变化时刷新到账金额提示
     */
    @Override
    public final void onChange(CharSequence charSequence) {
        // Empty text resets the hint to zero with the current rate.
        if (TextUtils.isEmpty(charSequence)) {
            this.huilv.setText("最终充值到账金额为：" + 0 + "(" + 0 + "USDT*当前汇率" + this.exchangeRate + "元)");
        } else {
            // The dot is stripped along with any commas, so "1.5" becomes "15" and "1,5.0" becomes
            // "150"; setText fires the watcher again with the cleaned text, which then takes the
            // numeric branch.
            if (charSequence.toString().contains(".")) {
                // 编辑框设置数字
                String s = charSequence.toString().replace(".", "");

                String replace = s.replace(",", "");

                usdt_money.setText(replace);

                Editable etext = usdt_money.getText();
                // setText puts the cursor at the start, so it is moved back to the end for
                // continued typing.
                usdt_money.setSelection(etext.length());
            } else {

                double usdt_moneySum;
                try {
                    usdt_moneySum = Double.parseDouble(charSequence.toString());
                } catch (NumberFormatException e) {
                    // Unparsable text such as "-" leaves the hint unchanged.
                    return;
                }

                // Example: "10" with exchangeRate "7.2" gives 10*7.2 = 72, formatted by
                // CommonUtils.formatDecimal and followed by the typed amount and the rate.
                this.huilv.setText("最终充值到账金额为：" + CommonUtils.formatDecimal(usdt_moneySum * Double.parseDouble(this.exchangeRate)) + "(" + charSequence + "USDT*当前汇率" + this.exchangeRate + "元)");
            }
        }

    }


    @Override
    public final void onAfterChange() {

    }


    /**
     * Code 0 opens a centred, dimmed popup anchored to layout with the arrival notice; other codes
     * toast the message when there is one.
     */
    public final void showPayTip(BaseResponse data) {
        if (data.getCode() == 0) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_unline, null);

            DialogBuilder db = new DialogBuilder(getActivity());
            db.setView(contentView);
            db.setDimBackground();
            db.setDimAmount(0.7f);
            PopupHelper popupHelper = db.build();

            // The popup is shown first; its text and button are then filled on the already
            // inflated contentView.
            popupHelper.show(layout, Gravity.CENTER);

            TextView know = contentView.findViewById(R.id.know);
            TextView content_tip = contentView.findViewById(R.id.content_tip);

            content_tip.setText(Html.fromHtml("<font color='#000000'>成功付款后，将自动到账请注意查看。" + "\n如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));

            // The button only closes the popup.
            know.setOnClickListener(v -> {
                popupHelper.dismiss();
            });

        } else {
            if (data.getMsg() != null) {
                ToastHelper.showDefault(data.getMsg());
            }
        }
    }
}
