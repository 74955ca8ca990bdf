package plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.Client;
import com.bugsnag.android.Plugin;

import java.util.Collections;

/**
 * Crash reporter plugin that leaves a navigation breadcrumb whenever a fragment is attached to
 * (or detached from) an activity, so reports show which screens were open.
 */
public final class ChildAttachListener implements Plugin, Application.ActivityLifecycleCallbacks {
    private Client client;
    private Application application;

    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                    leave(f, "attached");
                }

                @Override
                public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    leave(f, "detached");
                }
            };

    @Override
    public void load(@NonNull Client client) {
        this.client = client;
        if (application == null) {
            application = currentApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(this);
            }
        }
    }

    /** The process's Application, as the framework's ActivityThread knows it. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void unload() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        client = null;
    }

    private void leave(Fragment fragment, String action) {
        Client c = client;
        if (c != null) {
            c.leaveBreadcrumb(fragment.getClass().getSimpleName() + " " + action,
                    Collections.<String, Object>singletonMap("activity",
                            fragment.getActivity() == null ? "" : fragment.getActivity().getClass().getSimpleName()),
                    BreadcrumbType.NAVIGATION);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
