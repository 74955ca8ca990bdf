package toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * A toast drawn in the window of the activity in front instead of by the system toast service:
 * used on Android 11+ (custom toast views are no longer shown from the background) and where
 * notifications are switched off. Without an activity in front it falls back to the system toast.
 */
public class ActivityToastPresenter extends ToastPresenter {
    private static final long SHORT_MS = 2000L;
    private static final long LONG_MS = 3500L;

    /**
     * Weak so keeping the front activity never holds a destroyed one in memory.
     */
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static boolean callbacksRegistered;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View shownView;
    private WindowManager shownIn;

    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            removeView();
        }
    };

    public ActivityToastPresenter(Context context) {
        super(context);
        registerCallbacks(this.context);
    }

    private static synchronized void registerCallbacks(Context context) {
        // Registers once per process, and only when the context is an Application; other contexts
        // leave it unregistered.
        if (callbacksRegistered || !(context instanceof Application)) {
            return;
        }
        callbacksRegistered = true;
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both created and resumed update it, so the newest created or resumed activity is
                // used.
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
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
                // Clears only if the destroyed activity is still the one recorded; a newer one
                // stays.
                if (topActivity.get() == activity) {
                    topActivity.clear();
                }
            }
        });
    }

    @Override
    public void show() {
        Activity activity = topActivity.get();
        View view = getView();
        // No front activity, a closing one or no view falls back to the system toast.
        if (activity == null || activity.isFinishing() || view == null) {
            super.show();
            return;
        }
        // A toast already on screen is removed and its pending hide dropped before the new one
        // shows.
        this.handler.removeCallbacks(this.hideTask);
        removeView();
        // A view still attached elsewhere must be detached first, or addView throws.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        // TYPE_APPLICATION attaches to the activity's window, so no overlay permission is needed.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // Not focusable or touchable, so input goes to the activity below.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.gravity = getGravity();
        params.x = getXOffset();
        params.y = getYOffset();
        params.horizontalMargin = getHorizontalMargin();
        params.verticalMargin = getVerticalMargin();
        params.packageName = activity.getPackageName();
        try {
            WindowManager windowManager = activity.getWindowManager();
            windowManager.addView(view, params);
            this.shownView = view;
            this.shownIn = windowManager;
            // Hides after 3.5 s for LENGTH_LONG and after 2 s for any other duration.
            this.handler.postDelayed(this.hideTask, getDuration() == LENGTH_LONG ? LONG_MS : SHORT_MS);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            // The activity's window is gone or refused the view, so the system toast shows
            // instead.
            super.show();
        }
    }

    @Override
    public void cancel() {
        this.handler.removeCallbacks(this.hideTask);
        removeView();
        super.cancel();
    }

    private void removeView() {
        View view = this.shownView;
        WindowManager windowManager = this.shownIn;
        this.shownView = null;
        this.shownIn = null;
        if (view != null && windowManager != null) {
            try {
                // Removed at once so the same view can be added again right away.
                windowManager.removeViewImmediate(view);
            } catch (IllegalArgumentException e) {
                // the activity's window has already gone with the view
            }
        }
    }
}
