/*
 * Displays a toast's view as a window added straight through a WindowManager, copying gravity,
 * offsets and margins from the toast. It then posts a deferred action on the shared main-thread
 * handler after a delay that depends on the duration. cancel removes the view and clears the
 * manager reference, so later cancels skip removal and a later show adds nothing.
 */
package app.core;

import android.view.ViewManager;
import android.view.WindowManager;

import app.ui.action.DeferredAction;
import image.ImageLoader;

public final class WindowToast extends BaseToast {
    public final WindowManager.LayoutParams params;
    public WindowManager windowManager;

    public WindowToast(ToastHelper toastHelper, int i) {
        super(toastHelper);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.params = layoutParams;
        // The window type is chosen by the caller, and the manager comes from the application-wide
        // context.
        this.windowManager = (WindowManager) ImageLoader.getContext().getSystemService("window");
        layoutParams.type = i;
    }

    @Override
    public final void cancel() {
        try {
            WindowManager windowManager3 = this.windowManager;
            if (windowManager3 != null) {
                windowManager3.removeViewImmediate(this.view);
                // Clearing the manager makes repeated cancel calls skip removeViewImmediate; any
                // failure is swallowed and super.cancel still runs.
                this.windowManager = null;
            }
        } catch (Exception unused2) {
        }
        super.cancel();
    }

    @Override
    public final void show(int i) {
        if (this.toast != null) {
            WindowManager.LayoutParams layoutParams = this.params;
            layoutParams.height = -2;
            layoutParams.width = -2;
            layoutParams.format = -3;
            layoutParams.windowAnimations = 16973828;
            layoutParams.setTitle("ToastWithoutNotification");
            layoutParams.flags = 152;
            layoutParams.packageName = ImageLoader.getContext().getPackageName();
            layoutParams.gravity = this.toast.getGravity();
            // Weight is set only when every horizontal gravity bit (FILL_HORIZONTAL, 7) is
            // present, and likewise for vertical with 112; CENTER (17) gives 17&7=1 and 17&112=16,
            // so neither weight is set.
            if ((layoutParams.gravity & 7) == 7) {
                layoutParams.horizontalWeight = 1.0f;
            }
            if ((layoutParams.gravity & 112) == 112) {
                layoutParams.verticalWeight = 1.0f;
            }
            layoutParams.x = this.toast.getXOffset();
            layoutParams.y = this.toast.getYOffset();
            layoutParams.horizontalMargin = this.toast.getHorizontalMargin();
            layoutParams.verticalMargin = this.toast.getVerticalMargin();
            try {
                ViewManager windowManager2 = this.windowManager;
                if (windowManager2 != null) {
                    windowManager2.addView(this.view, layoutParams);
                }
            } catch (Exception unused) {
            }
            // Duration 0 maps to 2000 ms and any other value to 3500 ms; the action is posted even
            // when addView failed or the manager is null.
            Dispatcher.mainHandler.postDelayed(new DeferredAction(14, this), i == 0 ? 2000L : 3500L);
        }
    }

    public WindowToast(ToastHelper toastHelper, WindowManager windowManager) {
        super(toastHelper);
        this.params = new WindowManager.LayoutParams();
        this.windowManager = windowManager;
        // This constructor takes the manager directly and fixes the window type at 99 instead of a
        // caller-chosen type.
        this.params.type = 99;
    }
}
