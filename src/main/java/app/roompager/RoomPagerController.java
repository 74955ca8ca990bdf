package app.roompager;

import android.view.View;
import android.view.ViewGroup;

import app.pager.PagerIndicatorBase;

/**
 * Keeps a room pager's indicator in step with the pager: one indicator child per page, the child
 * of the current page selected.
 */
public class RoomPagerController extends PagerIndicatorBase {
    /** The view that shows the indicator. */
    public static final class Host {
        public Object indicator;
    }

    public final Host host = new Host();
    /**
     * -1 means no page is selected yet.
     */
    public int selectedIndex = -1;

    public RoomPagerController(Object indicator) {
        host.indicator = indicator;
    }

    public int getItemCount() {
        return getPageCount();
    }

    /** Marks the indicator child of the page as selected or not; out-of-range indexes are ignored. */
    public void setItemSelected(int index, boolean selected) {
        // A null indicator, or one that is not a ViewGroup, has no children to mark, so nothing
        // changes.
        if (!(host.indicator instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) host.indicator;
        if (index < 0 || index >= group.getChildCount()) {
            return;
        }
        View child = group.getChildAt(index);
        child.setSelected(selected);
    }
}
