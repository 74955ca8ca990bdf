/*
 * Small stand-in for the emulator check of AntiFakerAndroidChecker (com.snail.antifake), written
 * from the app's callers: it reads the build properties only (no native probe), so a real device
 * and the Robolectric host both count as devices.
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public final class EmulatorDetectUtil {

    private EmulatorDetectUtil() {
    }

    /** True when the build properties are those of a stock Android emulator image. */
    public static boolean isEmulator(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String hardware = lower(Build.HARDWARE);
        String product = lower(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.contains("/sdk_gphone")
                || fingerprint.contains("emulator")
                || model.contains("emulator") || model.contains("android sdk built for")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || product.startsWith("sdk_") || product.equals("sdk") || product.contains("emulator");
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(java.util.Locale.ROOT);
    }
}
