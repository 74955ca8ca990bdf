package app.refresh.callback;

import app.ui.callback.ConfirmDialog;

/**
 * Declares no members beyond those inherited from ConfirmDialog.
 */
public interface RefreshFooterCallback extends ConfirmDialog {
}
