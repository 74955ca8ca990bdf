package listeners;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.recycler.ListCallback;
import recycler.BaseRecyclerAdapter;

/**
 * Click on a result of the live search (kind 15): enters the room at that position, with the
 * results as the rooms to swipe through. Category -2 means the room list has no further pages.
 */
public final class TaggedListener implements ListCallback {
    private static final int NO_PAGING_CATEGORY = -2;

    public final int kind;
    public final Object owner;
    public final Object data;

    public TaggedListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onItemClick(int position, View view, BaseRecyclerAdapter adapter) {
        if (this.kind != 15) {
            return;
        }
        LiveSerchActivity activity = (LiveSerchActivity) this.owner;
        List rooms = adapter != null ? adapter.getData() : null;
        if (rooms == null || position < 0 || position >= rooms.size()) {
            return;
        }
        Intent intent = new Intent(activity, RoomMainActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("record", (Serializable) rooms.get(position));
        intent.putExtra("records", new ArrayList(rooms));
        intent.putExtra("page", 1);
        intent.putExtra("cate", NO_PAGING_CATEGORY);
        activity.startActivity(intent);
    }
}
