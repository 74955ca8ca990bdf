package recycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Row holder of a {@link BaseRecyclerAdapter}: caches the child views it has looked up and
 * registers child views whose clicks go to the adapter's child click listener.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    /** Child views already found, by id. */
    public final SparseArray<View> views = new SparseArray<>();
    /** Ids of the child views whose clicks are reported as child clicks. */
    public final Set<Integer> childClickIds = new LinkedHashSet<>();
    /** The adapter that made this holder; set when the holder is created by it. */
    public BaseRecyclerAdapter adapter;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /** Returns the child view with {@code viewId}, looked up once and then cached. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A view that is not found is cached as null, which SparseArray.get cannot tell from
        // absent, so the lookup runs again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException in the caller,
        // not here.
        return (T) view;
    }

    /** Sets the text of the TextView with {@code viewId}. */
    public ItemViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** Sets the text of the TextView with {@code viewId} from a string resource. */
    public ItemViewHolder setText(int viewId, int textRes) {
        TextView view = getView(viewId);
        view.setText(textRes);
        return this;
    }

    /**
     * Makes clicks on the child view with {@code viewId} go to the adapter's child click
     * listener, with this row's position.
     */
    public ItemViewHolder addOnClickListener(int viewId) {
        // The id is recorded even when the row has no such view.
        childClickIds.add(viewId);
        View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            // Each call replaces the view's earlier listener, so registering the same id twice
            // still reports one child click per tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // adapter stays null until the adapter that creates this holder sets it;
                    // clicks before that are dropped.
                    if (adapter != null) {
                        adapter.dispatchChildClick(ItemViewHolder.this, v);
                    }
                }
            });
        }
        return this;
    }

    /** Same as {@link #addOnClickListener(int)}. */
    public ItemViewHolder showView(int viewId) {
        return addOnClickListener(viewId);
    }

    /** Same as {@link #addOnClickListener(int)}. */
    public ItemViewHolder clear(int viewId) {
        return addOnClickListener(viewId);
    }

    /** Same as {@link #addOnClickListener(int)}. */
    public ItemViewHolder refreshView(int viewId) {
        return addOnClickListener(viewId);
    }
}
