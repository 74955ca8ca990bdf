/*
 * Supplies room rows to a RecyclerView. It inflates one item_room_main view per holder, reads the
 * LiveRoom at the bound position, and reports the list size.
 */
package app.room.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.model6.LiveRoom;

public final class RoomListAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this initial empty list with the caller's list, which may be null.
     */
    public List items = new ArrayList();
    public final Context context;

    public RoomListAdapter(@NonNull Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        RecyclerView.ViewHolder viewHolder = new RoomItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_main, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomItemViewHolder curHolder = (RoomItemViewHolder) holder;
        // Throws ClassCastException if the item at this position is not a LiveRoom.
        LiveRoom curRoom = (LiveRoom) items.get(position);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The cast succeeds because onCreateViewHolder only ever creates RoomItemViewHolder
        // instances.
        super.onViewAttachedToWindow((RoomItemViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((RoomItemViewHolder) holder);
    }
}
