package app.text;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Small string and view helpers: joining parts into one string (statically, or as an instance with
 * a separator), row backgrounds, the card image table, and releasing held resources.
 */
public final class LineJoiner {
    private final String separator;
    private final int skipped;

    /**
     * A joiner putting the separator between parts; the first {@code skipped} parts are left out.
     */
    public LineJoiner(String separator, int skipped) {
        this.separator = separator;
        this.skipped = skipped;
    }

    /** The parts as strings with the separator between them; null parts read "null". */
    public String join(Iterable<?> parts) {
        StringBuilder out = new StringBuilder();
        Iterator<?> it = parts.iterator();
        int index = 0;
        boolean first = true;
        while (it.hasNext()) {
            Object part = it.next();
            // Skipped parts still advance the index. With skipped 2, the parts a, b, c, d give
            // "c", the separator, then "d".
            if (index++ < this.skipped) {
                continue;
            }
            // first, not index, decides the separator, so the first kept part gets none.
            if (!first) {
                out.append(this.separator);
            }
            // A null part is appended as "null".
            out.append(part);
            first = false;
        }
        // No parts, or no more parts than skipped, give an empty string.
        return out.toString();
    }

    /** Appends the value and the suffix to the builder and returns the whole text. */
    public static String join(StringBuilder builder, Object value, String suffix) {
        // This changes the caller's builder, so the returned text includes whatever it held
        // before.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A new builder holding the three parts, for more to be appended. */
    public static StringBuilder join(String first, Object second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** The value as text with the suffix after it. */
    public static String appendSuffix(Object value, String suffix) {
        // A null value becomes "null" before the suffix.
        return String.valueOf(value) + suffix;
    }

    /** Sets the colour resource as the view's background colour. */
    public static void applyBackground(Context context, int colorRes, View view) {
        // The colour is resolved from the resource at call time, and an unknown resource id
        // throws.
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /** Same as {@link #applyBackground(Context, int, View)}. */
    public static void setRowBackground(Context context, int colorRes, View view) {
        applyBackground(context, colorRes, view);
    }

    /**
     * Puts the four suit images of one card rank into the table: spades, hearts, clubs and diamonds,
     * each under its card code.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putCardImages(int spadesRes, Map table, String spadesCode, int heartsRes,
                                     String heartsCode, int clubsRes, String clubsCode, int diamondsRes,
                                     String diamondsCode) {
        // The parameters alternate images and codes in a mixed order. A put under a code already
        // in the table replaces its image.
        table.put(spadesCode, Integer.valueOf(spadesRes));
        table.put(heartsCode, Integer.valueOf(heartsRes));
        table.put(clubsCode, Integer.valueOf(clubsRes));
        table.put(diamondsCode, Integer.valueOf(diamondsRes));
    }

    /** Appends both parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Same as {@link #release(Object)}: closes an item that a cleared store still held. */
    public static void accept(Object resource) {
        release(resource);
    }

    /** Lets go of a held resource: closes, disposes or stops it as fits its kind. */
    public static void release(Object resource) {
        // The checks run in this order, so an object that is both Disposable and Closeable is only
        // disposed. Null and other kinds are ignored.
        if (resource instanceof Disposable) {
            ((Disposable) resource).dispose();
        } else if (resource instanceof android.animation.Animator) {
            ((android.animation.Animator) resource).cancel();
        } else if (resource instanceof Closeable) {
            // A failed close is dropped, so release never throws IOException.
            try {
                ((Closeable) resource).close();
            } catch (IOException e) {
                // nothing more to release
            }
        }
    }
}
