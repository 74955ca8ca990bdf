package app.textfield;

import com.google.android.material.textfield.TextInputLayout;

/**
 * What the end icon of a text input field does; {@link #layout} is the field.
 */
public abstract class EndIconHolder {
    /**
     * Subclasses reach the field's EditText through this, as PasswordVisibilityHolder does.
     */
    public final TextInputLayout layout;

    protected EndIconHolder(TextInputLayout layout) {
        this.layout = layout;
    }
}
