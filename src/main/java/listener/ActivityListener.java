package listener;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.SavedBetsActivity;

import app.betting.ui.ActionCallback;
import app.recycler.ItemClickListener;
import app.presenter.lottery.BetPresenter;
import recycler.BaseRecyclerAdapter;

/**
 * Listener of the saved bets screen: the header's back action hands the bets back and closes it;
 * a row's delete button removes that bet and updates the total; an OK result from a screen
 * started from here (such as a recharge) reloads the balance.
 */
public final class ActivityListener implements ActionCallback, ItemClickListener,
        ActivityResultCallback<ActivityResult> {
    public final SavedBetsActivity activity;

    public ActivityListener(SavedBetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        this.activity.finishWithBets();
    }

    @Override
    public void onItemChildClick(int position, View view, BaseRecyclerAdapter adapter) {
        // Out-of-range positions, such as a negative one or a row already removed, are ignored so
        // no other bet is deleted.
        if (position < 0 || position >= this.activity.savedBets.size()) {
            return;
        }
        // The list changes before the adapter is told, as the notification expects the data
        // already updated.
        this.activity.savedBets.remove(position);
        this.activity.betAdapter.notifyItemRemoved(position);
        // Recomputed after the removal so the total no longer counts the deleted bet.
        this.activity.updateTotalAmount();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cancelled or failed results leave the balance as it is; presenter must be a BetPresenter
        // or the cast throws.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            ((BetPresenter) this.activity.presenter).loadData();
        }
    }
}
