package adapter.base;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import recycler.BaseRecyclerAdapter;

/**
 * Span sizes of a grid list with a header and an empty view: those rows take the whole width,
 * every item one span, or on the game follow list the span size its fragment was given (3 of
 * its 12 spans: four games a row). {@link #kind} says whose grid it is (2: the game follow list).
 */
public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object owner;
    public final BaseRecyclerAdapter adapter;

    public SpanSizeLookup(int kind, Object owner, BaseRecyclerAdapter adapter) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        int type = this.adapter.getItemViewType(position);
        if (type == BaseRecyclerAdapter.HEADER_VIEW || type == BaseRecyclerAdapter.EMPTY_VIEW) {
            return spanCount();
        }
        return this.kind == 2 ? ((GameFollowFragment) this.owner).spanSize : 1;
    }

    private int spanCount() {
        if (this.kind == 2) {
            GridLayoutManager manager = ((GameFollowFragment) this.owner).gridLayoutManager;
            if (manager != null) {
                return manager.getSpanCount();
            }
        }
        return 1;
    }
}
