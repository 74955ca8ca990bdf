package app.dialog;

/**
 * A view that a dialog shows as its body.
 */
public interface DialogContent {
}
