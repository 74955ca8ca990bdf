package app.ui.click;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A clickable view that can hold a pressed look of its own ({@link #pressedState}, added to its
 * drawable state while set); clearing it and calling {@link #drawableStateChanged()} draws it
 * unpressed again.
 */
public class ClickTarget extends FrameLayout {
    public int[] pressedState;
    private boolean refreshing;

    public ClickTarget(Context context) {
        super(context);
    }

    public ClickTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] extra = this.pressedState;
        if (extra == null) {
            return super.onCreateDrawableState(extraSpace);
        }
        // Room is reserved for the extra states before merging them; for example, extraSpace 0
        // with two pressed states asks for two free slots.
        int[] state = super.onCreateDrawableState(extraSpace + extra.length);
        return mergeDrawableStates(state, extra);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // refreshDrawableState calls drawableStateChanged again; this flag stops that nested call
        // from recursing without end.
        if (!refreshing) {
            refreshing = true;
            try {
                refreshDrawableState();
            } finally {
                refreshing = false;
            }
        }
    }
}
