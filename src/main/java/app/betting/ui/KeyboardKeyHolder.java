/*
 * Finds a keyboard item's key label once and stores the holder as that view's tag for reuse.
 */
package app.betting.ui;

import android.view.View;
import android.widget.TextView;

import app.live.game.R;

public final class KeyboardKeyHolder {
    public final TextView keysText;

    public KeyboardKeyHolder(View itemViewKeys) {
        this.keysText = itemViewKeys.findViewById(R.id.tv_keyboard_keys);
        itemViewKeys.setTag(this);
    }
}
