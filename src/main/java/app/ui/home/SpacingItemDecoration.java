/*
 * Sets a top offset on a single adapter position of a RecyclerView, picked by kind. The dp values
 * are converted with AnimUtil.dpToPx before use.
 */
package app.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import anim.AnimUtil;

/**
 * RecyclerView 的 ItemDecoration，为指定下标的项设置顶部间距，由 {@code kind} 区分。
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /** 0=position==2 加 3dp 顶距，其他=position==0 加 -5dp 顶距。 */
    public final int kind;

    public SpacingItemDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                                     RecyclerView parent, RecyclerView.State state) {
        switch (kind) {
            case 0:
                // getChildAdapterPosition returns NO_POSITION (-1) for a view with no adapter
                // position, which matches neither 2 nor 0, so such a view keeps its default
                // offsets.
                if (parent.getChildAdapterPosition(view) == 2) {
                    // outRect is left untouched for all other positions, so they get no offset
                    // from here.
                    outRect.set(0, AnimUtil.dpToPx(3.0F), 0, 0);
                }
            return;
            default:
                if (parent.getChildAdapterPosition(view) == 0) {
                    // A negative top offset moves the first item up into the space above it.
                    outRect.set(0, AnimUtil.dpToPx(-5.0F), 0, 0);
                }
            return;
        }
    }
}
