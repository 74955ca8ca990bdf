package app.ui.click;

import android.graphics.Typeface;

import androidx.core.util.Consumer;

import app.config2.LoadResult;
import app.login.ui.CaptchaValidateListener;
import app.room.gift.BackgroundTask;
import app.util.CommonUtils;
import dialog.WidgetLoginDialog;
import loader.ResultLoader;

/**
 * Hands a value over to where it is used, usually on another thread; {@link #kind} says which:
 * <ul>
 * <li>4: a loaded typeface is set on the view helper that asked for it.</li>
 * <li>19: the result of a background load goes to the loader's callback (a {@link Consumer} of
 * the loaded value).</li>
 * <li>22: a passed captcha logs in with its validation token.</li>
 * </ul>
 */
public final class TypefaceRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public TypefaceRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (this.kind) {
            case 4:
                ((CommonUtils) this.owner).setTypeface((Typeface) this.value);
                break;
            case 19: {
                // The background task's target must be a ResultLoader.
                ResultLoader loader = (ResultLoader) ((BackgroundTask) this.owner).target;
                LoadResult result = (LoadResult) this.value;
                if (loader.callback instanceof Consumer) {
                    ((Consumer<Object>) loader.callback).accept(result.error == null ? result.value : null);
                }
                break;
            }
            case 22: {
                // The owner must be a CaptchaValidateListener, and the value is the validation
                // token string.
                WidgetLoginDialog widget = ((CaptchaValidateListener) this.owner).dialog;
                widget.submitLogin("", widget.holder.getOrCreateId(), (String) this.value, "");
                break;
            }
            default:
                // An unknown kind fails rather than silently doing nothing.
                throw new IllegalStateException("kind " + this.kind + " has nothing to run");
        }
    }
}
