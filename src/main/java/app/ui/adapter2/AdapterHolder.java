package app.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a list adapter so that a screen can hand it on after the list has been set up.
 */
public final class AdapterHolder {
    /**
     * The field is final, so this always hands on the adapter it was built with, null included.
     */
    public final RecyclerView.Adapter<?> adapter;

    public AdapterHolder(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
