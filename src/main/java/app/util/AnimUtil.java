package app.util;

import android.view.View;

import io.reactivex.ObservableConverter;

import app.scope.LifecycleScopes;
import app.subscriber.ObservableSubscriber;

/**
 * Helpers for the room's slide-out animations and for tying streams to a screen's lifecycle.
 */
public final class AnimUtil {
    private AnimUtil() {
    }

    /**
     * How far a view must move up to leave its place entirely: its height, measured first when
     * the view has not been laid out yet.
     */
    public static float slideDistance(View view) {
        int height = view.getHeight();
        // Height is 0 before the first layout; measuring unconstrained gives the height the view
        // wants instead.
        if (height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        return height;
    }

    /** For {@code observable.as(...)}: binds the stream to the scope, see {@link LifecycleScopes#bind}. */
    public static <T> ObservableConverter<T, ObservableSubscriber<T>> autoDispose(final LifecycleScopes scope) {
        // Every stream converted with this is bound to the same scope.
        return upstream -> scope.bind(upstream);
    }
}
