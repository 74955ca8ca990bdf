/*
 * Forwards TextWatcher events to a TextChangeListener, dropping positions and counts.
 * beforeTextChanged maps to onBeforeChange, onTextChanged to onChange, and afterTextChanged to
 * onAfterChange. branch is stored and switched on, but both cases call the same method.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextWatcherAdapter implements TextWatcher {
    public final TextChangeListener listener;
    /**
     * Any value gives the same forwarding, since each switch calls the same method in every case.
     */
    public final int branch;

    public TextWatcherAdapter(TextChangeListener listener, int branch) {
        this.branch = branch;
        this.listener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (branch) {
            case 0:
                listener.onBeforeChange();
                break;

            default:
                listener.onBeforeChange();
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (branch) {
            case 0:
                // The whole current text is passed, not just the changed range.
                listener.onChange(text);
                break;

            default:
                listener.onChange(text);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable text) {
        switch (branch) {
            case 0:
                listener.onAfterChange();
                break;

            default:
                listener.onAfterChange();
                break;
        }
    }

}
