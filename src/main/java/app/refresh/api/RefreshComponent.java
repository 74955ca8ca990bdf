/*
 * Declares what a refresh header or footer supplies to SmartRefreshLayout: its view, spinner style
 * and primary colors, plus hooks for attachment, setup with a RefreshKernel, offset changes, side
 * drags, release and completion. Extending OnStateChangedListener means every implementation also
 * receives the layout's state changes.
 */
package app.refresh.api;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

public interface RefreshComponent extends OnStateChangedListener {

    SpinnerStyle getSpinnerStyle();

    View getView();

    boolean isSupportHorizontalDrag();

    void onAttachedLayout(LayoutProvider organizer, int preferredHeight, int width);

    void setPrimaryColors(int... colors);

    void onOffsetChanged(boolean dragging, float percent, int offset, int height, int maxHeight);

    void onRelease(SmartRefreshLayout layout, int height, int maxHeight);

    void onSetup(RefreshKernel controller, int height, int maxHeight);

    void onSideDrag(int offset, float percent, int maxOffset);

    int onComplete(SmartRefreshLayout layout, boolean success);
}
