/*
 * Builds a linked chain of scroll hit tests. Each query walks to the last link, and only that link
 * asks CommonUtils whether the view can scroll at its stored touch point.
 */
package app.behavior;

import android.graphics.PointF;
import android.view.View;

import app.util.CommonUtils;

public final class HitTestChain {

    /**
     * Only the downward check uses this flag; the upward check ignores it.
     */
    public boolean enabled = true;

    public PointF point;
    public HitTestChain next;

    public final boolean hitTestPrev(View sv) {
        if (next != null) {
            return next.hitTestPrev(sv);
        }
        return CommonUtils.canScrollUp(sv, point);
    }

    public final boolean hitTestNext(View sv) {
        if (next != null) {
            return next.hitTestNext(sv);
        }
        return CommonUtils.canScrollDown(sv, point, enabled);
    }
}
