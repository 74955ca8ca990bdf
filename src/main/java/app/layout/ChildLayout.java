package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout that a container requires as its child.
 */
public class ChildLayout extends FrameLayout {
    /**
     * Both constructors only pass through to FrameLayout.
     */
    public ChildLayout(Context context) {
        super(context);
    }

    public ChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
