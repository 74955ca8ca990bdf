package app.loader;

import com.bumptech.glide.load.model.ModelLoader;

/** Glide's model loader: turns a model (a url, uri, bytes...) into data to decode. */
public interface DataLoader<Model, Data> extends ModelLoader<Model, Data> {
}
