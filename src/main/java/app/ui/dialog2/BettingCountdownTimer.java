package app.ui.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model2.ButtonTheme;

/**
 * A cell of a dialog that shows a countdown: {@link #view} is shown while the countdown runs,
 * {@link #textView} shows the theme's running text ({@link ButtonTheme#gridSize}) or, when it
 * has finished, the finished text ({@link ButtonTheme#borderColor}); {@link #itemRef} is the
 * handle the button bar keeps to it.
 */
public class BettingCountdownTimer extends LinearLayout {
    public final ButtonTheme theme;
    public final View view;
    public final TextView textView;
    public final ItemRef itemRef;

    public BettingCountdownTimer(Context context, ButtonTheme theme) {
        super(context);
        this.theme = theme;
        setOrientation(HORIZONTAL);
        this.view = new View(context);
        this.textView = new TextView(context);
        // The indicator view is added first, so it sits to the left of the text in the horizontal
        // row.
        addView(this.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Made only after both children are added, so the cell is complete when the handle is
        // made.
        this.itemRef = new ItemRef(this);
    }
}
