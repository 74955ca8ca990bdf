package device;

import android.content.Context;
import android.provider.Settings;

import java.util.Locale;
import java.util.UUID;

/**
 * Identifies this device to customer service: a code derived from the system's Android ID.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The device code: an upper-case name-based UUID of the Android ID, stable for this app
     * install on this device.
     */
    public static String getDeviceCode(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing Android ID becomes the empty string, so all such devices share one code.
        if (androidId == null) {
            androidId = "";
        }
        // A name-based UUID, so the same ID always gives the same code; getBytes uses the platform
        // charset.
        return UUID.nameUUIDFromBytes(androidId.getBytes()).toString().toUpperCase(Locale.US);
    }
}
