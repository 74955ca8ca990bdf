package app.holder;

import android.view.View;

/**
 * Decides whether a content view can still scroll up or down (the app's copy of SmartRefresh's
 * scroll boundary decider). A missing view cannot scroll.
 */
public class ScrollChecker {
    /** True when the content can scroll towards its top (so a pull-down belongs to it). */
    public boolean canScrollUp(View content) {
        // A view that is not VISIBLE (invisible or gone) counts as unable to scroll; -1 asks about
        // the top edge.
        return content != null && content.getVisibility() == View.VISIBLE && content.canScrollVertically(-1);
    }

    /** True when the content can scroll towards its bottom (so a pull-up belongs to it). */
    public boolean canScrollDown(View content) {
        // 1 asks about the bottom edge; a view that is not VISIBLE again counts as unable.
        return content != null && content.getVisibility() == View.VISIBLE && content.canScrollVertically(1);
    }
}
