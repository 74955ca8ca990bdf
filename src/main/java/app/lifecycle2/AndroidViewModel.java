package app.lifecycle2;

import android.app.Application;

/**
 * A {@link ViewModel} that knows the application; {@link AndroidViewModelFactory} makes it through
 * its (Application) constructor.
 */
public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        // Unchecked cast: asking for the wrong Application subclass fails at the caller with
        // ClassCastException.
        return (T) this.application;
    }
}
