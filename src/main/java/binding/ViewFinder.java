package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups for the generated *_ViewBinding classes. The id comes first in the find calls;
 * the work is done by ButterKnife's own {@link Utils}, so a missing view or a view of the wrong
 * type fails with ButterKnife's messages.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Finds the view with {@code id} under {@code source}; throws if there is none. */
    public static View findRequiredView(int id, View source, String who) {
        // The id comes first here, while Utils takes the source first.
        return Utils.findRequiredView(source, id, who);
    }

    /** Same as {@link #findRequiredView(int, View, String)}. */
    public static View findRequired(int id, View source, String who) {
        // Alias of findRequiredView with identical behavior.
        return findRequiredView(id, source, who);
    }

    /** Same as {@link #findRequiredView(int, View, String)}. */
    public static View find(int id, View source, String who) {
        return findRequiredView(id, source, who);
    }

    /** Casts a found view to {@code cls}; throws naming the field if the type does not match. */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        // Utils gets the id and name only to build the error message.
        return Utils.castView(view, id, who, cls);
    }

    /** Same as {@link #castView(View, int, String, Class)}. */
    public static <T> T cast(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }

    /**
     * Finds the view with {@code id} at or under {@code source} and casts it to {@code cls}; a
     * view that already has the id (as returned by findRequiredView) is found as itself.
     */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        // Unlike the find calls, this one takes the source before the id, in Utils' order.
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
