/*
 * Handles taps on the followed-anchor list of the activity it wraps, reading and changing that
 * activity's anchors list directly. A tap on a child view sends a request carrying the anchor's id
 * through the presenter and drops that anchor from the list. A tap on the row opens the room
 * screen only when the anchor's live flag is "1".
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.io.Serializable;

import app.model.ToUserRequest;
import app.model6.LiveRoom;
import app.presenter.mine.WithdrawPresenter;
import recycler.BaseRecyclerAdapter;
import app.recycler.ItemClickListener;
import app.recycler.ListCallback;

public final class FollowAnchorItemListener implements ItemClickListener, ListCallback {
    public final FollowAnchorActivity activity;

    @Override
    public final void onItemChildClick(int position, View view, BaseRecyclerAdapter adapter) {
        // The bounds check makes a stale position, past the end of a list that has shrunk, do
        // nothing instead of throwing.
        if (position < activity.anchors.size()) {
            activity.showLoading();
            ToUserRequest toUserRequest = new ToUserRequest();
            toUserRequest.setToUserId(((LiveRoom) activity.anchors.get(position)).getId());
            ((WithdrawPresenter) activity.presenter).submitWithdraw(toUserRequest);
            // Removal comes after the request is sent and changes the shared list, so later
            // entries shift down by one; this method does not refresh the adapter.
            activity.anchors.remove(position);
        }
    }

    @Override
    public final void onItemClick(int position, View view, BaseRecyclerAdapter adapter) {
        if (position < activity.anchors.size() && "1".equals(((LiveRoom) activity.anchors.get(position)).getLiveIn())) {
            Intent intent = new Intent(activity, RoomMainActivity.class);
            intent.putExtra("pos", position);
            intent.putExtra("videoListBean", activity.bankCard);
            intent.putExtra("cate", -1);
            intent.putExtra("record", (Serializable) activity.anchors.get(position));
            // The whole list goes along with pos, so the room screen gets both the tapped entry
            // and its index in that list.
            intent.putExtra("records", (Serializable) activity.anchors);
            activity.startActivity(intent);
        }
    }

    public FollowAnchorItemListener(FollowAnchorActivity activity) {
        this.activity = activity;
    }
}
