package app.ui.dialog2;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.binding.BindUtils;

/**
 * Input body of a dialog: one text field, read when the submit button is pressed.
 */
public class EngineCallback extends LinearLayout implements BindUtils {
    public final EditText inputField;

    public EngineCallback(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.inputField = new EditText(context);
        // Full width, so the field spans the dialog; its height follows the text.
        addView(this.inputField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
