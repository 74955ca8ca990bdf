package app.room.gift;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.BorderStyle;
import app.decoration.RecyclerState;

/**
 * Gives every item the same spacing on the left, right and bottom. Top is left as passed in, so
 * the gap between rows comes only from the bottoms.
 */
public final class ItemOffsetDecoration extends BorderStyle {

    public final int spacing;

    public ItemOffsetDecoration(int itemOffset) {
        this.spacing = itemOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
