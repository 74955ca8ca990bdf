/*
 * Builds view models: a class assignable to AndroidViewModel is constructed reflectively with the
 * stored application, and any other class is handed to MapMerger's create.
 */
package app.lifecycle2;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

import app.maps.MapMerger;

/**
 * Creates {@code AndroidViewModel} instances; other classes are created by the parent factory.
 */
public final class AndroidViewModelFactory extends MapMerger {

    public static AndroidViewModelFactory sInstance;

    public final Application application;

    public AndroidViewModelFactory(Application application) {
        super(5);
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        //noinspection TryWithIdenticalCatches
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {

                // getConstructor finds only a public constructor taking exactly one Application.
                // Any reflective failure, including an exception thrown by that constructor, is
                // rethrown as an unchecked RuntimeException that names the class.
                return (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);

            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return super.create(modelClass);
    }


}
