/*
 * On each activity resume, schedules the fragment's resumeTask to run 300 ms later on the
 * activity's decor view. When the fragment is enabled, it also points the fragment's tracker at
 * the resumed activity.
 */
package app.config2;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ResumeHandler extends ActivityLifecycleAdapter {
    public final BaseFragment context;

    public ResumeHandler(BaseFragment baseFragment) {
        this.context = baseFragment;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        BaseFragment fragment = this.context;
        activity.getWindow().getDecorView().postDelayed(fragment.resumeTask, 300);
        // A weak reference does not by itself keep the activity from being garbage collected.
        WeakReference weakReference = new WeakReference(activity);
        if (fragment.enabled) {
            fragment.tracker.activityReference = weakReference;
        }
    }
}
