/*
 * For type 0, dismisses the owning PopupHelper's popupWindow on key code 4 and consumes that key.
 * Other types only consume key code 66, and all other keys pass through.
 */
package app.popup;

import android.view.KeyEvent;
import android.view.View;

public final class KeyDismissListener implements View.OnKeyListener {
    public final int type;
    public final Object owner;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result = false;

        switch (this.type) {
            case 0:
                // owner must be a PopupHelper with a non-null popupWindow, or the cast or the call
                // throws.
                if (keyCode == 4) {
                    ((PopupHelper)this.owner).popupWindow.dismiss();
                    result = true;
                }

                return result;
            default:
                // 回车键被消费
                return keyCode == 66 ? true : result;
        }
    }

    public KeyDismissListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
