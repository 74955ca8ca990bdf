package app.dialog;

/**
 * A list row that opens a dialog of its own when it is bound for showing.
 */
public interface DialogHost {
    /** Shows the row's dialog. */
    void show();
}
