/*
 * Holds one room row view that RoomListAdapter inflates from item_room_main.
 */
package app.room.lottery;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

public final class RoomItemViewHolder extends RecyclerView.ViewHolder {

    public RoomItemViewHolder(@NonNull View itemView) {
        super(itemView);
        RelativeLayout mRootView = itemView.findViewById(R.id.mRootView);
    }
}
