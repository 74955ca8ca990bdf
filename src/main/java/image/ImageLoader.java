package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quanelin.myframe.MyApplication;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The app's image loading facade over Glide, plus the small null/empty checks, app context access
 * and close helpers that screens call through the same class.
 */
public class ImageLoader {

    /** Told when a load fails; the argument is the Glide error, possibly null. */
    public interface LoadFailedListener {
        void onLoadFailed(@Nullable Object error);
    }

    // ---------------------------------------------------------------- loading

    /** Loads url into view without placeholder or options. */
    public static void load(Context context, String url, ImageView view) {
        load(context, url, view, 0, (BaseRequestOptions<?>) null);
    }

    /** Loads url into view with a placeholder and an error image (0 means none). */
    public static void load(Context context, String url, ImageView view, int placeholder, int error) {
        RequestBuilder<Drawable> request = request(context, url, placeholder, null);
        if (request == null) {
            return;
        }
        // An error id of 0 adds no error image, matching the placeholder rule in request().
        if (error != 0) {
            request = request.error(error);
        }
        request.into(view);
    }

    /** Loads url into view with a placeholder (0 means none) and extra options (may be null). */
    public static void load(Context context, String url, ImageView view, int placeholder,
                            @Nullable BaseRequestOptions<?> options) {
        RequestBuilder<Drawable> request = request(context, url, placeholder, options);
        if (request != null) {
            request.into(view);
        }
    }

    /** Loads url into view and tells listener when the load fails. */
    public static void load(Context context, String url, ImageView view, final LoadFailedListener listener) {
        RequestBuilder<Drawable> request = request(context, url, 0, null);
        if (request == null) {
            return;
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadFailed(e);
                }
                // Returning false lets Glide go on with its normal failure handling on the view;
                // the listener only observes.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // False lets Glide put the loaded drawable into the view.
                return false;
            }
        }).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view, 0, (BaseRequestOptions<?>) null);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder,
                                 @Nullable BaseRequestOptions<?> options) {
        load(context, url, view, placeholder, options);
    }

    /** Loads url into view; listener sees the result first and may consume it. */
    public static void loadImage(Context context, String url, ImageView view, RequestListener<Drawable> listener) {
        RequestBuilder<Drawable> request = request(context, url, 0, null);
        if (request != null) {
            // If the listener returns true from a callback, Glide leaves the view as it is for
            // that result.
            request.listener(listener).into(view);
        }
    }

    public static void loadWithOptions(Context context, String url, ImageView view, int placeholder,
                                       @Nullable BaseRequestOptions<?> options) {
        load(context, url, view, placeholder, options);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view, int placeholder,
                                           @Nullable BaseRequestOptions<?> options) {
        load(context, url, view, placeholder, options);
    }

    public static void display(Context context, String url, ImageView view, int placeholder,
                               @Nullable BaseRequestOptions<?> options) {
        load(context, url, view, placeholder, options);
    }

    /** Plays an animated GIF from a raw or drawable resource in view. */
    public static void loadGif(Context context, int resId, ImageView view) {
        // Only this loader checks the view itself; the url loaders pass it to into() as given.
        if (!canLoad(context) || view == null) {
            return;
        }
        Glide.with(context).asGif().load(resId).into(view);
    }

    /**
     * Builds the request, or returns null when the context belongs to a destroyed activity (Glide
     * would throw then).
     */
    @Nullable
    private static RequestBuilder<Drawable> request(Context context, String url, int placeholder,
                                                    @Nullable BaseRequestOptions<?> options) {
        if (!canLoad(context)) {
            return null;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // Options go on before the placeholder, so a placeholder id given here replaces one
        // carried in the options.
        if (options != null) {
            request = request.apply(options);
        }
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        return request;
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Only an Activity is checked; any other context, such as the application, always passes.
        // A finishing activity is refused as well as a destroyed one.
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    // ---------------------------------------------------------------- bet area highlight

    /**
     * Makes each winning bet area blink (1 s fade cycle, repeating) until the views are reset. A null
     * list does nothing.
     */
    public static void highlightArea(Context context, List<? extends View> areas) {
        if (areas == null) {
            return;
        }
        for (View view : areas) {
            // Null entries in the list are skipped; the other views still blink.
            if (view == null) {
                continue;
            }
            // Fades from fully opaque to 20%; 500 ms each way with REVERSE gives the 1 s cycle.
            AlphaAnimation blink = new AlphaAnimation(1.0f, 0.2f);
            blink.setDuration(500);
            blink.setInterpolator(new LinearInterpolator());
            // INFINITE keeps it running until the view's animation is cleared or replaced; calling
            // again restarts the blink.
            blink.setRepeatCount(Animation.INFINITE);
            blink.setRepeatMode(Animation.REVERSE);
            view.startAnimation(blink);
        }
    }

    /** Same as {@link #highlightArea}. */
    public static void loadImages(Context context, List<? extends View> areas) {
        highlightArea(context, areas);
    }

    // ---------------------------------------------------------------- context

    public static Context getContext() {
        // Returns the application object itself, or null while MyApplication.instance is unset.
        return MyApplication.instance;
    }

    public static Context getAppContext() {
        MyApplication app = MyApplication.instance;
        // Null-safe: gives null rather than throwing when there is no application instance.
        return app == null ? null : app.getApplicationContext();
    }

    // ---------------------------------------------------------------- checks

    /**
     * True for null, an empty char sequence, collection, map, sparse array or array; false for any
     * other object.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Only length counts, so a string of spaces is not empty.
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        // Array.getLength covers primitive arrays as well as object arrays.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other object, including 0, false or a blank string of spaces, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /** Same as {@link #isNotEmpty}: the object is present and not empty. */
    public static boolean isValid(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * Unlike isEmpty, this takes collections only; the compiler rejects other types.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when no room is held (null or empty). */
    public static boolean isRoomEmpty(Object room) {
        return isEmpty(room);
    }

    /**
     * True when there is no current room to send under (null or empty); callers send only when
     * this is false.
     */
    public static boolean isGuardEnabled(Object room) {
        return isEmpty(room);
    }

    public static boolean isWhitespace(char c) {
        // isSpaceChar adds Unicode space separators that isWhitespace leaves out, such as the
        // no-break space U+00A0.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    // ---------------------------------------------------------------- closing

    /**
     * Closes closeable after a use block. With a cause the close failure is added to it as
     * suppressed; without one it is thrown (wrapped when not unchecked).
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // With no cause the close failure is the one to report: an IOException is wrapped, and
        // unchecked exceptions pass through as they are.
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** Same as {@link #closeFinally}. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}
