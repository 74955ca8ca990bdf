/*
 * Abstract pager base that creates its own adapter observer and adapter-change listener, each
 * holding this instance. Both fields are set by field initializers, which run after super(7)
 * returns, so they are still null during the PagerBase constructor.
 */
package app.pager;

import app.pagerbase.PagerBase;

public abstract class PagerIndicatorBase extends PagerBase {
    public final PagerObserver observer = new PagerObserver(this);
    public final PagerAdapterBinder listener = new PagerAdapterBinder(this);

    public PagerIndicatorBase() {
        super(7);
    }
}
