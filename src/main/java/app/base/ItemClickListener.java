package app.base;

import android.view.View;

import app.recycler.ListCallback;
import recycler.BaseRecyclerAdapter;

/**
 * Row click listener that only needs the tapped position (written as a lambda); as a ListCallback it
 * can be handed straight to a BaseRecyclerAdapter.
 */
@FunctionalInterface
public interface ItemClickListener extends ListCallback {

    void onItemClick(int position);

    @Override
    default void onItemClick(int position, View view, BaseRecyclerAdapter adapter) {
        // The view and adapter are dropped; only the position reaches the lambda.
        onItemClick(position);
    }
}
