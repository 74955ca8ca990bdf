/*
 * Gathers what memory sizing needs: the ActivityManager, a size calculator built from display
 * metrics, and a multiplier. The multiplier is 4 below API 26 and 1 from API 26 on. It drops to 0
 * on low-RAM devices from API 26.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import init.InitializationListener;

public final class MemoryConfig {
    public static final int DEFAULT_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public final InitializationListener sizeCalculator;
    public float multiplier = DEFAULT_MULTIPLIER;

    public MemoryConfig(Context context) {
        this.context = context;
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        activityManager = (ActivityManager) context.getSystemService("activity");
        sizeCalculator = new InitializationListener(21, context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            multiplier = 0.0f;
        }
    }
}
