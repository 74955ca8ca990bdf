/*
 * Adapts an arbitrary view to the refresh component interface so a refresh layout can use it as a
 * header or footer. The constructor decides once whether the view is itself a component. Each
 * callback then forwards to that component when there is one; otherwise it does nothing or returns
 * a neutral value. The spinner style is the one value the wrapper works out itself and caches.
 */
package wrapper;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.api.LayoutProvider;
import app.refresh.api.RefreshComponent;
import app.refresh.api.RefreshFooterView;

/**
 * Lets any view take part in a refresh layout as a header or footer. When the wrapped view is
 * itself a refresh component, every callback is passed on to it; otherwise the view is just
 * translated along with the content.
 */
public abstract class ViewWrapper implements RefreshComponent {
    public final View wrappedView;
    /** The wrapped view as a refresh component, or null when it is a plain view. */
    public final RefreshComponent wrappedComponent;
    public SpinnerStyle spinnerStyle;

    protected ViewWrapper(View wrapped) {
        this.wrappedView = wrapped;
        this.wrappedComponent = wrapped instanceof RefreshComponent ? (RefreshComponent) wrapped : null;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        // Each forwarding method checks for this same object as well as for null, so a call is
        // never passed back to the wrapper itself, which would recurse without end. A wrapped
        // component's style is asked for on every call and is not stored.
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.getSpinnerStyle();
        }
        // For a plain view the style follows its height: MATCH_PARENT gives Scale, while a fixed
        // or wrap height, or no layout params at all, gives Translate. The result is stored in
        // spinnerStyle, so later layout changes are not seen unless that field is reset.
        ViewGroup.LayoutParams params = wrappedView.getLayoutParams();
        if (params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            spinnerStyle = SpinnerStyle.Scale;
        } else {
            spinnerStyle = SpinnerStyle.Translate;
        }
        return spinnerStyle;
    }

    @Override
    public View getView() {
        return wrappedView;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.isSupportHorizontalDrag();
    }

    @Override
    public void onAttachedLayout(LayoutProvider organizer, int preferredHeight, int width) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onAttachedLayout(organizer, preferredHeight, width);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.setPrimaryColors(colors);
        }
    }

    @Override
    public void onOffsetChanged(boolean dragging, float percent, int offset, int height, int maxHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onOffsetChanged(dragging, percent, offset, height, maxHeight);
        }
    }

    @Override
    public void onRelease(SmartRefreshLayout layout, int height, int maxHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onRelease(layout, height, maxHeight);
        }
    }

    @Override
    public void onSetup(RefreshKernel controller, int height, int maxHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onSetup(controller, height, maxHeight);
        }
    }

    @Override
    public void onSideDrag(int offset, float percent, int maxOffset) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onSideDrag(offset, percent, maxOffset);
        }
    }

    @Override
    public int onComplete(SmartRefreshLayout layout, boolean success) {
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.onComplete(layout, success);
        }
        // With no wrapped component the result is 0, whatever success says.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    /** For footers: tells a wrapped footer whether all data has been loaded. */
    public boolean enableNoMoreData(boolean finished) {
        // False unless the wrapped view is a footer component other than this wrapper, in which
        // case the footer's own answer is returned; headers and plain views ignore the call.
        return wrappedComponent instanceof RefreshFooterView && wrappedComponent != this
                && ((RefreshFooterView) wrappedComponent).enableNoMoreData(finished);
    }
}
