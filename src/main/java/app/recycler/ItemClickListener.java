package app.recycler;

import android.view.View;

import recycler.BaseRecyclerAdapter;

/**
 * Told when a child view of a row, registered through the row's holder, is clicked. The
 * position does not count the header row.
 */
public interface ItemClickListener {
    /**
     * view is the clicked child view. adapter is the one that holds the row.
     */
    void onItemChildClick(int position, View view, BaseRecyclerAdapter adapter);
}
