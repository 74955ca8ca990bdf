package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast shown by the system toast service. The base of the toast kinds that MyApplication picks
 * from by Android version and notification permission.
 */
public class ToastPresenter extends Toast {
    protected final Context context;

    public ToastPresenter(Context context) {
        // Prefers the application context so the toast does not hold on to an activity; falls back
        // when there is none.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return this.context;
    }
}
