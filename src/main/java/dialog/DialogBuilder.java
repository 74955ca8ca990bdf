package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.popup.PopupHelper;

/**
 * Builds a {@link PopupHelper}: a PopupWindow around one content view, with an optional size,
 * outside-touch and back-key dismissal, and a dimmed host window while it shows.
 */
public final class DialogBuilder {

    public final Context context;
    public View contentView;
    /**
     * WRAP_CONTENT by default, so the popup sizes to its content view.
     */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** Width as a share of the screen width; 0 when not used. */
    public float widthRatio;
    public boolean cancelable = true;
    public boolean outsideTouchable = true;
    public boolean dimBackground;
    public float dimAmount;
    /**
     * -1 means no animation style was chosen; build() then keeps the PopupWindow default.
     */
    public int animationStyle = -1;
    /** The popup made by the last {@link #build()}; null before. */
    public PopupHelper helper;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        this.contentView = view;
        return this;
    }

    public DialogBuilder setContentView(View view) {
        return setView(view);
    }

    public DialogBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Makes the popup as wide as the screen. */
    public DialogBuilder setFullWidth() {
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return this;
    }

    /** Makes the popup {@code ratio} of the screen width wide. */
    public DialogBuilder setWidthRatio(float ratio) {
        this.widthRatio = ratio;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCancelable() {
        return setCancelable(true);
    }

    public DialogBuilder setOutsideTouchable(boolean touchable) {
        this.outsideTouchable = touchable;
        return this;
    }

    public DialogBuilder setOutsideTouchable() {
        return setOutsideTouchable(true);
    }

    public DialogBuilder setTouchOutside() {
        return setOutsideTouchable(true);
    }

    /** Dims the host window to {@code amount} (0: clear, 1: black) while the popup shows. */
    public DialogBuilder setDimAmount(float amount) {
        this.dimAmount = amount;
        // Only a positive amount turns dimming on; 0 or less turns it off.
        this.dimBackground = amount > 0f;
        return this;
    }

    public DialogBuilder setDimBackground() {
        // Uses the current dimAmount, which is 0 unless set. On its own this leaves the window
        // fully opaque.
        this.dimBackground = true;
        return this;
    }

    public DialogBuilder enableBackgroundDark() {
        return setDimBackground();
    }

    public DialogBuilder setBgDarkAlpha(float amount) {
        return setDimAmount(amount);
    }

    public DialogBuilder setBackgroundAlpha(float amount) {
        return setDimAmount(amount);
    }

    /** Centered, cancelable, closed by an outside touch, with no dimming. */
    public DialogBuilder setDefaults() {
        // widthRatio, animationStyle and the content view keep their current values.
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.cancelable = true;
        this.outsideTouchable = true;
        this.dimBackground = false;
        this.dimAmount = 0f;
        return this;
    }

    /** Same as {@link #setDefaults()}. */
    public DialogBuilder prepare() {
        return setDefaults();
    }

    /** Same as {@link #setDefaults()}. */
    public DialogBuilder applyDefaults() {
        return setDefaults();
    }

    /** Lets the popup take focus, so the back key and outside touches close it. */
    public DialogBuilder setFocusable() {
        // build() uses cancelable for setFocusable, so this is the same as setCancelable(true).
        return setCancelable(true);
    }

    /** Keeps the popup open on a touch outside it. */
    public DialogBuilder disableCancelOnOutside() {
        return setOutsideTouchable(false);
    }

    /** The popup of the last {@link #build()}, made now if there is none yet. */
    public PopupHelper getWindow() {
        // Returns the cached popup even if settings changed after it was built; call build() to
        // apply them.
        return helper != null ? helper : build();
    }

    /** Makes the popup; show it with {@link PopupHelper#show}. */
    public PopupHelper build() {
        if (contentView == null) {
            throw new IllegalStateException("content view is not set");
        }
        PopupHelper popup = new PopupHelper(context);
        popup.contentView = contentView;
        popup.height = height;
        popup.animationStyle = animationStyle;
        popup.dimBackground = dimBackground;
        popup.dimAmount = dimAmount;
        popup.outsideTouchable = outsideTouchable;

        int w = width;
        // A positive ratio overrides width. For example, 0.8 on a 1080-pixel-wide screen gives
        // 864.
        if (widthRatio > 0f) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            w = (int) (dm.widthPixels * widthRatio);
        }
        PopupWindow window = new PopupWindow(contentView, w, height);
        if (animationStyle != -1) {
            window.setAnimationStyle(animationStyle);
        }
        // A background is needed for outside touches and the back key to reach the window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focus lets the back key reach the popup; without it the key goes to the activity.
        window.setFocusable(cancelable);
        // Outside touches close only a cancelable popup, whatever outsideTouchable says.
        window.setOutsideTouchable(cancelable && outsideTouchable);
        window.setOnDismissListener(popup);
        popup.popupWindow = window;

        Activity activity = findActivity(context);
        if (activity != null) {
            popup.window = activity.getWindow();
            // Fades the whole host window through its alpha; amount 0.4 gives alpha 0.6.
            if (dimBackground && popup.window != null) {
                android.view.WindowManager.LayoutParams lp = popup.window.getAttributes();
                lp.alpha = 1.0f - dimAmount;
                popup.window.setAttributes(lp);
            }
        }
        // Cached for getWindow(). Each build() makes a new popup and replaces the cached one.
        this.helper = popup;
        return popup;
    }

    /** Same as {@link #build()}. */
    public PopupHelper create() {
        return build();
    }

    private static Activity findActivity(Context context) {
        // Unwraps context wrappers until it reaches an Activity. An application context gives
        // null, so there is no host window and no dimming.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
