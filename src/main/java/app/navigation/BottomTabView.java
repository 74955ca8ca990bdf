package app.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One tab of the bottom navigation bar; knows its position in the bar. */
public class BottomTabView extends FrameLayout {
    /**
     * Index of this tab in the bar, 0 until setPosition is called; public, so it can also be read
     * directly.
     */
    public int position;

    public BottomTabView(Context context) {
        super(context);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
