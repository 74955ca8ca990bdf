package app.service;

import android.util.Log;

/**
 * View of the turntable screen (TurntableFragment): told when its prize info, spin or records request fails.
 * A failed request is logged under the view's class name; views may override to show more.
 */
public interface NoticeService {
    /**
     * Each default only logs at warn level, tagged with the concrete view's class name.
     */
    default void failLoad(Throwable th) {
        Log.w(getClass().getSimpleName(), "failLoad", th);
    }

    default void failInfo(Throwable th) {
        Log.w(getClass().getSimpleName(), "failInfo", th);
    }

    default void failRecord(Throwable th) {
        Log.w(getClass().getSimpleName(), "failRecord", th);
    }
}
