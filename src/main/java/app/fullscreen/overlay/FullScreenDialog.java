/*
 * A Dialog subclass with two roles selected by mode. Mode 0, built from an Activity alone, is a
 * non-cancelable dim backdrop whose whole content is one colored view, kept as owner so
 * OverlayController.createAnimator can fade it. Mode 1, built with an OverlayController, is that
 * controller's main window. Its back and key handling defer to the controller's flags. Its onStart
 * registers the lifecycle callbacks, records the controller in ResourceCache.activityDialogs,
 * sizes the window and picks a default content animation. Its onStop undoes the registration and
 * drops that default animation.
 */
package app.fullscreen.overlay;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import animation.AlphaScaleAnimator;
import animation.HorizontalSlideAnimator;
import animation.VerticalSlideAnimator;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public final class FullScreenDialog
extends Dialog {
    /**
     * 0 for the backdrop, 1 for the controller's dialog; every override falls back to plain Dialog
     * behavior unless mode is 1.
     */
    public final int mode;
    public final Object owner;

    public FullScreenDialog(Activity activity) {
        super(activity, R.style.lib_dialoger_default);
        this.mode = 0;
        Resources resources = activity.getResources();
        int color = resources.getColor(R.color.lib_dialoger_background_dim);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        View view = new View(activity);
        view.setBackgroundColor(color);
        view.setLayoutParams(layoutParams);
        this.setContentView(view);
        // owner holds the backdrop view; createAnimator casts it to View to build the fade.
        this.owner = view;
        this.setCancelable(false);
        Window window = this.getWindow();
        // Height starts at 0, so a null window and a non-positive real display height both end as
        // -1 (MATCH_PARENT).
        int height = 0;
        if (window != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics reports the full physical display including system bar areas, so the
            // backdrop can cover the whole screen.
            window.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
        }
        if (height <= 0) {
            height = -1;
        }
        this.getWindow().getAttributes().height = height;
        // Full width and zero margins stretch the backdrop edge to edge.
        this.getWindow().getAttributes().width = -1;
        this.getWindow().getAttributes().horizontalMargin = 0.0f;
        this.getWindow().getAttributes().verticalMargin = 0.0f;
        Window window2 = this.getWindow();
        // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, which lays the content out behind the
        // status bar.
        int visibility = window2.getDecorView().getSystemUiVisibility() | 1024;
        window2.getDecorView().setSystemUiVisibility(visibility);
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. Clearing 67108864
        // (FLAG_TRANSLUCENT_STATUS) lets the transparent status bar color set below take effect.
        window2.addFlags(Integer.MIN_VALUE);
        window2.clearFlags(67108864);
        if (window2.getStatusBarColor() != 0) {
            window2.setStatusBarColor(0);
        }
    }

    public FullScreenDialog(OverlayController overlayController, Activity activity, int themeResId) {
        super(activity, themeResId);
        this.mode = 1;
        this.owner = overlayController;
        // 48 is Gravity.TOP, so the window is anchored to the top when onStart gives it an
        // explicit height.
        this.getWindow().getAttributes().gravity = 48;
    }

    @Override
    public final void onBackPressed() {
        switch (this.mode) {
            default: {
                super.onBackPressed();
                return;
            }
            case 1: 
        }
        OverlayController overlayController = (OverlayController)this.owner;
        // In mode 1 a back press never reaches Dialog's default cancel; the controller hides only
        // while cancelable is set.
        if (!overlayController.cancelable) return;
        overlayController.hide();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.mode) {
            default: {
                super.onCreate(bundle);
                return;
            }
            case 1: 
        }
        super.onCreate(bundle);
        ((OverlayController)this.owner).getClass();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (this.mode) {
            default: {
                return super.onKeyDown(keyCode, keyEvent);
            }
            case 1: 
        }
        OverlayController overlayController = (OverlayController)this.owner;
        // While backBlocked is set, every key is reported as unhandled without going to Dialog;
        // onStart clears the flag.
        if (overlayController.backBlocked) return false;
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        switch (this.mode) {
            default: {
                return super.onSaveInstanceState();
            }
            case 1: 
        }
        Bundle bundle = super.onSaveInstanceState();
        ((OverlayController)this.owner).getClass();
        return bundle;
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            default: {
                super.onStart();
                return;
            }
            case 1: 
        }
        super.onStart();
        ((OverlayController)this.owner).getClass();
        OverlayController overlayController = (OverlayController)this.owner;
        // Lazily creates the controller's single callbacks object. Unregistering before
        // registering keeps it from being added twice when onStart runs again.
        if (overlayController.lifecycleCallbacks == null) {
            overlayController.lifecycleCallbacks = new DialogLifecycleCallbacks(overlayController);
        }
        DialogLifecycleCallbacks lifecycleCallbacks = overlayController.lifecycleCallbacks;
        Application application = ((OverlayController)lifecycleCallbacks.owner).activity.getApplication();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        overlayController = (OverlayController)this.owner;
        // The class lock guards activityDialogs. Each activity's set is created on first use, and
        // a repeated add leaves the HashSet unchanged.
        synchronized (ResourceCache.class) {
            Activity activity = overlayController.activity;
            HashMap activityDialogs = ResourceCache.activityDialogs;
            Collection dialogs = (Collection)activityDialogs.get(activity);
            if (dialogs == null) {
                dialogs = new HashSet<>();
                activityDialogs.put(activity, dialogs);
            }
            dialogs.add(overlayController);
        }
        overlayController = (OverlayController)this.owner;
        overlayController.getClass();
        int height;
        // In full-screen layout mode the window covers the real display height minus the navigation bar
        if ((overlayController.getDialog().getWindow().getDecorView().getSystemUiVisibility() & 1024) == 1024) {
            Window window = this.getWindow();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int realHeight = displayMetrics.heightPixels;
            Resources resources = this.getContext().getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // Example: a real height of 2400 and a 126-pixel navigation bar give 2274. With a
            // reported screen height of 2200 the result stays 2274; with 2300 it becomes 2300. The
            // larger of the two always wins, and no bar is subtracted when the dimen is not found.
            height = realHeight - (identifier == 0 ? 0 : resources.getDimensionPixelSize(identifier));
            int screenHeight = this.getContext().getResources().getDisplayMetrics().heightPixels;
            if (height <= screenHeight) {
                height = screenHeight;
            }
        } else {
            // -2 is WRAP_CONTENT, used when the decor does not request full-screen layout.
            height = -2;
        }
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        int currentHeight = layoutParams.height;
        // A height already at MATCH_PARENT (-1) overrides the computed value.
        if (currentHeight == -1) {
            height = -1;
        }
        // Attributes are written back only when one of them differs, which avoids a window update
        // on every start.
        if (layoutParams.width != -1 || currentHeight != height || layoutParams.horizontalMargin != 0.0f || layoutParams.verticalMargin != 0.0f) {
            layoutParams.width = -1;
            layoutParams.height = height;
            layoutParams.horizontalMargin = 0.0f;
            layoutParams.verticalMargin = 0.0f;
            this.getWindow().setAttributes(layoutParams);
        }
        View decorView = this.getWindow().getDecorView();
        // Zero decor padding lets the container reach the window edges.
        if (decorView.getPaddingLeft() != 0 || decorView.getPaddingTop() != 0 || decorView.getPaddingRight() != 0 || decorView.getPaddingBottom() != 0) {
            decorView.setPadding(0, 0, 0, 0);
        }
        ((OverlayController)this.owner).getClass();
        ((OverlayController)this.owner).getClass();
        overlayController = (OverlayController)this.owner;
        // Each start clears backBlocked, so keys go to Dialog again.
        if (overlayController.backBlocked) {
            overlayController.backBlocked = false;
        }
        // A caller-supplied animation is kept; only a missing one gets a default.
        if (overlayController.animationProvider != null) return;
        // Pick a default content animation from the container gravity
        switch (overlayController.gravity) {
            // 3/19 are LEFT and LEFT|CENTER_VERTICAL, 5/21 the RIGHT forms, 17 CENTER, 48/49 the
            // TOP forms and 80/81 the BOTTOM forms. contentPending is set after setContent because
            // setContent clears it; it marks the animator as a default for onStop to drop.
            case 3:
            case 19: {
                overlayController.setContent(new HorizontalSlideAnimator(1));
                overlayController.contentPending = true;
                return;
            }
            case 5:
            case 21: {
                overlayController.setContent(new HorizontalSlideAnimator(0));
                overlayController.contentPending = true;
                return;
            }
            case 17: {
                overlayController.setContent(new AlphaScaleAnimator(0));
                overlayController.contentPending = true;
                return;
            }
            case 48:
            case 49: {
                overlayController.setContent(new VerticalSlideAnimator(0));
                overlayController.contentPending = true;
                return;
            }
            case 80:
            case 81: {
                overlayController.setContent(new VerticalSlideAnimator(1));
                overlayController.contentPending = true;
                return;
            }
            // Any other gravity, including 0, leaves the content without an animation.
            default: {
                return;
            }
        }
    }

    @Override
    public final void onStop() {
        switch (this.mode) {
            default: {
                super.onStop();
                return;
            }
            case 1: 
        }
        super.onStop();
        ((OverlayController)this.owner).getClass();
        OverlayController overlayController = (OverlayController)this.owner;
        if (overlayController.lifecycleCallbacks == null) {
            overlayController.lifecycleCallbacks = new DialogLifecycleCallbacks(overlayController);
        }
        // Only unregisters; the same object is reused by the next onStart.
        DialogLifecycleCallbacks lifecycleCallbacks = overlayController.lifecycleCallbacks;
        ((OverlayController)lifecycleCallbacks.owner).activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        overlayController = (OverlayController)this.owner;
        // Removes the controller from its activity's set and drops the set once it is empty, so
        // the map keeps no empty entries.
        synchronized (ResourceCache.class) {
            Activity activity = overlayController.activity;
            HashMap activityDialogs = ResourceCache.activityDialogs;
            Collection dialogs = (Collection)activityDialogs.get(activity);
            if (dialogs != null) {
                dialogs.remove(overlayController);
                if (dialogs.isEmpty()) {
                    activityDialogs.remove(activity);
                }
            }
        }
        overlayController = (OverlayController)this.owner;
        // Cancels a posted showTask so it does not run after the dialog has stopped.
        overlayController.getHandler().removeCallbacks(overlayController.showTask);
        ((OverlayController)this.owner).getClass();
        ((OverlayController)this.owner).getClass();
        overlayController = (OverlayController)this.owner;
        // Only a default chosen in onStart is cleared, so the next start picks again from the
        // gravity current then; an animation set by a caller survives.
        if (!overlayController.contentPending) return;
        overlayController.setContent(null);
    }
}
