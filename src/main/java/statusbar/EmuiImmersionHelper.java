/*
 * Picks, once at class load, which ImmersionImpl the static field holds. API level 23 and above
 * gets code 13. Below that, the system root's build.prop is read, and the presence of one vendor
 * API-level key picks code 11 over code 12.
 */
package statusbar;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import immersion.ImmersionImpl;

public abstract class EmuiImmersionHelper {
    public static ImmersionImpl impl;

    static {
        boolean huaweiPatched;
        if (Build.VERSION.SDK_INT >= 23) {
            impl = new ImmersionImpl(13);
        } else {
            File huaweiProps = new File(Environment.getRootDirectory(), "build.prop");
            // A missing file counts as not patched, so code 12 is used.
            if (!huaweiProps.exists()) {
                huaweiPatched = false;
            } else {
                Properties properties = new Properties();
                FileInputStream in = null;
                try {
                    in = new FileInputStream(huaweiProps);
                    properties.load(in);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Only presence is tested; the key's value is ignored.
                huaweiPatched = properties.containsKey("ro.build.hw_emui_api_level");
            }

            if (!huaweiPatched) {
                impl = new ImmersionImpl(12);
            } else {
                impl = new ImmersionImpl(11);
            }
        }
    }
}
