/*
 * Builds a settings-list row holder whose icon, title and subtitle views are created in code
 * rather than found in the layout, and attached to the row when it is a view group. The row's
 * click listener is given this holder, so the tap action can reach the row and its dialog.
 */
package app.trackselection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the player's settings list: icon, title and subtitle (the current choice). A tap opens
 * that setting's list (see GuardClickListener action 1).
 */
public final class ToastUtils extends RecyclerView.ViewHolder {
    public final TrackSelectionDialog dialog;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;

    public ToastUtils(TrackSelectionDialog dialog, View itemView) {
        super(itemView);
        this.dialog = dialog;
        Context context = itemView.getContext();
        iconView = new ImageView(context);
        titleText = new TextView(context);
        subtitleText = new TextView(context);
        // When the item view is not a view group, the three views are still created but never
        // attached, so text set on them does not show.
        if (itemView instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) itemView;
            // Only a linear layout is switched to stack icon, title and subtitle vertically; other
            // view groups keep their own arrangement.
            if (row instanceof LinearLayout) {
                ((LinearLayout) row).setOrientation(LinearLayout.VERTICAL);
            }
            row.addView(iconView);
            row.addView(titleText);
            row.addView(subtitleText);
        }
        itemView.setOnClickListener(new GuardClickListener(1, this));
    }
}
