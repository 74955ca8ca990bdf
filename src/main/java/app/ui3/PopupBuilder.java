package app.ui3;

import app.popup.ApiField;

/**
 * Controller of a dialog built by the dialog builder: its settings ({@link #state}, with the
 * button click listeners) and the dialog itself ({@link #api}), which is refreshed after a button
 * has run when the settings say it stays open.
 */
public class PopupBuilder {
    public final SavedState state;
    public final ApiField api;

    /**
     * Both are stored as given, without null checks.
     */
    public PopupBuilder(SavedState state, ApiField api) {
        this.state = state;
        this.api = api;
    }
}
