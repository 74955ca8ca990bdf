/*
 * Plugs byte arrays into Glide: buildLoadData pairs a cache key made from the array with a fetcher
 * that converts the whole array on the calling thread when Glide asks for data, and reports the
 * result as local data.
 */
package app.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

import app.convert.TypeConverter;

/** Loads a byte[] model as the data type its converter makes (a ByteBuffer or an InputStream). */
public final class ByteLoader implements DataLoader<byte[], Object> {
    public final int kind;
    public final TypeConverter converter;

    public ByteLoader(int kind, TypeConverter converter) {
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public LoadData<Object> buildLoadData(final byte[] model, int width, int height, Options options) {
        // ObjectKey compares the array the way Java arrays compare, by reference, so two arrays
        // with equal contents get different cache keys.
        return new LoadData<>(new ObjectKey(model), new DataFetcher<Object>() {
            @Override
            public void loadData(Priority priority, DataCallback<? super Object> callback) {
                callback.onDataReady(converter.convert(model));
            }

            @Override
            public void cleanup() {
                // Nothing was opened.
            }

            @Override
            public void cancel() {
                // Converting is immediate; there is nothing to stop.
            }

            @Override
            public Class<Object> getDataClass() {
                // The data class comes from the converter rather than from the model, so Glide can
                // choose a decoder before any conversion runs.
                return converter.getDataClass();
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(byte[] model) {
        return true;
    }
}
