package app.roompager;

import android.util.SparseArray;
import android.view.View;

/**
 * Redraws the pages of a pager while it scrolls: the pager listener calls
 * {@link #refreshItem(PagerRenderer, int)} for each page whose look depends on the offset.
 */
public class PagerRenderer {
    /** Draws one page for the current scroll offset. */
    public interface Callback {
        /** {@code offset} is the page's distance from the current position (0 when centred). */
        void onRender(int position, View page, float offset);
    }

    /**
     * Starts at -1, so before any update page 0 renders with offset 1.
     */
    public float lastOffset = -1.0f;
    public int scrollState;
    public int lastIndex;
    public final SparseArray<View> pages = new SparseArray<>();
    public final Callback callback;

    public PagerRenderer(Callback callback) {
        this.callback = callback;
    }

    /** Registers the view shown for a position (null removes it). */
    public void setPage(int position, View page) {
        if (page == null) {
            pages.remove(position);
        } else {
            pages.put(position, page);
        }
    }

    public static void refreshItem(PagerRenderer renderer, int position) {
        View page = renderer.pages.get(position);
        // Positions with no registered page, or a missing callback, draw nothing.
        if (page != null && renderer.callback != null) {
            // For example, position 2 with lastOffset 1.5 gives offset 0.5. Negative offsets lie
            // before the current position.
            renderer.callback.onRender(position, page, position - renderer.lastOffset);
        }
    }
}
