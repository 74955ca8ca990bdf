package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon that shows or hides the password typed into the field.
 */
public class PasswordVisibilityHolder extends EndIconHolder {
    public PasswordVisibilityHolder(TextInputLayout layout) {
        super(layout);
    }

    /**
     * Whether the field masks its text right now (the password transformation is set), that is,
     * whether a click must make the password visible.
     */
    public static boolean isPasswordVisible(PasswordVisibilityHolder holder) {
        EditText editText = holder.layout.getEditText();
        // A layout without an EditText counts as unmasked and gives false. Any subclass of
        // PasswordTransformationMethod also counts as masked.
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
