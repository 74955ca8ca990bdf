/*
 * Holds two optional click listeners, which ConfirmClickListener invokes only when they are
 * non-null.
 */
package app.ui3;

import android.view.View;

public final class ClickListenerPair {
    public View.OnClickListener primaryClickListener;
    public View.OnClickListener secondaryClickListener;
}
