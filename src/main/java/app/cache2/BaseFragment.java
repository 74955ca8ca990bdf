package app.cache2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cache.DiskCacheStore;

/**
 * What the cache generators need to know about one image load: the model and its target types,
 * size, signature, options and transformations, plus Glide's registry and disk cache.
 */
public final class BaseFragment {
    /** Glide's shared parts: the array pool and the registry of loaders and decoders. */
    public static final class Environment {
        public final ArrayPool arrayPool;
        public final Registry registry;

        public Environment(ArrayPool arrayPool, Registry registry) {
            this.arrayPool = arrayPool;
            this.registry = registry;
        }
    }

    /** Gives the disk cache (opened lazily by the provider). */
    public interface DiskCacheProvider {
        DiskCacheStore getDiskCache();
    }

    public final Environment context;
    public final DiskCacheProvider diskCacheProvider;
    public final Object model;
    public final Key signature;
    public final int width;
    public final int height;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final Options options;
    public final Priority priority;
    public final Map<Class<?>, Transformation<?>> transformations;
    /**
     * Filled once by getCacheKeys and then reused; cacheKeysSet marks it filled even when no
     * loader gave a key.
     */
    private final ArrayList<Key> cacheKeys = new ArrayList<>();
    private boolean cacheKeysSet;

    public BaseFragment(Environment context, DiskCacheProvider diskCacheProvider, Object model, Key signature,
            int width, int height, Class<?> resourceClass, Class<?> transcodeClass, Options options,
            Priority priority, Map<Class<?>, Transformation<?>> transformations) {
        this.context = context;
        this.diskCacheProvider = diskCacheProvider;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.priority = priority;
        this.transformations = transformations;
    }

    /** The keys the model's data may be cached under: each loader's source key and alternates. */
    public ArrayList getCacheKeys() {
        // Built on the first call only, and callers get this internal list itself, so changes to
        // it persist.
        if (!cacheKeysSet) {
            cacheKeysSet = true;
            cacheKeys.clear();
            List<ModelLoader<Object, ?>> loaders = context.registry.getModelLoaders(model);
            for (ModelLoader<Object, ?> loader : loaders) {
                ModelLoader.LoadData<?> data = loader.buildLoadData(model, width, height, options);
                // A loader may decline this model, size or options, and then it adds no keys.
                if (data == null) {
                    continue;
                }
                // Each key is kept once, in first-seen order, so a source key shared by two
                // loaders appears once.
                if (!cacheKeys.contains(data.sourceKey)) {
                    cacheKeys.add(data.sourceKey);
                }
                for (Key alternate : data.alternateKeys) {
                    if (!cacheKeys.contains(alternate)) {
                        cacheKeys.add(alternate);
                    }
                }
            }
        }
        return cacheKeys;
    }

    /** The resource classes the registry can decode the model into, for the transcode class. */
    public List getRegisteredResourceClasses() {
        // Raw casts bridge the wildcard class types to the registry's generic signature.
        return context.registry.getRegisteredResourceClasses(model.getClass(), (Class) resourceClass,
                (Class) transcodeClass);
    }

    /** The decode path from this data class, or null when there is none. */
    public Object getLoadPath(Class dataClass) {
        return context.registry.getLoadPath(dataClass, (Class) resourceClass, (Class) transcodeClass);
    }

    /** The transformation for a resource class (or one of its supertypes); none means unchanged. */
    public Transformation getTransformation(Class resourceClass) {
        // The exact class wins first. Otherwise the first assignable entry in the map's iteration
        // order wins, so with several supertypes registered the result depends on that order.
        Transformation<?> result = transformations.get(resourceClass);
        if (result == null) {
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = entry.getValue();
                    break;
                }
            }
        }
        // Never null: a missing transformation means the resource is left unchanged.
        return result != null ? result : UnitTransformation.get();
    }
}
