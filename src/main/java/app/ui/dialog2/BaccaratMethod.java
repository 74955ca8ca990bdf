package app.ui.dialog2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.DispatchTask;

/**
 * Holder of a text cell of a dialog's list; a click on the cell goes to the adapter's listener.
 */
public class BaccaratMethod extends RecyclerView.ViewHolder {
    public final View view;
    public final DispatchTask listener;

    public BaccaratMethod(View view, DispatchTask listener) {
        super(view);
        this.view = view;
        this.listener = listener;
        // A null listener leaves the cell without a click handler, so taps on it do nothing.
        if (listener != null) {
            view.setOnClickListener(v -> listener.dispatch());
        }
    }
}
