/*
 * Bridges Glide's MultiModelLoaderFactory to this package's DataLoader interface. build asks the
 * factory for a loader of the given model and data classes and wraps it in Adapter, which passes
 * both calls through unchanged, so a LoaderFactory can build its loader on ones Glide already has.
 */
package app.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Finds the loaders registered with Glide for a model and data type. */
public final class LoaderRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public <Model, Data> DataLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        return new Adapter<>(factory.build(modelClass, dataClass));
    }

    /** A Glide model loader seen as a DataLoader. */
    private static final class Adapter<Model, Data> implements DataLoader<Model, Data> {
        private final ModelLoader<Model, Data> loader;

        Adapter(ModelLoader<Model, Data> loader) {
            this.loader = loader;
        }

        @Override
        public LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
            // Returns whatever Glide's loader returns, which may be null when that loader cannot
            // load the model.
            return loader.buildLoadData(model, width, height, options);
        }

        @Override
        public boolean handles(Model model) {
            return loader.handles(model);
        }
    }
}
