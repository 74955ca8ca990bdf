package app.core;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Common part of the toast implementations made by {@link ToastHelper}: wraps one platform
 * {@link Toast} and the view it shows, with the position that the helper asks for.
 */
public abstract class BaseToast {
    public Toast toast;
    public final ToastHelper helper;
    public View view;

    public BaseToast(ToastHelper toastHelper) {
        this.helper = toastHelper;
        this.toast = new Toast(PrefsHelper.appContext());
        // Gravity is set only when at least one of the three differs from -1, otherwise the
        // platform position stays. Any value left at -1 is then passed as -1.
        if (toastHelper != null
                && (toastHelper.gravity != -1 || toastHelper.xOffset != -1 || toastHelper.yOffset != -1)) {
            toast.setGravity(toastHelper.gravity, toastHelper.xOffset, toastHelper.yOffset);
        }
    }

    /** Shows the given view. */
    public void setView(View view) {
        this.view = view;
        if (toast != null) {
            toast.setView(view);
        }
    }

    /** Shows the text in a plain message view. */
    public void setText(CharSequence text) {
        TextView textView = new TextView(PrefsHelper.appContext());
        textView.setId(android.R.id.message);
        textView.setText(text);
        // Colors are ARGB: text is nearly opaque white, and the background is about
        // half-transparent black.
        textView.setTextColor(0xEEFFFFFF);
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(0x88000000);
        // Sizes are in dp. At density 2 the corners are 16 px, and the padding is 32 px at the
        // sides and 16 px at top and bottom.
        float density = textView.getResources().getDisplayMetrics().density;
        background.setCornerRadius(8 * density);
        textView.setBackground(background);
        int padH = (int) (16 * density);
        int padV = (int) (8 * density);
        textView.setPadding(padH, padV, padH, padV);
        setView(textView);
    }

    /** Shows the toast; duration is {@link Toast#LENGTH_SHORT} (0) or {@link Toast#LENGTH_LONG} (1). */
    public abstract void show(int duration);

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
        // After cancel, setView and a second cancel do nothing.
        toast = null;
        view = null;
    }
}
