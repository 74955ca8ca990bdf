package tablayout;

import com.cy.tablayoutniubility.IndicatorView;

/**
 * The bar under the selected tab of a scrolling tab strip: its width, its left offset in the strip
 * and the index of the tab it marks. {@link #indicatorView} draws it.
 */
public class TabIndicator {
    public final IndicatorView indicatorView;
    /** Width of the bar in pixels. */
    public int width;
    /** Left edge of the bar in the strip, in pixels. */
    public int offsetX;
    /** Index of the tab the bar is under. */
    public int selected;

    public TabIndicator(IndicatorView indicatorView, int width) {
        this.indicatorView = indicatorView;
        this.width = width;
    }

    /** Marks the tab with the index as the one the bar is under. */
    public void select(int index) {
        // Only records the index; offsetX moves only through centreUnder.
        this.selected = index;
    }

    /** Puts the bar centred under a tab view at the given left edge and width. */
    public void centreUnder(int tabLeft, int tabWidth) {
        // Centres the bar: a tab at 100px, 80px wide, with a 40px bar gives offsetX 120.
        this.offsetX = (int) (tabLeft + tabWidth / 2.0f - this.width / 2.0f);
    }
}
