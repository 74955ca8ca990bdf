package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

/**
 * View helpers of the room's gift, bulletin and lottery animations: showing and hiding views,
 * putting animated properties back, view and screen sizes for animation paths, dp conversions,
 * and cancelling timer tasks.
 */
public final class AnimUtil {
    private static final long FADE_MS = 200L;

    /** Views of the room that are alive and may be animating; see {@link #track(View)}. */
    private static final Set<View> tracked = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private AnimUtil() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    /** Same as {@link #dpToPx(float)}. */
    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    /** Same as {@link #dpToPx(float)}. */
    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** Where a view that drives in from the right edge starts: the screen width. */
    public static int getOffsetX() {
        return getScreenWidth();
    }

    /** Height of the status bar, the top offset that animations from the top start above. */
    public static int getTopOffset() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : dpToPx(24f);
    }

    private static void measureIfNeeded(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
        }
    }

    /** The view's width, measured first if it has not been laid out yet. */
    public static int getViewWidth(View view) {
        measureIfNeeded(view);
        return view.getWidth() != 0 ? view.getWidth() : view.getMeasuredWidth();
    }

    /** The view's height, measured first if it has not been laid out yet. */
    public static int getViewHeight(View view) {
        measureIfNeeded(view);
        return view.getHeight() != 0 ? view.getHeight() : view.getMeasuredHeight();
    }

    public static int getWidth(View view) {
        return getViewWidth(view);
    }

    public static int getHeight(View view) {
        return getViewHeight(view);
    }

    /** Makes the view visible and opaque. */
    public static void showView(View view) {
        if (view == null) {
            return;
        }
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }

    /** Takes the view out of the layout. */
    public static void hideView(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    /** Same as {@link #showView(View)}. */
    public static void show(View view) {
        showView(view);
    }

    /** Same as {@link #hideView(View)}. */
    public static void hide(View view) {
        hideView(view);
    }

    /** Stops what runs on the view and takes it out of the layout, ready for {@link #release}. */
    public static void detach(View view) {
        clearView(view);
        hideView(view);
    }

    /** Shows the view, fading it in. */
    public static void animateIn(final View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(FADE_MS).setListener(null).start();
    }

    /** Fades the view out and then takes it out of the layout. */
    public static void animateOut(final View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.animate().alpha(0f).setDuration(FADE_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }

    /** Fades the view out, leaving it invisible in its place. */
    public static void fadeOut(final View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(FADE_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                view.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    /** A short sideways shake, to draw the eye to the view. */
    public static void shakeView(View view) {
        if (view == null) {
            return;
        }
        float d = dpToPx(4f);
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, "translationX", 0f, -d, d, -d, d, 0f);
        shake.setDuration(300L);
        shake.start();
    }

    /** Visible, opaque and in place, ready for an animation to start. */
    public static void prepareView(View view) {
        if (view == null) {
            return;
        }
        resetView(view);
        view.setVisibility(View.VISIBLE);
    }

    /** Puts the properties that animations change back to their rest values. */
    public static void resetView(View view) {
        if (view == null) {
            return;
        }
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
        view.setAlpha(1f);
    }

    /** Same as {@link #resetView(View)}. */
    public static void reset(View view) {
        resetView(view);
    }

    /** Stops any view animation running on the view. */
    public static void clearView(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.clearAnimation();
    }

    /** Stops what runs on the view and puts it back to rest: a view starts with no animation. */
    public static void initAnimation(View view) {
        clearView(view);
        resetView(view);
    }

    /** Puts an animated view back to rest, out of sight, for its next run. */
    public static void resetAnimation(View view) {
        if (view == null) {
            return;
        }
        clearView(view);
        resetView(view);
        view.setVisibility(View.GONE);
    }

    /**
     * A room widget calls this once when built and once when detached: the first call keeps it in
     * the set of live animated views; the second stops its animations and drops it.
     */
    public static void track(View view) {
        if (view == null) {
            return;
        }
        synchronized (tracked) {
            if (tracked.remove(view)) {
                clearView(view);
                return;
            }
            tracked.add(view);
        }
    }

    /** Whether the view is in the set kept by {@link #track(View)}. */
    public static boolean isTracked(View view) {
        synchronized (tracked) {
            return tracked.contains(view);
        }
    }

    /**
     * Done with a view that has finished playing: stops its animations and, unless its activity is
     * finishing anyway, takes it out of its parent.
     */
    public static void release(View view) {
        if (view == null) {
            return;
        }
        clearView(view);
        Activity activity = findActivity(view.getContext());
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Cancels a timer task; null is ignored. */
    public static void cancel(TimerTask task) {
        if (task != null) {
            task.cancel();
        }
    }

    /** Cancels a running task: a timer task, animator or future; null is ignored. */
    public static void cancel(Object task) {
        if (task instanceof TimerTask) {
            ((TimerTask) task).cancel();
        } else if (task instanceof Animator) {
            ((Animator) task).cancel();
        } else if (task instanceof Future) {
            ((Future<?>) task).cancel(true);
        } else if (task instanceof Runnable) {
            app.core.Dispatcher.mainHandler.removeCallbacks((Runnable) task);
        }
    }
}
