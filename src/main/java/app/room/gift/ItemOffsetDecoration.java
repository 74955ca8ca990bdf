/*
 * Gives every RecyclerView item the same left, right and bottom inset and leaves top unchanged.
 * Two side-by-side items are therefore separated by twice the spacing, for example 2 × 8 = 16 px.
 */
package app.room.gift;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public ItemOffsetDecoration(int itemOffset) {
        this.spacing = itemOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
