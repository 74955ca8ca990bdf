/*
 * Listener for MarkSixLotteryDialog's bet-record list. Load-more asks the dialog for the next page
 * of issue records. Refresh empties the list adapter, resets the page counter to 1 and reloads. A
 * click on an item fills the dialog's fourth panel from the matching BetRecord2 in chipItems. All
 * state lives on the dialog, and the click handler assumes chipItems lines up with the clicked
 * list position.
 */
package app.lottery2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BallNumberAdapter;
import model.lottery.BetRecord2;
import recycler.BaseRecyclerAdapter;
import app.recycler.ListCallback;
import app.res.ResourceHolder;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BetRecordAdapter implements OnLoadMoreListener, OnRefreshListener, ListCallback {
    public final MarkSixLotteryDialog dialog;

    public BetRecordAdapter(MarkSixLotteryDialog markSixLotteryDialog) {
        this.dialog = markSixLotteryDialog;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.dialog.loadIssueRecords();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The list adapter may not exist before the first load, so clearing is skipped when it is
        // null.
        if (this.dialog.issueRecordAdapter != null) {
            this.dialog.issueRecordAdapter.setData(new ArrayList());
        }
        // The page must be reset before loadIssueRecords runs, so the reload fetches page 1
        // instead of continuing after the last page loaded.
        this.dialog.ISSUE_RECORD_PAGE = 1;
        this.dialog.loadIssueRecords();
    }

    @Override
    public final void onItemClick(int i, View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        int i2;
        // The detail panel is switched to first, and then its views are filled.
        this.dialog.selectLotteryPanel(this.dialog.lotteryPanelFour);
        this.dialog.lotteryNameLabel.setText(this.dialog.lotteryName);
        this.dialog.issueNumberText.setText(String.format("第%s期", new Object[]{((BetRecord2) this.dialog.chipItems.get(i)).getIssue()}));
        Context context = this.dialog.context;
        // Status 0 shows pending, 1 shows the prize and turns the text red, and any other value
        // shows not won.
        if (((BetRecord2) this.dialog.chipItems.get(i)).getStatus() == 0) {
            this.dialog.resultText.setText("待开奖");
        } else if (((BetRecord2) this.dialog.chipItems.get(i)).getStatus() == 1) {
            this.dialog.resultText.setText(String.format("中奖%s元", new Object[]{((BetRecord2) this.dialog.chipItems.get(i)).getPrize()}));
            this.dialog.resultText.setTextColor(ResourceHolder.getColor(context, R.color.main_red));
        } else {
            this.dialog.resultText.setText("未中奖");
        }
        this.dialog.betTimeText.setText(((BetRecord2) this.dialog.chipItems.get(i)).getBetTime());
        // The bet count is the number of "&"-separated parts. For example, "1,2&3,4&5" gives 3注,
        // and a non-empty selection with no "&" gives 1注. A null or empty selection leaves
        // bettingText unchanged.
        if (((BetRecord2) this.dialog.chipItems.get(i)).getBetSelect() != null && ((BetRecord2) this.dialog.chipItems.get(i)).getBetSelect().length() != 0) {
            if (((BetRecord2) this.dialog.chipItems.get(i)).getBetSelect().contains("&")) {
                this.dialog.bettingText.setText(String.format("%s注", new Object[]{Integer.valueOf(((BetRecord2) this.dialog.chipItems.get(i)).getBetSelect().split("&").length)}));
            } else {
                this.dialog.bettingText.setText("1注");
            }
        }
        this.dialog.totalText.setText(String.format("¥%s元", new Object[]{((BetRecord2) this.dialog.chipItems.get(i)).getCost()}));
        this.dialog.contentText.setText(((BetRecord2) this.dialog.chipItems.get(i)).getBetSelect());
        // Orientation 0 makes the ball row lay out horizontally.
        this.dialog.lotteryRecyclerList.setLayoutManager(new LinearLayoutManager(this.dialog.lotteryRecyclerList.getContext(), 0, false));
        List arrayList = new ArrayList();
        // The drawn code is split on commas into one entry per ball, so "3,15,27" gives three
        // balls. A null or empty code gives an empty list and no balls.
        if (((BetRecord2) this.dialog.chipItems.get(i)).getCode() != null) {
            if (((BetRecord2) this.dialog.chipItems.get(i)).getCode().length() != 0) {
                arrayList = Arrays.asList(((BetRecord2) this.dialog.chipItems.get(i)).getCode().split(","));
            }
        }
        // For non-negative ids this gives 0–4, which is passed as BallNumberAdapter's first
        // argument.
        i2 = this.dialog.lotteryId % 5;
        this.dialog.lotteryRecyclerList.setAdapter(new BallNumberAdapter(i2, context, arrayList));
        this.dialog.analyseText.setText(((BetRecord2) this.dialog.chipItems.get(i)).getAnalyse());
    }
}
