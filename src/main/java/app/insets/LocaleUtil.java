package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets that reach a view (status bar, navigation bar, ...). {@link #impl} reads the
 * system bar insets.
 */
public final class LocaleUtil {
    /** Reads the parts of the insets. */
    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** Insets of the system bars (status and navigation bar). */
        public Insets getSystemInsets() {
            // systemBars() combines the status bar, navigation bar and caption bar insets.
            return insets.getInsets(WindowInsetsCompat.Type.systemBars());
        }
    }

    public final WindowInsetsCompat insets;
    public final Impl impl;

    public LocaleUtil(WindowInsetsCompat insets) {
        this.insets = insets;
        // impl reads the same WindowInsetsCompat that the public field holds.
        this.impl = new Impl(insets);
    }

    /** The insets currently applied to the view, or null before it is attached. */
    public static LocaleUtil of(View view) {
        // getRootWindowInsets gives null while the view is detached, so callers must handle a null
        // result.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new LocaleUtil(insets);
    }
}
