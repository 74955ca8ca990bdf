package header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.refresh.header.LayoutProvider;
import popup.PopupBuilder;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Base of a pull-to-refresh header view. The refresh layout attaches it ({@link #onInit}), reports
 * the pull distance ({@link #onPageScrolled}), starts it ({@link #show}) and finishes it
 * ({@link #hide}, which returns how long the finish animation lasts in ms).
 */
public abstract class BaseHeaderView extends RelativeLayout {

    /** How the refresh layout moves this header while it is pulled. */
    public SpinnerStyle style = SpinnerStyle.Translate;

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setPrimaryColors(int... colors);

    /**
     * Called once when the refresh layout attaches the header, before any pull is reported.
     */
    public abstract void onInit(PopupBuilder host, int height, int maxDragHeight);

    public abstract void onPageScrolled(LayoutProvider refreshLayout, int offset, int total);

    public abstract void show(LayoutProvider refreshLayout, int height, int maxDragHeight);

    /**
     * The returned length in ms is how long the layout waits before the header is put away.
     */
    public abstract int hide(LayoutProvider refreshLayout, boolean success);
}
