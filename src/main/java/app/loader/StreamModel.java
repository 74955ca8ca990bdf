package app.loader;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

/** A remote image address (Glide's GlideUrl): loaded as an InputStream over HTTP. */
public final class StreamModel extends GlideUrl {
    public StreamModel(String url) {
        // Equality follows GlideUrl, so the same address with the same headers shares a cache key.
        super(url);
    }

    public StreamModel(URL url) {
        super(url);
    }
}
