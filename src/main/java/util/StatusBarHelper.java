package util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import immersion.ImmersionImpl;
import statusbar.MiuiImmersionHelper;

/**
 * Switches the status bar between dark icons (for light backgrounds) and light icons.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** light true: dark icons on a light status bar; false: light icons. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        Window window = activity.getWindow();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on older versions only the ROM path
        // below applies.
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = window.getDecorView();
            // Read-modify-write keeps the other system UI flags that are already set.
            int flags = decor.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        // MIUI and Flyme keep their own flag for the icon colour.
        ImmersionImpl rom = MiuiImmersionHelper.impl;
        // Other modes, and an impl of null, get no ROM-specific call.
        if (rom != null && (rom.mode == ImmersionImpl.MIUI || rom.mode == ImmersionImpl.FLYME)) {
            new ImmersionImpl(rom.mode, light ? 0 : 1).configureWindow(window);
        }
    }
}
