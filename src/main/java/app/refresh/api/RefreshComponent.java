package app.refresh.api;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.constant.SpinnerStyle;
import app.refresh.core.RefreshController;
import app.refresh.listener.RefreshStateListener;

/**
 * Contract for views hosted by SmartRefreshLayout. getView supplies the view, and the callbacks
 * pass the offsets, heights and completion result back to the layout.
 */
public interface RefreshComponent extends RefreshStateListener {

    SpinnerStyle getSpinnerStyle();

    View getView();

    boolean isSupportHorizontalDrag();

    /**
     * Height comes before width in this signature.
     */
    void onAttachedLayout(LayoutProvider organizer, int preferredHeight, int width);

    void setPrimaryColors(int... colors);

    void onOffsetChanged(boolean dragging, float percent, int offset, int height, int maxHeight);

    void onRelease(SmartRefreshLayout layout, int height, int maxHeight);

    void onSetup(RefreshController controller, int height, int maxHeight);

    void onSideDrag(int offset, float percent, int maxOffset);

    int onComplete(SmartRefreshLayout layout, boolean success);
}
