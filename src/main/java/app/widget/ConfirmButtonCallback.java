package app.widget;

import android.util.Log;
import android.view.View;

import viewholder.ViewHolder;

/**
 * Button callback of a {@link ConfirmDialogBuilder}: set it as the builder's clickListener and
 * override {@link #bindView} (positive button) and/or {@link #bindItem} (negative button). The
 * dialog is already closed when either runs.
 */
public abstract class ConfirmButtonCallback implements View.OnClickListener {

    /**
     * It is only used in the default log lines.
     */
    public final int kind;

    public ConfirmButtonCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only the negative tag goes to bindItem. Any other tag, or none, counts as the positive
        // button.
        if (ConfirmDialogBuilder.TAG_NEGATIVE.equals(v.getTag())) {
            bindItem(v, null);
        } else {
            bindView(v, null);
        }
    }

    /** The positive button was clicked; the holder is null for a {@link ConfirmDialogBuilder}. */
    public void bindView(View view, ViewHolder holder) {
        // The default only logs; override this to act on the click.
        Log.d("ConfirmButtonCallback", "positive button, kind " + kind);
    }

    /** The negative button was clicked; the holder is null for a {@link ConfirmDialogBuilder}. */
    public void bindItem(View view, ViewHolder holder) {
        Log.d("ConfirmButtonCallback", "negative button, kind " + kind);
    }
}
