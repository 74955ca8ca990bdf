package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the small loading dialog (a progress view in a themed, usually transparent, dialog).
 * Callers set the content view and call {@link #create()}.
 */
public class LoadingDialogBuilder extends AlertDialog.Builder {
    public LoadingDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        // The back key dismisses the dialog unless the caller turns this off before create().
        setCancelable(true);
    }

    public LoadingDialogBuilder(Context context) {
        super(context);
        setCancelable(true);
    }
}
