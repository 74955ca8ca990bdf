package tablayout;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one tab in a scrolling tab strip; caches the tab's child views by id in {@link #views}.
 */
public class TabViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();

    public TabViewHolder(View itemView) {
        super(itemView);
    }

    /** The child view with the id, looked up once and then taken from {@link #views}. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = this.views.get(id);
        if (view == null) {
            // A missing id caches null, so the lookup runs again on the next call.
            view = this.itemView.findViewById(id);
            this.views.put(id, view);
        }
        // Unchecked: a wrong T fails with ClassCastException in the caller.
        return (T) view;
    }
}
