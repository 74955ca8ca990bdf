package app.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

/** Loads a model that already is its data (a Bitmap, a Drawable...): the data is the model itself. */
public final class UnitLoader implements DataLoader<Object, Object> {
    public final int kind;

    public UnitLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public LoadData<Object> buildLoadData(final Object model, int width, int height, Options options) {
        // ObjectKey uses the model's own equals and hashCode for the cache key.
        return new LoadData<>(new ObjectKey(model), new DataFetcher<Object>() {
            @Override
            public void loadData(Priority priority, DataCallback<? super Object> callback) {
                // The model object itself is handed over as the data.
                callback.onDataReady(model);
            }

            @Override
            public void cleanup() {
                // The model is not owned by the fetcher.
            }

            @Override
            public void cancel() {
                // Handing the model over is immediate; there is nothing to stop.
            }

            @Override
            public Class<Object> getDataClass() {
                // This is the model's runtime class, such as BitmapDrawable rather than Drawable.
                return (Class<Object>) model.getClass();
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(Object model) {
        // Every model is accepted, so this loader belongs only with model types that are their own
        // data.
        return true;
    }
}
