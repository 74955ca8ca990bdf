/*
 * Reuses the StreamModel loader for java.net.URL: each URL is wrapped in a StreamModel, and the
 * wrapped loader builds the load, so both model types are fetched the same way.
 */
package app.loader;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.net.URL;

/** Loads a java.net.URL by handing it on as a {@link StreamModel}. */
public final class UrlStreamLoader implements DataLoader<URL, InputStream> {
    public final DataLoader<StreamModel, InputStream> streamLoader;

    public UrlStreamLoader(DataLoader<StreamModel, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        return streamLoader.buildLoadData(new StreamModel(model), width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Every URL is accepted here; whether it actually loads is decided by the StreamModel
        // loader.
        return true;
    }
}
