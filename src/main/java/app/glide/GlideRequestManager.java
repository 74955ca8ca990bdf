package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's request manager for one context, with the Glide instance and context that requests
 * built from it need (see {@link GlideRequestBuilder}).
 */
public final class GlideRequestManager {
    /** Options that make a request decode to a Bitmap. */
    public static final RequestOptions BITMAP_OPTIONS = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final Glide glide;
    public final RequestManager manager;
    public final Context context;

    public GlideRequestManager(Glide glide, RequestManager manager, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.context = context;
    }

    /** The request manager of the given context (Glide.with), tied to its lifecycle. */
    public static GlideRequestManager with(Context context) {
        return new GlideRequestManager(Glide.get(context), Glide.with(context), context);
    }
}
