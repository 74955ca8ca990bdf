package app.holder;

import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.refresh.header.FinishAwareHeader;
import app.refresh.header.LayoutProvider;
import app.refresh.header.RefreshHeader;

/**
 * Base of the refresh header/footer wrappers (the app's copy of SmartRefresh's SimpleComponent):
 * it wraps a view and, when that view is itself a refresh header, hands every call on to it.
 */
public abstract class BaseHolder extends RelativeLayout {
    public final View wrappedView;
    public SpinnerStyle spinnerStyle;

    protected BaseHolder(View wrappedView) {
        super(wrappedView.getContext());
        this.wrappedView = wrappedView;
    }

    private RefreshHeader wrappedHeader() {
        return wrappedView instanceof RefreshHeader && wrappedView != this ? (RefreshHeader) wrappedView : null;
    }

    public View getView() {
        return wrappedView != null ? wrappedView : this;
    }

    public SpinnerStyle getSpinnerStyle() {
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        RefreshHeader header = wrappedHeader();
        // A plain view moves with the content, like SmartRefresh's default.
        spinnerStyle = header != null ? header.getSpinnerStyle() : SpinnerStyle.Translate;
        return spinnerStyle;
    }

    /** Returns how long (ms) the finish state should stay shown; 0 when nothing is wrapped. */
    public int onFinish(LayoutProvider layout, boolean success) {
        RefreshHeader header = wrappedHeader();
        return header != null ? header.onFinish(layout, success) : 0;
    }

    public void onMoving(LayoutProvider layout, int offset, int extent) {
        RefreshHeader header = wrappedHeader();
        if (header != null) header.onMoving(layout, offset, extent);
    }

    public void onStartAnimator(LayoutProvider layout, int offset, int extent) {
        RefreshHeader header = wrappedHeader();
        if (header != null) header.onStartAnimator(layout, offset, extent);
    }

    public void onStateChanged(RefreshLayout builder, int offset, int extent) {
        RefreshHeader header = wrappedHeader();
        if (header != null) header.onStateChanged(builder, offset, extent);
    }

    public void setPrimaryColors(int... colors) {
        RefreshHeader header = wrappedHeader();
        if (header != null) header.setPrimaryColors(colors);
    }

    /** Marks the list as finished (no more data); true when the wrapped view took the flag. */
    public boolean setFinished(boolean finished) {
        return wrappedView instanceof FinishAwareHeader && wrappedView != this
                && ((FinishAwareHeader) wrappedView).setFinished(finished);
    }
}
