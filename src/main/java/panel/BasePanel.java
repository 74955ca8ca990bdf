/*
 * Inflates the subclass's layout into itself when built, and listens to the application's activity
 * lifecycle only while attached to a window. The empty callbacks let subclasses override only the
 * events they need, while started and resumed are left for them to implement.
 */
package panel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A panel view that inflates its own layout ({@link #getLayoutId()}) and, while attached to a
 * window, hears the application's activity lifecycle; subclasses react to activities starting and
 * resuming.
 */
public abstract class BasePanel extends FrameLayout implements Application.ActivityLifecycleCallbacks {

    public BasePanel(Context context) {
        super(context);
        // getLayoutId runs inside the constructor, before subclass fields are initialised, so it
        // must return a value that does not depend on instance fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    public abstract int getLayoutId();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Application app = (Application) getContext().getApplicationContext();
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        Application app = (Application) getContext().getApplicationContext();
        // Registering on attach and unregistering here keeps the application from holding the
        // panel or calling it after it leaves the window.
        app.unregisterActivityLifecycleCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
