package res;

import android.util.TypedValue;

/**
 * Per-thread scratch objects for resource lookups.
 */
public final class ResourcesHelper {
    /** A TypedValue each thread may reuse when resolving resources. */
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<TypedValue>() {
        @Override
        protected TypedValue initialValue() {
            // Each thread gets its own TypedValue on its first get. It is reused afterwards, so it
            // still holds the previous lookup's contents.
            return new TypedValue();
        }
    };

    private ResourcesHelper() {
    }
}
