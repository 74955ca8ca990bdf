/*
 * Horizontal LinearLayoutManager that, after every layout pass, looks for the first item of the
 * dialog's gameTabsList. If that view exists, it asks MarkSixLotteryDialog to show the lottery
 * items for the stored name and method model at position 0. Because this runs on each completed
 * layout, showLotteryItems can be called many times.
 */
package app.lottery2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lotterydata.LotteryMethodModel;

public final class ScrollLinearLayoutManager extends LinearLayoutManager {
    public final MarkSixLotteryDialog dialog;
    public final String name;
    public final LotteryMethodModel methodModel;

    public ScrollLinearLayoutManager(MarkSixLotteryDialog markSixLotteryDialog, String str, LotteryMethodModel lotteryMethodModel) {
        // 0 is horizontal, and false keeps item order unreversed.
        super(markSixLotteryDialog.getContext(), 0, false);
        this.dialog = markSixLotteryDialog;
        this.name = str;
        this.methodModel = lotteryMethodModel;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State recyclerState) {
        // The lookup goes through gameTabsList's own layout manager and returns null until that
        // list has laid out its first tab.
        RecyclerView.LayoutManager layoutManager = this.dialog.gameTabsList.getLayoutManager();
        if (layoutManager != null) {
            View findViewByPosition = layoutManager.findViewByPosition(0);
            if (findViewByPosition != null) {
                // lay out the lottery items against the first tab once it exists
                this.dialog.showLotteryItems(findViewByPosition, this.name, 0, this.methodModel);
            }
        }
    }
}
