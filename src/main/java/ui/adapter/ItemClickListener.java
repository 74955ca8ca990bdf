/*
 * Callback contract for a click on a view at an adapter position, and for a change in the data.
 */
package ui.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v,int position);

    void onDataChanged();
}
