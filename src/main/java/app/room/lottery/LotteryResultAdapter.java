/*
 * Binds each IssueAnalysis row of the room's lottery results. It shows the issue with a "期" suffix
 * and the analysis text. Below them it fills a nested horizontal RecyclerView with the draw's
 * space-separated codes. The row's type picks the child adapter, the item layout and the number
 * passed to it. Type 4 also inserts a "+" separator before the last code and uses
 * LiuHeCaiNumberAdapter for coloured numbers.
 */
package app.room.lottery;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import adapter.rule.LotteryItemBinder;
import app.model6.IssueAnalysis;
import viewholder.ViewHolder;
import ui.adapter.SimpleItemAdapter;

public final class LotteryResultAdapter extends SimpleItemAdapter {

    public final ArrayList childItems = new ArrayList();
    @NonNull
    public final Context context2;

    /**
     * The context must be a RoomMainActivity. It is kept for the child adapters that each bind
     * creates.
     */
    public LotteryResultAdapter(@NonNull RoomMainActivity context, @NonNull ArrayList items) {
        super(R.layout.item_room_lottery_openlottery, context, items);
        context2 = context;
    }

    @Override
    public void bindItem(ViewHolder holder, Object data, int adapterPosition) {

        IssueAnalysis listModel = (IssueAnalysis) data;
        TextView tv_issue = (TextView) holder.getView(R.id.tv_issue);
        TextView tv_analyse = (TextView) holder.getView(R.id.tv_analyse);
        tv_analyse.setText(listModel.getAnalyse());
        RecyclerView lotteryTypeOpenChildRecyclerView = (RecyclerView) holder.getView(R.id.lotteryTypeOpenChildRecyclerView);
        tv_issue.setText(listModel.getIssue() + "期");
        // The split is on single spaces, so "01 02 03" gives three codes. Two spaces in a row
        // would add an empty string between them.
        String[] splitCodes = listModel.getCode().split(" ");
        LinearLayoutManager layoutManager;
        // A fresh list on every bind so one row's codes never carry into the next.
        ArrayList childItems = new ArrayList();
        // Each branch sets a new horizontal layout manager and a new adapter on every bind,
        // replacing whatever the recycled row's child list showed before.
        if (listModel.getType() == 2) {
            layoutManager = new XLinearLayoutManager();
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            lotteryTypeOpenChildRecyclerView.setLayoutManager(layoutManager);
            for (String split : splitCodes) {
                childItems.add(split);
            }
            // Type 2 uses the item_open_lottery_saizi layout, and the binder is given 8.
            LotteryItemBinder binder = new LotteryItemBinder(R.layout.item_open_lottery_saizi, 8, context2, childItems);
            lotteryTypeOpenChildRecyclerView.setAdapter(binder);
        } else if (listModel.getType() == 4) {
            layoutManager = new XLinearLayoutManager();
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            lotteryTypeOpenChildRecyclerView.setLayoutManager(layoutManager);
            // Runs one step past the number of codes so a separator can be inserted. Example with
            // seven codes a to g: indexes 0 to 5 take a to f, index 6 adds "+", and index 7 takes
            // splitCodes[6], giving a b c d e f + g. That is eight entries.
            for (int i = 0; i < splitCodes.length + 1; i++) {
                if (i == 6) {
                    childItems.add("+");
                } else if (i == 7) {
                    childItems.add(splitCodes[i - 1]);
                } else {
                    childItems.add(splitCodes[i]);
                }
            }
            // This adapter colours each number from the config and treats position 6 as the
            // separator slot.
            LiuHeCaiNumberAdapter binder = new LiuHeCaiNumberAdapter(context2, childItems);
            lotteryTypeOpenChildRecyclerView.setAdapter(binder);
        } else if (listModel.getType() == 3) {
            layoutManager = new XLinearLayoutManager();
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            lotteryTypeOpenChildRecyclerView.setLayoutManager(layoutManager);
            for (String split : splitCodes) {
                childItems.add(split);
            }
            // Type 3 uses the item_open_lottery_saiche layout, and the binder is given 7.
            LotteryItemBinder binder = new LotteryItemBinder(R.layout.item_open_lottery_saiche, 7, context2, childItems);
            lotteryTypeOpenChildRecyclerView.setAdapter(binder);
        } else {
            layoutManager = new XLinearLayoutManager();
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            lotteryTypeOpenChildRecyclerView.setLayoutManager(layoutManager);
            for (String split : splitCodes) {
                childItems.add(split);
            }
            LotteryItemBinder binder = new LotteryItemBinder(R.layout.item_open_lottery_common, 9, context2, childItems);
            lotteryTypeOpenChildRecyclerView.setAdapter(binder);
        }
    }
}
