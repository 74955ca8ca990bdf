package app.ui.dialog2;

import android.content.Context;

import java.util.ArrayList;

import app.ui3.SavedState;

/**
 * The button bar of a dialog built from its settings. {@link #layoutType} picks plain (0) or
 * full-width buttons with a top margin; {@link #cells} are the countdown cells the bar updates.
 */
public class EventMessage extends DialogButtonBar {
    public final int layoutType;
    public final ArrayList<ItemRef> cells = new ArrayList<>();

    public EventMessage(Context context, SavedState savedState, int layoutType) {
        super(context, savedState);
        // Both fields are set only after the base constructor returns; during it layoutType reads
        // 0 and cells is null.
        this.layoutType = layoutType;
    }
}
