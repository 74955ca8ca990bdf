package listener;

import android.view.View;

/**
 * Told when a child view of a list row is clicked, with the row's position.
 */
public interface OnItemChildClickListener {
    /**
     * view is the clicked child, not the whole row.
     */
    void onChildClick(int position, View view);
}
