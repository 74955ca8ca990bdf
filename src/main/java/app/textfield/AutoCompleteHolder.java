package app.textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon of a drop-down field: opens and closes the field's list of choices.
 */
public class AutoCompleteHolder extends EndIconHolder {
    public AutoCompleteHolder(TextInputLayout layout) {
        super(layout);
    }

    /** Opens the drop-down list of the field, or closes it when it is open. */
    public static void configureDropDown(AutoCompleteHolder holder, AutoCompleteTextView view) {
        // Without a field there is nothing to toggle.
        if (view == null) {
            return;
        }
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            // Each call toggles. Focus moves to the field before the list opens.
            view.requestFocus();
            view.showDropDown();
        }
    }
}
