package app.ui.click;

import android.view.View;
import android.widget.AdapterView;

import app.recycler.ListCallback;
import app.ui.list.ListDialogBuilder;

/**
 * Click on a row of a list dialog; {@link #kind} 2 is a {@link ListDialogBuilder}: the dialog closes
 * and the chosen row goes to the dialog's callback (an Android list-click listener or the app's
 * {@link ListCallback}, e.g. the room message menu's MultiTypeHolder).
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Other kinds ignore row clicks.
        if (this.kind != 2) {
            return;
        }
        ListDialogBuilder dialog = (ListDialogBuilder) this.owner;
        // The dialog closes before the callback runs, and it closes even when no callback is set.
        dialog.dismiss();
        // An Android listener gets all four arguments; a ListCallback gets the position and view,
        // with null as its third argument.
        if (dialog.callback instanceof AdapterView.OnItemClickListener) {
            ((AdapterView.OnItemClickListener) dialog.callback).onItemClick(parent, view, position, id);
        } else if (dialog.callback instanceof ListCallback) {
            ((ListCallback) dialog.callback).onItemClick(position, view, null);
        }
    }
}
