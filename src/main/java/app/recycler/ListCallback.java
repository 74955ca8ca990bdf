package app.recycler;

import android.view.View;

import recycler.BaseRecyclerAdapter;

/**
 * Told when a row of a {@link BaseRecyclerAdapter} is clicked. The position does not count the
 * header row.
 */
public interface ListCallback {
    /**
     * adapter is the one whose row was clicked, for look-ups by position.
     */
    void onItemClick(int position, View view, BaseRecyclerAdapter adapter);
}
