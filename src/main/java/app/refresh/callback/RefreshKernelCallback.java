package app.refresh.callback;

import app.ui.callback.ConfirmDialog;

/**
 * A separate type with no members beyond those inherited from ConfirmDialog.
 */
public interface RefreshKernelCallback extends ConfirmDialog {
}
