/*
 * Runs a ten-sector prize wheel. initData asks the presenter for the wheel and its records,
 * onPrizeInfoLoaded builds the WheelConfig and attaches a WheelRotateListener of type 1, and
 * onSpinResult turns a spin result into a wheel position. rotateTimes and prizeList are public
 * because WheelRotateListener reads them: rotateTimes decides whether a spin may start, and
 * prizeList names the prize where the wheel stops. The two text links open either a reused detail
 * dialog or a rule popup.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import app.R;

import java.util.ArrayList;
import java.util.List;

import app.model.WheelRecordRequest;

import app.wheel.TurntablePresenter;

import app.ui.callback.BaseMvpFragment;

import app.core.ToastHelper;

import dialog.DialogBuilder;

import app.model7.RoomDataResponse;
import app.model7.WheelResultResponse;
import app.model7.WheelPrize;

import app.wheelsurf.WheelConfig;

import app.dialog.TurntableDialogFragment;

import adapter.rule.LotteryAdapter;

import app.service.NoticeService;

public class TurntableFragment extends BaseMvpFragment<TurntablePresenter> implements NoticeService {

    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.zp_detail)
    TextView zpDetail;
    @BindView(R.id.zp_rule)
    TextView zpRule;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_last_money)
    TextView tv_last_money;
    @BindView(R.id.tv_last_times)
    TextView tv_last_times;
    /**
     * Spins left, as last reported by the server; WheelRotateListener only requests a spin while
     * this is at least 1.
     */
    public int rotateTimes;
    public TurntableDialogFragment detailDialog;
    /**
     * Prizes in the server's order; the position arithmetic in onSpinResult and
     * WheelRotateListener.onRotateEnd relies on this order staying the same between the two.
     */
    public List<WheelPrize> prizeList;
    public List ruleList;

    @Override
    public final void initViews() {
        initInjector();
       // initData dereferences presenter, so this must run before it.
       presenter = new TurntablePresenter();
    }

    @Override
    public final void initData() {
        WheelRecordRequest request = new WheelRecordRequest();
        request.setWheelType(0);
        presenter.loadTurntableRecords();
        presenter.loadTurntable(request);
    }

    @OnClick({R.id.zp_detail, R.id.zp_rule})
    public void onClick(View v) {
            switch (v.getId()) {
                case R.id.zp_detail:
                    // One dialog instance is kept and reused across clicks; the isAdded check
                    // avoids showing a fragment that is already attached, which the
                    // FragmentManager would reject.
                    if (detailDialog == null) {
                        detailDialog = new TurntableDialogFragment(0);
                    }
                    if (!detailDialog.isAdded()) {
                        detailDialog.show(getChildFragmentManager(), "Dialog");
                    }
                    break;
                case R.id.zp_rule:
                    // The rule popup is inflated anew on every click, so nothing from an earlier
                    // popup is reused.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_zhuanpan_rule, null);

                    // 显示弹窗
                    DialogBuilder detailWindow = new DialogBuilder(getActivity());
                    detailWindow.setContentView(view);
                    detailWindow.create();
                    detailWindow.setCancelable(true);
                    detailWindow.setDimAmount(0.5f);
                    detailWindow.getWindow().show(layout, Gravity.CENTER);

                    RecyclerView ruleRecycler = view.findViewById(R.id.rule_recycler);
                    ruleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
                    ruleRecycler.setAdapter(new LotteryAdapter(R.layout.item_wheel_rule, 26, ruleList));
                    break;
            }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_turntable;
    }

   public void onPrizeInfoLoaded(WheelResultResponse response) {
        // Non-zero codes are ignored here, leaving the wheel as it was.
        if(response.getCode()==0){
            this.rotateTimes = response.getData().getRotateTimes();
            this.prizeList = response.getData().getWheelPrizeRsps();

            tv_last_times.setText("剩余抽奖次数:"+rotateTimes);
            tv_last_money.setText(String.valueOf(response.getData().getLotteryPool()));

            // Two shades alternate so neighbouring sectors differ; the ten entries match
            // sectorCount.
            Integer[] colors = new Integer[]{
                    Color.parseColor("#ffdecc"),
                    Color.parseColor("#fbc6a9"),
                    Color.parseColor("#ffdecc"),
                    Color.parseColor("#fbc6a9"),
                    Color.parseColor("#ffdecc"),
                    Color.parseColor("#fbc6a9"),
                    Color.parseColor("#ffdecc"),
                    Color.parseColor("#fbc6a9"),
                    Color.parseColor("#ffdecc"),
                    Color.parseColor("#fbc6a9")};

            // Reads exactly the first ten prizes by index, so the list must hold at least ten; any
            // further entries get no sector.
            String[] labels = new String[]{
                  prizeList.get(0).getName() ,
                  prizeList.get(1).getName() ,
                  prizeList.get(2).getName() ,
                  prizeList.get(3).getName() ,
                  prizeList.get(4).getName() ,
                  prizeList.get(5).getName() ,
                  prizeList.get(6).getName() ,
                  prizeList.get(7).getName() ,
                  prizeList.get(8).getName() ,
                  prizeList.get(9).getName()
            };

            // coin_1 to coin_10 go in sector order, one icon per label.
            List<Bitmap> bitmapList = new ArrayList<>();
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_1));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_2));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_3));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_4));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_5));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_6));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_7));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_8));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_9));
            bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_10));
            ArrayList icons = WheelSurfView.prepareIcons(bitmapList);

            WheelConfig config = new WheelConfig();
            config.colors = colors;
            config.labels = labels;
            config.icons = icons;
            config.borderRes=R.mipmap.biankuang1;
            config.type=1;
            config.sectorCount=10;
            config.accentColor = getResources().getColor(R.color.main_red);

            wheelSurfView.setConfig(config);
            // Type 1 makes WheelRotateListener treat this fragment as a TurntableFragment; a new
            // listener is set on each successful load.
            wheelSurfView.setRotateListener(new WheelRotateListener(this, 1));
        }
    }



    public void onSpinResult(RoomDataResponse response) {
       if(response.getCode()==0){
           // The start button stays disabled until WheelRotateListener.onRotateEnd re-enables it.
           wheelSurfView.getmStart().setClickable(false);
           rotateTimes = response.getData().getRotateTimes();
           tv_last_times.setText("剩余抽奖次数:"+rotateTimes);
           // The money view now shows this response's prize value instead of the lottery pool that
           // onPrizeInfoLoaded set.
           tv_last_money.setText(String.valueOf(response.getData().getPrizeVal()));

           int winPrize = response.getData().getWinPrize();
           // The loop does not stop at the first match, so every prize whose value equals winPrize
           // triggers a rotateTo call.
           for (int i=0; i<prizeList.size(); i++){
               if(prizeList.get(i).getPrize() == winPrize){
                   //转盘位置与列表顺序相反
                   int pos = prizeList.size()+1 - i;

                   // Example with ten prizes: a match at i = 3 gives pos = 10 + 1 - 3 = 8, and
                   // onRotateEnd turns position 8 back into index 10 + 1 - 8 = 3, provided the
                   // wheel reports the position it was sent to.
                   wheelSurfView.rotateTo(pos);

               }
           }
       }else {
           // A failed spin with no message shows nothing, and the start button is left as it was.
           if (response.getMsg() != null) ToastHelper.showDefault(response.getMsg());
       }
    }

}
