/*
 * Shows a platform toast built by the base class, and on API 25 replaces the toast's internal
 * handler, by reflection, with a wrapper holding the original.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class ToastCompat extends BaseToast {

    public ToastCompat(ToastHelper toastHelper) {
        super(toastHelper);
        // On API 25, wrap the handler inside the toast's internal TN object.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                // A missing field or access failure falls into the empty catch, leaving the stock
                // handler in place.
                Field declaredField = Toast.class.getDeclaredField("mTN");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(toast);
                Field declaredField2 = declaredField.getType().getDeclaredField("mHandler");
                declaredField2.setAccessible(true);
                declaredField2.set(obj, new BaccaratGame(0, (Handler)declaredField2.get(obj)));
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void show(int i) {
        Toast toast2 = toast;
        if (toast2 != null) {
            // The caller's duration is applied just before each show.
            toast2.setDuration(i);
            toast.show();
        }
    }
}
