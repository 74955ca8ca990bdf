package app.config2;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Follows the foreground activity: {@link ResumeHandler} runs {@link #resumeTask} shortly after
 * every resume and, while {@link #enabled}, records the resumed activity in {@link #tracker}.
 */
public class BaseFragment {
    /** Holds the most recently resumed activity without keeping it alive. */
    public static final class Tracker {
        /**
         * Volatile so a resume recorded on one thread is seen by readers on another without
         * locking.
         */
        public volatile WeakReference<Activity> activityReference;

        /** The last recorded activity, or null when none was recorded or it is gone. */
        public Activity current() {
            // Read once into a local so the null check and get act on the same reference.
            WeakReference<Activity> reference = activityReference;
            return reference == null ? null : reference.get();
        }
    }

    /** Runs on the resumed activity's window 300 ms after each resume. */
    public final Runnable resumeTask;
    public final Tracker tracker = new Tracker();
    public volatile boolean enabled;

    public BaseFragment(Runnable resumeTask, boolean enabled) {
        this.resumeTask = resumeTask;
        this.enabled = enabled;
    }
}
