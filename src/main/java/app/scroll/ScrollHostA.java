/*
 * Holds a view through BaseHolder and marks it as a FinishAwareHeader, adding nothing else.
 */
package app.scroll;

import android.view.View;

import app.holder.BaseHolder;
import app.refresh.header.FinishAwareHeader;

public final class ScrollHostA extends BaseHolder implements FinishAwareHeader {
    public ScrollHostA(View view) {
        super(view);
    }
}
