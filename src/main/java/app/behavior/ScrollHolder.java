/*
 * Wraps a plain View so it can act as a refresh header; it adds no behavior beyond its superclass.
 */
package app.behavior;

import android.view.View;

import app.refresh.api.RefreshHeaderView;

import wrapper.ViewWrapper;

public final class ScrollHolder extends ViewWrapper implements RefreshHeaderView {

    public ScrollHolder(View wrapped) {
        super(wrapped);
    }
}
