package app.service;

import android.util.Log;

/**
 * View of the dream lottery screen (DreamLotteryActivity): told when one of its requests fails.
 * A failed request is logged under the view's class name; views may override to show more.
 */
public interface UserService {
    /**
     * All six defaults only log at warn level with the method name as message. Nothing else
     * happens unless a view overrides them.
     */
    default void failPoolInfo(Throwable th) {
        Log.w(getClass().getSimpleName(), "failPoolInfo", th);
    }

    default void failBet(Throwable th) {
        Log.w(getClass().getSimpleName(), "failBet", th);
    }

    default void failWait(Throwable th) {
        Log.w(getClass().getSimpleName(), "failWait", th);
    }

    default void failRecord(Throwable th) {
        Log.w(getClass().getSimpleName(), "failRecord", th);
    }

    default void failBox(Throwable th) {
        Log.w(getClass().getSimpleName(), "failBox", th);
    }

    default void failDefault(Throwable th) {
        Log.w(getClass().getSimpleName(), "failDefault", th);
    }
}
