package app.insets;

import android.view.View;

/** Handles the window insets given to a view and returns the insets left for its children. */
public interface InsetsListener {
    /**
     * Returns what remains for the children after this view takes its share.
     */
    LocaleUtil onApplyWindowInsets(View view, LocaleUtil insets);
}
