/*
 * Shows the rules text for one lottery. initData reads LOTTERY_ID from the intent, shows a loading
 * state and asks the RecordPresenter from initPresenter to load a GameRulesRequest for that id.
 * showRules ends the loading state and, on success, styles the first returned item's description
 * into tvRules.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.widget.TextView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.main.res.R;

import app.ui.callback.BaseMvpActivity;

import sound.SoundEffects;

import app.lottery.GameRulesRequest;

import model.BetPresenter;

import model.EngineCallback;

import app.presenter.lottery.RecordPresenter;

import text.TextStyler;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

/**
 * 游戏玩法
 */
public class LiuhecaiLotteryRulesActivity extends BaseMvpActivity implements SoundEffects {
    @BindView(R.id.header)
    LiuhecaiHeader header;
    @BindView(R.id.tvRules)
    TextView tvRules;
    /**
     * Defaults to 0 when the intent has no LOTTERY_ID, and that 0 is still sent in the request.
     */
    public int lotteryId = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liuhecai_lottery_rules;
    }

    @Override
    public final void initPresenter() {
        initInjector();
        presenter = new RecordPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void initData() {
        CommonUtils.makeStatusBarTransparent(this);
        this.lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
        header.setActionListener(this::finish);
        header.setHeaderType(3);

        showLoading();
        final GameRulesRequest request = new GameRulesRequest();
        request.setId(lotteryId);
        ((RecordPresenter) presenter).loadRecord(request);
    }

    public final void showRules(EngineCallback response) {
        dismissLoading();
        // On failure only the loading state ends, and tvRules keeps its earlier text. A successful
        // response must carry at least one item, because get(0) on an empty list throws.
        if (response.isSuccess()) {
            final BetPresenter rule = (BetPresenter) response.getDataDTOS().get(0);
            final String rules = rule.getDes();

            tvRules.setText(TextStyler.style(rules));
        }
    }
}
