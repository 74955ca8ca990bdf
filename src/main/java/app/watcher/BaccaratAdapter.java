package app.watcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the people watching a lottery room. Keeps its own copy of the items;
 * subclasses make and bind the item views.
 */
public abstract class BaccaratAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final List<T> items = new ArrayList<>();

    /** Replaces the items (null clears them) and redraws the list. */
    public void setData(List<? extends T> data) {
        // data is copied, not kept, so later edits to the caller's list show only after another
        // setData.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getItemCount() - 1.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
