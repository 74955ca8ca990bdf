package baseview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the room's panel views: inflates the layout a subclass names (in the constructor, or
 * later through setContentView), then lets it bind its children, and forwards the lifecycle of
 * the activity that hosts it while it is attached to a window; its lifecycle is that activity's.
 */
public abstract class ActivityAwareView extends FrameLayout implements Application.ActivityLifecycleCallbacks,
        androidx.lifecycle.LifecycleOwner {
    private boolean callbacksRegistered;

    public ActivityAwareView(Context context) {
        super(context);
        // Runs before subclass field initializers, so getLayoutId and bindViews must not read
        // subclass instance fields; they still hold default values here.
        inflateLayout(getLayoutId());
    }

    public ActivityAwareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(getLayoutId());
    }

    public ActivityAwareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(getLayoutId());
    }

    /** Layout inflated by the constructor; 0 when the subclass calls setContentView itself. */
    public int getLayoutId() {
        return 0;
    }

    /** Called after the layout is inflated, so subclasses can look up their children. */
    public void bindViews() {
    }

    /** Replaces the content of this view with the given layout. */
    public void setContentView(int layoutId) {
        // Old children are removed first, so layouts never stack.
        removeAllViews();
        inflateLayout(layoutId);
    }

    private void inflateLayout(int layoutId) {
        // 0 means no layout here, and bindViews is not called.
        if (layoutId == 0) return;
        // Children are attached directly to this view.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        bindViews();
    }

    /** The lifecycle of the hosting activity: requests bound to this view end with the room. */
    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        // Needs a hosting activity that is a LifecycleOwner; with none, or with another kind of
        // activity, this throws.
        return ((androidx.lifecycle.LifecycleOwner) getActivity()).getLifecycle();
    }

    /** The activity this view lives in, unwrapping context wrappers; null if there is none. */
    public Activity getActivity() {
        Context context = getContext();
        // Unwraps until an Activity is found or a context that is not a wrapper is reached.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = getActivity();
        // The flag stops a second registration when the view is attached again.
        if (activity != null && !callbacksRegistered) {
            // Application-level callbacks fire for every activity, so overrides must check which
            // activity they receive.
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            callbacksRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered before super so no callback arrives once the view is detached.
        Activity activity = getActivity();
        if (activity != null && callbacksRegistered) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            callbacksRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    // Lifecycle hooks: subclasses override the ones they need.
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
