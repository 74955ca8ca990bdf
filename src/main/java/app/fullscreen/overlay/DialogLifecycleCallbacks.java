/*
 * Activity lifecycle callbacks with two roles chosen by mode. With mode 0 the owner is an
 * OverlayController: when that controller's own activity is destroyed, the activity's entry is
 * dropped from ResourceCache.activityDialogs and the controller is hidden. With any other mode the
 * owner is a MyApplication. Its extraCount goes up on each started activity and down on each
 * stopped one. Its loggedIn flag is set when the count falls to zero or below, and cleared when
 * the count returns to one. FullScreenDialog registers the mode-0 instance in onStart and
 * unregisters it in onStop.
 */
package app.fullscreen.overlay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quanelin.myframe.MyApplication;

public final class DialogLifecycleCallbacks
implements Application.ActivityLifecycleCallbacks {
    /**
     * Each callback checks mode before casting owner, so owner must be an OverlayController for 0
     * and a MyApplication for any other value.
     */
    public int mode;
    public final Object owner;

    public DialogLifecycleCallbacks(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    public DialogLifecycleCallbacks(OverlayController overlayController) {
        this(0, overlayController);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: 
        }
        OverlayController overlayController = (OverlayController)this.owner;
        if (activity != overlayController.activity) return;
        Activity ownerActivity = overlayController.activity;
        // Locks on the class, as FullScreenDialog does when it edits the same map.
        synchronized (ResourceCache.class) {
            ResourceCache.activityDialogs.remove(ownerActivity);
        }
        ((OverlayController)this.owner).hide();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: 
        }
        MyApplication myApplication = (MyApplication)this.owner;
        // Example: two started activities give a count of 2. Stopping one gives 1, and nothing
        // else happens. Stopping the other gives 0 and sets the flag. The next start brings the
        // count back to 1 and clears it.
        if (++myApplication.extraCount != 1) return;
        if (!myApplication.loggedIn) return;
        myApplication.loggedIn = false;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: 
        }
        MyApplication myApplication = (MyApplication)this.owner;
        if (--myApplication.extraCount > 0) return;
        if (myApplication.loggedIn) return;
        myApplication.loggedIn = true;
    }
}
