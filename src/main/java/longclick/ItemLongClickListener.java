package longclick;

import android.view.View;

import ui.adapter.ItemDelegateAdapter;
import viewholder.ViewHolder;

/**
 * Long-click listener of an item row of an {@link ItemDelegateAdapter}: when the adapter has an
 * item listener, the long press is delivered to it like a click at the holder's position and is
 * consumed; otherwise it is left to the system.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemDelegateAdapter adapter;
    public final ViewHolder holder;

    public ItemLongClickListener(ItemDelegateAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // false leaves the long press to the view's normal handling.
        if (adapter.listener == null) {
            return false;
        }
        // The position is read at press time, so it follows rows that moved since binding.
        adapter.listener.onItemClick(view, holder.getAdapterPosition());
        return true;
    }
}
