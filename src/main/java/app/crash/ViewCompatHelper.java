/*
 * Forwards editor surrounding text, anchored at offset 0, and a view's accessibility state
 * description to the platform calls.
 */
package app.crash;

import android.view.View;
import android.view.inputmethod.EditorInfo;

public abstract class ViewCompatHelper {

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    public static void setStateDescriptionText(CharSequence charSequence, View view) {
        view.setStateDescription(charSequence);
    }
}
