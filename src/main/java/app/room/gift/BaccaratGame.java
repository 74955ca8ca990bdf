package app.room.gift;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.LinkedList;

/**
 * Base of the room's queue-driven layouts (message list, pop messages, noble cars, ...). It
 * inflates {@link #getLayoutId()}, lets the subclass bind its views, and while attached to a
 * window hands the pending queue to {@link #drainQueue(LinkedList)} every
 * {@link #getLooperPeriod()} milliseconds. It also follows the host activity's lifecycle.
 */
public abstract class BaccaratGame extends FrameLayout implements Application.ActivityLifecycleCallbacks, LifecycleOwner {
    /** Items waiting to be shown; filled by {@link #enqueue(Object)}. */
    public final LinkedList queue = new LinkedList();
    /**
     * Uses the main looper, so drains run on the UI thread, which is the thread allowed to touch
     * the child views.
     */
    public final Handler looperHandler = new Handler(Looper.getMainLooper());
    private boolean looping;

    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            // Checked on every tick, so a tick that was already posted stops after detach.
            if (!looping) {
                return;
            }
            if (!queue.isEmpty()) {
                drainQueue(queue);
            }
            // Reposts itself, so draining repeats every getLooperPeriod() ms until detach. Items a
            // drain leaves in the queue are seen again on the next tick.
            looperHandler.postDelayed(this, getLooperPeriod());
        }
    };

    public BaccaratGame(Context context, AttributeSet set) {
        super(context, set);
        // init runs inside the constructor, before subclass fields are initialised. getLayoutId
        // and bindViews must not rely on them.
        init();
    }

    public BaccaratGame(Context context) {
        super(context);
        init();
    }

    private void init() {
        int layoutId = getLayoutId();
        // 0 means no layout to inflate. bindViews still runs.
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
        bindViews();
    }

    /** The layout inflated into this view. */
    public abstract int getLayoutId();

    /** Finds the subclass's child views; called once, right after inflation. */
    public void bindViews() {
    }

    /** Milliseconds between two drains of the queue. */
    public long getLooperPeriod() {
        return 1000;
    }

    /** Takes what can be shown now from the queue; by default the queue goes to onListUpdated. */
    public void drainQueue(LinkedList queue) {
        onListUpdated(queue);
    }

    /** Told about the pending queue when the subclass does not drain it itself. */
    public void onListUpdated(LinkedList queue) {
    }

    /** Adds an item to be shown by a later drain. */
    public void enqueue(Object item) {
        // enqueue never adds null, so drains see no null from it.
        if (item != null) {
            queue.add(item);
        }
    }

    /**
     * The lifecycle of the host activity, which the requests of the view's presenter are bound to;
     * a view outside an activity counts as resumed.
     */
    @Override
    public Lifecycle getLifecycle() {
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) {
            return ((LifecycleOwner) activity).getLifecycle();
        }
        // A new registry is made on each call, so observers added to one are not kept for the next
        // call.
        LifecycleRegistry own = new LifecycleRegistry(this);
        own.setCurrentState(Lifecycle.State.RESUMED);
        return own;
    }

    /** The activity this view lives in, or null when the context is not an activity's. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Unwraps wrappers until an activity is found. A context that is not a ContextWrapper
            // ends the search with null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = getActivity();
        if (activity != null) {
            // Registered on every attach and unregistered on detach, so the two stay paired.
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
        // The flag keeps a second attach from posting a second looper.
        if (!looping) {
            looping = true;
            looperHandler.postDelayed(looper, getLooperPeriod());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        looping = false;
        // Drops the pending tick. Items stay in the queue until a later attach starts draining
        // again.
        looperHandler.removeCallbacks(looper);
        Activity activity = getActivity();
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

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
