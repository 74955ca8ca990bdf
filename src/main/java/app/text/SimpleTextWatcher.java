/*
 * Base TextWatcher with empty callbacks, so subclasses only need afterTextChanged; onTextChanged
 * is final and ignored.
 */
package app.text;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
