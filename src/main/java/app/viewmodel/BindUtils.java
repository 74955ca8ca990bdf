/*
 * Looks up the view model stored under a key in the owner's ViewModelStore, or creates and stores
 * one. get(Class) derives the key from the class's canonical name and passes it to get(String,
 * Class).
 */
package app.viewmodel;

import app.lifecycle2.LifecycleOwner;
import app.lifecycle2.ViewModel;
import app.lifecycle2.ViewModelStore;

/**
 * Gives the view models of one owner: {@link #get(Class)} returns the model kept in the owner's
 * store, creating it (public no-argument constructor) on first use.
 */
public final class BindUtils {
    /**
     * For a class app.x.Foo the key is "app.viewmodel.BindUtils.DefaultKey:app.x.Foo", so each
     * class has one default slot in the store.
     */
    private static final String KEY_PREFIX = "app.viewmodel.BindUtils.DefaultKey:";

    public final LifecycleOwner owner;
    public final ViewModelStore store;

    public BindUtils(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Local and anonymous classes have no canonical name, so they cannot form a key and are
        // rejected.
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(KEY_PREFIX + name, modelClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel existing = store.get(key);
        // isInstance is false both for no stored model and for a model of another class under this
        // key; either way a new model is made and put over it.
        if (modelClass.isInstance(existing)) {
            return (T) existing;
        }
        T model;
        try {
            // Needs an accessible no-argument constructor; its checked failures are wrapped in
            // RuntimeException.
            model = modelClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.put(key, model);
        return model;
    }
}
