/*
 * Builds a BindUtils from an owner and its ViewModelStore; the owner must implement
 * ViewModelStoreProvider.
 */
package app.viewmodel;

import app.lifecycle2.LifecycleOwner;
import app.lifecycle2.ViewModelStoreProvider;

public abstract class ViewModelProviders {

    public static BindUtils create(LifecycleOwner owner) {
        return new BindUtils(owner, ((ViewModelStoreProvider) owner).getViewModelStore());
    }
}
