package immersion;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import statusbar.WindowConfigurator;

/**
 * Turns on dark status-bar icons in the way the device's ROM supports. {@link #mode} picks the
 * way: {@link #MIUI} uses MIUI's extra window flags, {@link #MARSHMALLOW} the API 23 light status
 * bar flag, {@link #FLYME} Meizu's window flag; the other modes (the default, and the status-bar
 * colouring modes 10 to 13 that BaseActivity reads) change no icons here.
 */
public class ImmersionImpl implements WindowConfigurator {
    public static ImmersionImpl instance;

    public static final int DEFAULT = 6;
    public static final int MIUI = 7;
    public static final int MARSHMALLOW = 8;
    public static final int FLYME = 9;

    public final int mode;
    /** 0 turns dark icons on; any other value turns them off. */
    public final int variant;

    public ImmersionImpl(int mode) {
        this(mode, 0);
    }

    public ImmersionImpl(int mode, int variant) {
        this.mode = mode;
        this.variant = variant;
    }

    @Override
    public void configureWindow(Window window) {
        // Dark icons only for variant 0; e.g. variant 1 turns the dark setting off.
        boolean dark = variant == 0;
        switch (mode) {
            case MIUI:
                setMiuiDarkMode(window, dark);
                break;
            case MARSHMALLOW:
                // The light status bar flag exists from API 23; older versions are left unchanged.
                if (Build.VERSION.SDK_INT >= 23) {
                    View decor = window.getDecorView();
                    int flags = decor.getSystemUiVisibility();
                    if (dark) {
                        // In the platform's terms a light status bar is one drawn with dark icons.
                        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        // Only this bit is cleared; other system UI flags already set are kept.
                        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    decor.setSystemUiVisibility(flags);
                }
                break;
            case FLYME:
                setFlymeDarkMode(window, dark);
                break;
            default:
                break;
        }
    }

    private static void setMiuiDarkMode(Window window, boolean dark) {
        try {
            // Reflection, because these MIUI classes are not in the SDK; any failure lands in the
            // catch below.
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkFlag = field.getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The second argument is always the dark bit and the first is it or 0, so only that
            // bit is turned on or off.
            setExtraFlags.invoke(window, dark ? darkFlag : 0, darkFlag);
        } catch (Exception e) {
            // Not a MIUI build that knows these flags: leave the window as it is.
        }
    }

    private static void setFlymeDarkMode(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            // The fields need not be public, so access is opened before reading or writing them.
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? (value | bit) : (value & ~bit));
            // The changed flags reach the window only once the attributes are set back.
            window.setAttributes(lp);
        } catch (Exception e) {
            // Not a Flyme build: leave the window as it is.
        }
    }
}
