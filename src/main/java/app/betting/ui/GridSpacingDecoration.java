/*
 * Spreads a fixed spacing evenly across the columns of a grid-like list, taking each item's column
 * as its adapter position modulo spanCount.
 */
package app.betting.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        
        if (this.includeEdge) {
            // Integer division: with spanCount 6 and spacing 15, column 0 gets left 15 and right
            // 2, and column 5 gets left 3 and right 15.
            rect.left = this.spacing - column * this.spacing / this.spanCount;
            rect.right = (column + 1) * this.spacing / this.spanCount;
            
            // The first row gets top spacing and every item gets bottom spacing, so the outer
            // edges are padded too.
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
        } else {
            rect.left = column * this.spacing / this.spanCount;
            rect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            
            // Without edges, only rows after the first get top spacing.
            if (position >= this.spanCount) {
                rect.top = this.spacing;
            }
        }
    }
}
