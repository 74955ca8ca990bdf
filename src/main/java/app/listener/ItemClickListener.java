package app.listener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.activity.liuhecai.SelectCouponActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.betting.ui.ActionCallback;
import app.model2.TextStyle;
import app.presenter.mine.LiveSearchPresenter;
import app.recycler.ListCallback;
import app.room.listeners.PaidLiveTimerTask;
import fdjskt.lmxeye.rnwaqr.R;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

/**
 * One listener class for several screens; {@link #kind} says which screen and what to do:
 * <ul>
 * <li>1: a ball cell of a six-mark ball grid, built with the five-argument constructor; a click
 * toggles the ball's selected look.</li>
 * <li>12: kept by a decoder output buffer; {@link #scheduler} is the task scheduler that takes the
 * buffer back.</li>
 * <li>17: header action of the coupon chooser: closes it.</li>
 * <li>19: pull-to-refresh of the live search: searches again.</li>
 * <li>21: tap on the paid-live prompt of a room: the viewer did not pay, so the room is left.</li>
 * <li>22: style of the exit dialog's button of the web screen ({@link #applyTo}).</li>
 * <li>23: a bank picked in the bank chooser of the card binding screen.</li>
 * <li>24, 25: pull-to-refresh of the activity and task lists: loads them again.</li>
 * </ul>
 */
public final class ItemClickListener implements View.OnClickListener, ActionCallback, OnRefreshListener,
        ListCallback {
    public final int kind;
    /** The screen or object this listener acts on. */
    public final Object target;
    /** For kind 12: the scheduler that the buffers go back to. */
    public final Object scheduler;

    public final BaseRecyclerAdapter adapter;
    public final ItemViewHolder holder;
    public final TextView info;
    public final View parent;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // Only kind 12 keeps target as the scheduler. Every other kind has null here.
        this.scheduler = kind == 12 ? target : null;
        this.adapter = null;
        this.holder = null;
        this.info = null;
        this.parent = null;
    }

    public ItemClickListener(BaseRecyclerAdapter adapter, ItemViewHolder holder, TextView info, View parent,
                             int kind) {
        this.kind = kind;
        // The adapter doubles as target. The other constructor leaves adapter, holder, info and
        // parent null, so kind 1 needs this one.
        this.target = adapter;
        this.scheduler = null;
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 1: {
                // The parent's selected flag is the state. The ball text and its background follow
                // it: red when selected, white otherwise.
                boolean selected = !this.parent.isSelected();
                this.parent.setSelected(selected);
                this.info.setSelected(selected);
                this.info.setBackgroundResource(selected ? R.drawable.liuhecai_ball_red : R.drawable.liuhecai_ball_white);
                break;
            }
            // Kind 21 finishes the room directly. invoke does the same for callers of the action
            // callback.
            case 21: {
                PaidLiveTimerTask task = (PaidLiveTimerTask) this.target;
                task.activity.finish();
                break;
            }
            default:
                // Kinds with no action in invoke throw IllegalStateException on click.
                invoke();
                break;
        }
    }

    @Override
    public void invoke() {
        switch (this.kind) {
            case 17:
                ((SelectCouponActivity) this.target).finish();
                break;
            case 21:
                ((PaidLiveTimerTask) this.target).activity.finish();
                break;
            default:
                throw new IllegalStateException("kind " + this.kind + " has no action");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 19: {
                LiveSerchActivity activity = (LiveSerchActivity) this.target;
                ((LiveSearchPresenter) activity.presenter).search(activity.requestParams);
                break;
            }
            case 24:
                ((ChildActionFragment) this.target).presenter.loadCategories();
                break;
            case 25:
                ((TaskActionFragment) this.target).presenter.loadTasks();
                break;
            default:
                break;
        }
        // The refresh indicator closes after 1000 ms for every kind, without waiting for the load
        // to finish.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onItemClick(int position, View view, BaseRecyclerAdapter adapter) {
        // Item clicks of other kinds are ignored.
        if (this.kind == 23) {
            BindCardActivity.selectBank((BindCardActivity) this.target, adapter, position);
        }
    }

    /** Kind 22: the exit dialog's confirm text is drawn in the app's red. */
    public void applyTo(TextStyle style) {
        // Any kind other than 22 has another target here, so the cast throws ClassCastException.
        AgentWebActivity activity = (AgentWebActivity) this.target;
        style.color = activity.getResources().getColor(R.color.main_red);
    }
}
