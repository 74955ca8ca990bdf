/*
 * Runs a ten-slice prize wheel. initData asks SkinPresenter for skin categories and for the data
 * of wheel type 1. onPrizeListLoaded then fills the wheel and the free-spin count, and
 * onSpinResult updates the count and turns the wheel to the prize won. The detail link opens a
 * reused TurntableDialogFragment, and the rule link opens a popup that lists ruleList. rotateTimes
 * and prizes are shared by the two result handlers, so a spin result must arrive after the prize
 * list has loaded.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.model.WheelRecordRequest;

import app.ui.callback.BaseMvpFragment;

import dialog.DialogBuilder;

import app.model7.UserInfoResponse;
import app.model7.WheelResultResponse;
import app.model7.WheelPrize;

import app.wheelsurf.WheelConfig;

import app.wheel.SkinPresenter;

import app.dialog.TurntableDialogFragment;

import adapter.rule.LotteryAdapter;

import app.service.HomeService;

public class SkinFragment extends BaseMvpFragment<SkinPresenter> implements HomeService {
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;

    @BindView(R.id.zp_detail)
    TextView zpDetail;
    @BindView(R.id.zp_rule)
    TextView zpRule;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.tv_last_times)
    TextView tv_last_times;
    public static final int DEFAULT_INDEX = 0;
    public List<WheelPrize> prizes;
    public TurntableDialogFragment ruleDialog;

    public int rotateTimes;
    public List ruleList;

    @Override
    public final void initViews() {
        // initData sends its requests through presenter, so presenter must be set here first.
        BaseMvpFragment.initInjector();
        presenter=new SkinPresenter();
    }

    @OnClick({
            R.id.zp_detail, R.id.zp_rule
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zp_detail:

                // The dialog is created once and then reused. The isAdded check stops show from
                // running while the dialog is already attached, which FragmentManager would
                // reject.
                if (ruleDialog == null) {
                    ruleDialog = new TurntableDialogFragment(1);
                }
                if(!ruleDialog.isAdded()) {
                    ruleDialog.show(getChildFragmentManager(), "Dialog");
                }
                break;
            case R.id.zp_rule:
                // Inflated without a parent because the popup hosts this view; the popup is then
                // shown centred on the root layout.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_skin_rule, null);
                DialogBuilder builder = new DialogBuilder(getActivity());
                builder.setContentView(contentView);
                builder.create();
                DialogBuilder builder1 = builder.setOutsideTouchable(true).setBackgroundAlpha(0.5f);
                builder1.build().show(layout,Gravity.CENTER);

                RecyclerView recyclerView = contentView.findViewById(R.id.rule_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

                // The adapter gets ruleList as it stands when the link is clicked.
                LotteryAdapter adapter = new LotteryAdapter(R.layout.item_wheel_rule, 26, ruleList);
                recyclerView.setAdapter(adapter);
                break;
        }
    }

    @Override
    public final void initData() {
        WheelRecordRequest request = new WheelRecordRequest();
        request.setWheelType(1);
        presenter.loadSkinCategories();
        presenter.loadSkin(request);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_skin;
    }

    public final void onPrizeListLoaded(WheelResultResponse response) {
        // A non-zero code leaves the wheel unconfigured and shows no message.
        if (response.getCode() == 0) {
            rotateTimes=response.getData().getRotateTimes();
            prizes=response.getData().getWheelPrizeRsps();
            tv_last_times.setText("剩余免费抽奖次数:"+rotateTimes+"");

            // 颜色：交替两种粉紫色，每个扇区一个颜色
            Integer[] colors = {
                    Color.parseColor("#C72FFF"),
                    Color.parseColor("#D669FF"),
                    Color.parseColor("#C72FFF"),
                    Color.parseColor("#D669FF"),
                    Color.parseColor("#C72FFF"),
                    Color.parseColor("#D669FF"),
                    Color.parseColor("#C72FFF"),
                    Color.parseColor("#D669FF"),
                    Color.parseColor("#C72FFF"),
                    Color.parseColor("#D669FF")
            };
            // Only the first ten prizes are used, one name per slice; fewer than ten throws
            // IndexOutOfBoundsException.
            String[] texts = {
                    prizes.get(0).getName(),
                    prizes.get(1).getName(),
                    prizes.get(2).getName(),
                    prizes.get(3).getName(),
                    prizes.get(4).getName(),
                    prizes.get(5).getName(),
                    prizes.get(6).getName(),
                    prizes.get(7).getName(),
                    prizes.get(8).getName(),
                    prizes.get(9).getName()
            };

            ArrayList<Bitmap> images = new ArrayList<>();

            Bitmap bp1 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin1);
            Bitmap bp2 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin2);
            Bitmap bp3 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin3);
            Bitmap bp4 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin4);
            // The fifth and ninth slices take skin9 and skin5, so the image order differs from the
            // numeric order of the resources.
            Bitmap bp5 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin9);
            Bitmap bp6 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin6);
            Bitmap bp7 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin7);
            Bitmap bp8 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin8);
            Bitmap bp9 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin5);
            Bitmap bp10 = BitmapFactory.decodeResource(getResources(), R.mipmap.skin10);

            images.add(bp1);
            images.add(bp2);
            images.add(bp3);
            images.add(bp4);
            images.add(bp5);
            images.add(bp6);
            images.add(bp7);
            images.add(bp8);
            images.add(bp9);
            images.add(bp10);

            ArrayList<Bitmap> wheelImages = WheelSurfView.prepareBitmaps(images);

            WheelConfig config = new WheelConfig();
            config.setColors(colors);
            config.setNames(texts);
            config.setBitmaps(wheelImages);
            config.setBorderResId(R.mipmap.biankuang2);
            config.setType(1);
            // Must equal the ten colors, names and images built above.
            config.setSliceCount(10);
            config.setTextColor(getResources().getColor(R.color.white));

            wheelSurfView.setConfig(config);

            wheelSurfView.setRotateListener(new WheelRotateListener(this, 0));

        }
    }

    public final void onSpinResult(UserInfoResponse state) {
        if (state.getCode() == 0) {
            // The start control becomes unclickable as soon as a successful result arrives, before
            // the wheel turns.
            wheelSurfView.getmStart().setClickable(false);
            rotateTimes=state.getData().getRotateTimes();
            tv_last_times.setText("剩余免费抽奖次数:"+rotateTimes+"");

            // The server's prize value is compared with each WheelPrize's prize field, not with
            // its list index.
            int result=state.getData().getPrize();
            for(int i=0;i<prizes.size();i++) {
                if(prizes.get(i).getPrize()==result) {
                    // Positions run in reverse of list order, offset past the size: with 10
                    // prizes, index 0 gives position 11 and index 9 gives position 2.
                    // rotateToPosition is called once for each matching prize, and never when none
                    // match.
                    int pos=prizes.size()+1-i;
                    wheelSurfView.rotateToPosition(pos);
                }
            }
        } else {
            // On failure only the server's message is shown; the count and the wheel stay as they
            // were.
            Toast.makeText(getActivity(),state.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }


}
