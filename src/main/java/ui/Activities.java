package ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity behind a context.
 */
public final class Activities {
    private Activities() {
    }

    /** The activity the context is or wraps; throws IllegalArgumentException when there is none. */
    public static Activity activityOf(Context context) {
        Context current = context;
        // The loop stops at the first context that is not a ContextWrapper.
        while (current instanceof ContextWrapper) {
            // This check comes before unwrapping, because an Activity is itself a ContextWrapper.
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalArgumentException("No activity behind " + context);
    }
}
