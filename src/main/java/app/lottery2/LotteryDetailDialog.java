/*
 * Detail popup for one dice-game BetRecord. The window is sized by orientation, and the issue, bet
 * time, cost, result and selection are copied into text views. The result is coloured by status.
 * When the record has a code, the analyse values are shown in a three-column grid. All binding
 * happens once, in the constructor.
 */
package app.lottery2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fanwe.library.view.SDRecyclerView;

import app.betting.ui.GridSpacingDecoration;
import app.model7.BetRecord;
import app.trackselection.AnimationHelper;
import adapter.rule.DiceLotteryAdapter;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.Arrays;
import java.util.List;

public final class LotteryDetailDialog extends BaseDialog {
    public TextView issueText;
    public TextView resultText;
    public TextView bettingTimeText;
    public TextView bettingAmountText;
    public TextView contentText;
    public TextView winnerText;
    public SDRecyclerView recyclerView;

    public LotteryDetailDialog(final Context context, BetRecord data) {
        super(context);
        new BetRecord();
        setContentView(R.layout.dialog_game_dice_lottery_detail);
        // 设置布局属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Portrait uses full width and 350dp of height. Landscape uses two thirds of the screen
        // width and full height. The width is divided before it is multiplied, so 1920px gives
        // 1920/3*2 = 1280.
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = AnimationHelper.dpToPx(context, 350.0f);
        } else {
            params.width = AnimationHelper.getScreenWidth(context) / 3 * 2;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        getWindow().setAttributes(params);
        issueText = (TextView) findViewById(R.id.tv_lottery_name_issue);
        //游戏结果
        resultText = (TextView) findViewById(R.id.tv_result);
        //下注时间
        bettingTimeText = (TextView) findViewById(R.id.tv_game_betting_time);
        //下注金额
        bettingAmountText = (TextView) findViewById(R.id.tv_game_betting_amount);
        //下注内容
        contentText = (TextView) findViewById(R.id.tv_betting_content);
        //庄家
        winnerText = (TextView) findViewById(R.id.tv_game_winner);
        recyclerView = (SDRecyclerView) findViewById(R.id.lottery_recycler);
        issueText.setText(data.getIssue());
        //下注时间
        bettingTimeText.setText(data.getBetTime());
        //下注金额
        bettingAmountText.setText(data.getCost() + "");
        //游戏结果
        resultText.setText(data.getWinOrLoseResult());
        // Status 0 colours the result green, 1 colours it blue, and any other value colours it
        // white.
        if (data.getStatus() == 0) {
            resultText.setTextColor(Color.parseColor("#00ff08"));
        } else if (data.getStatus() == 1) {
            resultText.setTextColor(Color.parseColor("#4060ff"));
        } else {
            resultText.setTextColor(Color.parseColor("#ffffff"));
        }
        //下注内容
        contentText.setText(data.getBetSelect());
        //庄家
        if (!TextUtils.isEmpty(data.getCode())) {
            winnerText.setVisibility(View.VISIBLE);
            winnerText.setText(data.getPlayOrBank() + ":");
            // Three columns per row, stacked vertically.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, 5, true));
            List code = Arrays.asList(data.getAnalyse().split(","));
            DiceLotteryAdapter adapter = new DiceLotteryAdapter(context, code);
            recyclerView.setAdapter(adapter);
        }
    }
}
