package app.transform;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Upper-cases displayed text using the locale read from the context's configuration at
 * construction. A null source stays null and focus changes are ignored. Because the locale is
 * stored once, an existing instance does not follow later locale changes.
 */
public final class AllCapsTransformation implements TransformationMethod {

    public final Locale locale;

    public AllCapsTransformation(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        return (source != null) ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
            Rect previouslyFocusedRect) {
        // No action needed.
    }
}
