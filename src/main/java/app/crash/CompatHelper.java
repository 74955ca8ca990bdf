/*
 * Static one-line wrappers over Android framework calls: a media-location permission check, a
 * permission request, a colour lookup with no theme, text layout settings on a TextView, and
 * system-service lookups for app ops and notifications. Each wrapper takes the value first and the
 * target second, then forwards them in the framework's own argument order.
 */
package app.crash;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import app.main.res.R;

public abstract class CompatHelper {

    public static int checkMediaLocationPermission(Context context) {
        // Returns the framework's grant result code, which callers compare against
        // PackageManager's granted and denied constants.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static int getEditModeBackgroundColor(Resources resources) {
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static void applyHyphenationFrequency(int frequency, TextView textView) {
        textView.setHyphenationFrequency(frequency);
    }

    public static void applyBreakStrategy(int strategy, TextView textView) {
        textView.setBreakStrategy(strategy);
    }

    public static Object getAppOpsService(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void applyTextAppearance(int resId, TextView textView) {
        textView.setTextAppearance(resId);
    }
}
