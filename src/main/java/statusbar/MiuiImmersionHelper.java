/*
 * Picks, once at class load, the ImmersionImpl held in the static field. It does this from the
 * system build.prop, the API level and the display string. Any one of three vendor version keys
 * marks the build as patched.
 */
package statusbar;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import immersion.ImmersionImpl;

public abstract class MiuiImmersionHelper {
    public static ImmersionImpl impl;

    static {
        boolean miuiPatched;
        FileInputStream inputStream = null;
        try {
            // MIUI is recognised by its build properties.
            inputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            Properties properties = new Properties();
            properties.load(inputStream);
            miuiPatched = properties.getProperty("ro.miui.ui.version.code") != null || properties.getProperty("ro.miui.ui.version.name") != null || properties.getProperty("ro.miui.internal.storage") != null;
        } catch (IOException e) {
            miuiPatched = false;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            throw th;
        }
        // Normal path: the stream is closed here, and close errors are ignored.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        // Patched builds on API 23+ get MiuiImmersionImpl, which applies both codes 8 and 7.
        if (miuiPatched) {
            if (Build.VERSION.SDK_INT >= 23) {
                impl = new MiuiImmersionImpl();
            } else {
                impl = new ImmersionImpl(7, 0);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            impl = new ImmersionImpl(8, 0);
        } else if (Build.DISPLAY.startsWith("Flyme")) {
            impl = new ImmersionImpl(9, 0);
        } else {
            impl = new ImmersionImpl(6);
        }
    }
}
