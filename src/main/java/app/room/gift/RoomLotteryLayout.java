/*
 * Room layout that shows lottery draw results in a horizontal RecyclerView, along with name and
 * period text views. showRecommend logs the list and, only while animating is false, sets the flag
 * and posts a JoinRetryRunnable with the record and list to the main thread. Calls made while the
 * flag is set drop their data. On detach, the hide animator is cancelled and stripped of its
 * listeners.
 */
package app.room.gift;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.trackselection.AnimationHelper;

import app.player.JoinRetryRunnable;

import app.model8.BetRecord;

import anim.AnimUtil;

import event.EventBus;


public final class RoomLotteryLayout extends BaseRoomLayout implements View.OnClickListener {
    public List lotteryItems;
    public boolean animating;
    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;
    public TextView lotteryNameView;
    public RecyclerView lotteryRecyclerView;
    public TextView periodsView;

    @Override
    public final void onDetachedFromWindow() {
        if (this.hideAnimator != null) {
            // cancel runs before removeAllListeners, so listeners still receive the cancel and end
            // callbacks that cancel delivers synchronously.
            this.hideAnimator.cancel();
            this.hideAnimator.removeAllListeners();
        }
        super.onDetachedFromWindow();
    }

    public final void showRecommend(BetRecord betRecord, List list) {
        Log.e("推荐开奖1", list.toString());
        if (!this.animating) {
            this.animating = true;
            EventBus.mainHandler.post(new JoinRetryRunnable(this, betRecord, list, 10));
        }
    }

    @Override
    public final void bindViews() {
        app.trackselection.LocaleUtil.applyLargeFontScale(this.getContext(), this.getContext().getResources().getConfiguration());
        this.lotteryItems = new ArrayList();
        this.lotteryRecyclerView = (RecyclerView) this.findViewById(R.id.lotteryOpenRecyclerView);
        this.lotteryNameView = (TextView) this.findViewById(R.id.tv_live_lotteryName);
        this.periodsView = (TextView) this.findViewById(R.id.tv_live_periods);
        this.getActivity();
        LinearLayoutManager layoutManager = new XLinearLayoutManager();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        layoutManager.setOrientation(0);
        // Each item gets an ItemOffsetDecoration built with 5.
        this.lotteryRecyclerView.addItemDecoration(new ItemOffsetDecoration(5));
        this.lotteryRecyclerView.setLayoutManager(layoutManager);
        AnimUtil.initAnimation(this);
    }

    @Override
    public final void onClick(View view) {
    }

    public RoomLotteryLayout(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_room_open_lottery;
    }
}
