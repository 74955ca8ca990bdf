package adapter.base;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import recycler.BaseRecyclerAdapter;

/**
 * Span sizes of a grid list with a header and an empty view: those rows take the whole width; each
 * game of the game follow list takes the fragment's span size, any other item one span.
 * {@link #kind} says whose grid it is (2: the game follow list; 0: any other grid, the owner).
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
        if (this.owner instanceof GridLayoutManager) {
            return ((GridLayoutManager) this.owner).getSpanCount();
        }
        if (this.kind == 2) {
            GridLayoutManager manager = ((GameFollowFragment) this.owner).gridLayoutManager;
            if (manager != null) {
                return manager.getSpanCount();
            }
        }
        return 1;
    }
}
