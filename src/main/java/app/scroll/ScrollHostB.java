/*
 * Holds a view through BaseHolder and marks it as a SpinnerHeader, adding nothing else.
 */
package app.scroll;

import android.view.View;

import app.holder.BaseHolder;
import app.refresh.header.SpinnerHeader;

public final class ScrollHostB extends BaseHolder implements SpinnerHeader {
    public ScrollHostB(View view) {
        super(view);
    }
}
