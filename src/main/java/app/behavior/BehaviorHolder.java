/*
 * Wraps a plain View so it can act as a refresh footer. The no-more-data switch is forwarded only
 * when the wrapped component is itself a footer.
 */
package app.behavior;

import android.view.View;

import app.refresh.api.RefreshComponent;
import app.refresh.api.RefreshFooterView;

import wrapper.ViewWrapper;

public final class BehaviorHolder extends ViewWrapper implements RefreshFooterView {

    public BehaviorHolder(View wrapped) {
        super(wrapped);
    }

    @Override
    public final boolean enableNoMoreData(boolean enable) {
        RefreshComponent instance = this.wrappedComponent;
        // Returns false without forwarding when the wrapped component is null or is not a
        // RefreshFooterView.
        return instance instanceof RefreshFooterView
                && ((RefreshFooterView) instance).enableNoMoreData(enable);
    }
}
