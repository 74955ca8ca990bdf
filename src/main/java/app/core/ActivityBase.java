package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities: an AppCompat (androidx FragmentActivity) screen, so that every
 * activity gets a real window, a support fragment manager and a lifecycle.
 */
public abstract class ActivityBase extends AppCompatActivity {

    public ActivityBase() {
        super();
    }

    /** The support fragment manager of this activity (where screens add their fragments). */
    public androidx.fragment.app.FragmentManager getActivityFragmentManager() {
        // This is the androidx manager, tied to this activity's lifecycle, not the platform
        // android.app one.
        return getSupportFragmentManager();
    }
}
