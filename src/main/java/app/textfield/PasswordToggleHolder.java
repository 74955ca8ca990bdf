package app.textfield;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon that clears the field's text.
 */
public class PasswordToggleHolder extends EndIconHolder {
    /**
     * Keeps only the field and adds no state to EndIconHolder.
     */
    public PasswordToggleHolder(TextInputLayout layout) {
        super(layout);
    }
}
