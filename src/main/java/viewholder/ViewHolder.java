package viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item holder that finds its child views by id once and caches them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    /** The child view with the given id, or null when the item has none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id is not cached, so it is looked up again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller's
        // assignment.
        return (T) view;
    }

    /** Sets the text of the TextView with the given id. */
    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        // Throws NullPointerException when the item has no view with this id.
        view.setText(text);
        return this;
    }
}
