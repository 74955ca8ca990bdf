package app.ui.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import app.model2.LabelStyle;
import app.ui3.SavedState;

/**
 * Header of a dialog: the text of the dialog's label settings ({@link SavedState#lengthWatcher}),
 * centred, in its fill colour and size.
 */
public class BettingAccountClickListener extends TextView {
    public BettingAccountClickListener(Context context, app.ui3.SavedState config) {
        super(context);
        setGravity(Gravity.CENTER);
        LabelStyle label = config.lengthWatcher;
        // With no label settings the header stays empty; a fill colour of 0 or a size of 0 or less
        // keeps the TextView's default.
        if (label != null) {
            setText(label.name);
            if (label.fillColor != 0) {
                setTextColor(label.fillColor);
            }
            if (label.size > 0) {
                setTextSize(label.size);
            }
        }
    }
}
