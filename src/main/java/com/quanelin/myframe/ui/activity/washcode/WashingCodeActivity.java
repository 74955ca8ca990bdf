/*
 * Shows a wash screen with the cumulative amount, the washable amount and the last settlement
 * time, plus one tab per type returned by the presenter. initPresenter creates a
 * WashingCodePresenter, and the rest of the class casts presenter to that type, so the two must
 * stay in step. initData asks that presenter for data and shows a loading state. The answer comes
 * back through showWashingCode, which fills the texts, enables or greys the wash button and
 * rebuilds the tab pager. Clicks route to finishing, to the presenter's wash action or to the
 * history screen.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;

import app.myframe.res.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.BaseMvpActivity;

import app.toast.ToastUtils;

import washcodepresenter.WashingCodePresenter;

import contract.WashingCodeView;

import app.ui2.MineTabPagerAdapter;

import app.model6.DetailResponse2;
import app.model6.TypeInfo;

import app.util.CommonUtils;

import app.update.UpdatePresenter;

//我的-洗码
public class WashingCodeActivity extends BaseMvpActivity implements WashingCodeView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.wash_money)
    TextView washMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_xm)
    TextView btnXm;

    /**
     * Tab titles, one per entry of types, rebuilt on every successful answer.
     */
    public final ArrayList pages = new ArrayList();
    public List<TypeInfo> types;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_washing_code;
    }

    @Override
    public final void initPresenter() {
        // Runs before the presenters are created; both presenter fields are assigned only after
        // it.
        BaseMvpActivity.initInjector();
        presenter = new WashingCodePresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        headTitle.setText("洗码");
        headRight.setVisibility(View.VISIBLE);
        headRight.setText("历史洗码记录");
        headRight.setTextColor(getResources().getColor(R.color.codewash_right_text));

        viewPager.setOffscreenPageLimit(1);

        ((WashingCodePresenter) presenter).loadData();//请求数据
        showLoading();
    }

    /**
     * One handler for three views; the binding class attaches the listeners and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.back, R.id.btn_xm, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.btn_xm://洗码
                ((WashingCodePresenter) presenter).onXmClick();
                break;
            case R.id.head_right://历史洗码
                // The history screen opens only when CommonUtils.allowRefresh() returns true;
                // otherwise the click does nothing.
                if (CommonUtils.allowRefresh())
                    startActivity(new Intent(this, WashingCodeHistoryActivity.class));
                break;
        }
    }

    public final void showWashingCode(DetailResponse2 result) {
        // Code 0 is the only success value handled; any other code shows the server message and
        // leaves the screen unchanged.
        if (result.getCode() == 0) {//获取数据成功
            double clean_amount_total = result.getData().getClean_amount_total();//可洗码金额
            double code_amount_total = result.getData().getCode_amount_total();//累计洗码金额
            totalMoney.setText(CommonUtils.formatDecimal(code_amount_total));//设置累计洗码金额
            washMoney.setText(CommonUtils.formatDecimal(clean_amount_total));//设置可洗码金额
            String time = result.getData().getClean_time();
            // The threshold compares the washable amount with 1: 0.99 greys the button and makes
            // it unclickable, while 1.0 or more enables it with the orange-red background.
            if (clean_amount_total < 1){
                btnXm.setClickable(false);
                btnXm.setBackground(getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                String s = MyApplication.tag;
                btnXm.setAlpha(.55f);
            } else {
                btnXm.setClickable(true);
                btnXm.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
            }
            // An empty or null time shows a fixed string; otherwise a prefix string is followed by
            // the time as received.
            if(TextUtils.isEmpty(time)) {
                tvTime.setText(getResources().getString(R.string.scjssj));
            } else {
                tvTime.setText(getResources().getString(R.string.scjs) + time);
            }
            // Each type adds one title, so pages and types stay index-aligned for the adapter
            // below; the titles of an earlier answer (before a wash) are dropped first.
            types = result.getData().getTypeList();
            pages.clear();
            for (int i = 0; i < types.size(); i++) {
                pages.add(types.get(i).getName());
            }
            // A new adapter is built on each success with the titles, the type list and the number
            // 2; setupWithViewPager afterwards rebuilds the tabs from it.
            MineTabPagerAdapter adapter = new MineTabPagerAdapter(getSupportFragmentManager(), pages, types, 2);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        } else {
            ToastUtils.showDefault(result.getMsg());
        }
    }
}
