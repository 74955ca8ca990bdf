package app.player;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.im.JoinGroupCallback;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.List;

import app.model8.BetRecord;
import app.room.anim.ObjectRegistry;
import app.room.gift.RoomLotteryLayout;

/**
 * A small job posted to a handler; kind picks what it does with the three values:
 * 8 puts a downloaded bitmap into an animation's dynamic images under its key,
 * 9 retries joining an IM group,
 * 10 shows a lottery result (record and its items) in the room's lottery layout.
 */
public final class JoinRetryRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public JoinRetryRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 10 and any unlisted kind take the default branch, so first, second and third must
        // then be a layout, a record and a list.
        switch (kind) {
            case 8: {
                ObjectRegistry registry = (ObjectRegistry) first;
                // cache2 holds the animation's dynamic images by key.
                registry.cache2.put((String) third, (Bitmap) second);
                return;
            }
            case 9:
                // The values are passed in the order retryJoinGroup takes them: two strings, then
                // the callback.
                JoinGroupCallback.retryJoinGroup((String) first, (String) second, (V2TIMCallback) third);
                return;
            default: {
                RoomLotteryLayout layout = (RoomLotteryLayout) first;
                BetRecord record = (BetRecord) second;
                List items = (List) third;
                layout.lotteryNameView.setText(record.getName());
                layout.periodsView.setText(record.getLotteryIssue());
                // Clear, then add, so the list holds exactly this result's items before the
                // adapter is told.
                layout.lotteryItems.clear();
                layout.lotteryItems.addAll(items);
                RecyclerView.Adapter adapter = layout.lotteryRecyclerView.getAdapter();
                // The list is replaced even when no adapter is attached.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Shown before the animator starts, so the animation runs on a visible layout.
                layout.setVisibility(View.VISIBLE);
                if (layout.showAnimator != null) {
                    layout.showAnimator.start();
                }
                return;
            }
        }
    }
}
