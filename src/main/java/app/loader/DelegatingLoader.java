package app.loader;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Turns one model type into another and hands the load on. Kind 0 takes a String (a uri or a
 * file path) to a Uri; kind 1 takes an http(s) Uri to a {@link StreamModel}.
 */
public final class DelegatingLoader implements DataLoader<Object, Object> {
    public final DataLoader wrapped;
    public final int kind;

    public DelegatingLoader(DataLoader wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        Object converted = convert(model);
        // A null LoadData tells Glide this loader cannot load the model.
        if (converted == null || !wrapped.handles(converted)) {
            return null;
        }
        return wrapped.buildLoadData(converted, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        // Any kind other than 0 behaves as kind 1.
        if (kind == 0) {
            return model instanceof String;
        }
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    private Object convert(Object model) {
        if (kind == 0) {
            // The cast relies on handles having accepted the model.
            String text = (String) model;
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            if (text.charAt(0) == '/') {
                return Uri.fromFile(new File(text));
            }
            Uri uri = Uri.parse(text);
            return uri.getScheme() == null ? Uri.fromFile(new File(text)) : uri;
        }
        // The Uri's string form becomes the address.
        return new StreamModel(model.toString());
    }
}
