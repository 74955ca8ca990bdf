package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import adapter.base.SpanSizeLookup;
import app.recycler.ItemClickListener;
import app.recycler.ListCallback;
import app.recycler.state.ItemState;

/**
 * Base of the app's list adapters: one row layout bound by {@link #convert}, an optional header
 * row (a vertical {@link LinearLayout}), an optional empty view shown while there are no items,
 * and item / child-view click listeners.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Must not equal any type getDefItemViewType returns, or a data row would be taken for the
     * header or empty view.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int EMPTY_VIEW = 0x00000555;

    /** The rows; never null. */
    public List items;
    /** The same list as items, under the name the screens read it by. */
    public List data;
    /** Layout of a row, inflated by {@link #onCreateDefViewHolder}. */
    public int layoutResId;
    /** Context of the list, known once the first holder is created. */
    public Context context;
    /** Application context of the list, known once the first holder is created. */
    public Context appContext;
    public LayoutInflater inflater;
    /** Holds the header views; null until a header is added. */
    public LinearLayout headerLayout;
    /** Holds the empty view; null until one is set. */
    public FrameLayout emptyLayout;
    /** Whether the empty view is shown while there are no items. */
    public boolean useEmpty = true;
    /** The list this adapter was bound to by {@link #bindToRecyclerView}. */
    public RecyclerView recyclerView;
    /** State of the "load more" row. */
    public ItemState itemState = new ItemState();

    /** Told when a row is clicked. */
    public ListCallback onItemClickListener;
    /**
     * The screens' click listener: told about row clicks (as a ListCallback) when onItemClickListener
     * is not set, and about child clicks (as an ItemClickListener) when onItemChildClickListener is not.
     */
    public Object itemClickListener;
    /** Told when a registered child view of a row is clicked. */
    public ItemClickListener onItemChildClickListener;

    public BaseRecyclerAdapter(List data, int layoutResId) {
        // Null becomes a fresh list, so items is never null.
        this.items = data == null ? new ArrayList() : data;
        this.data = this.items;
        // A 0 leaves layoutResId unset; a subclass must then set it or override
        // onCreateDefViewHolder.
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
    }

    public BaseRecyclerAdapter(int layoutResId, List data) {
        this(data, layoutResId);
    }

    public BaseRecyclerAdapter(List data) {
        this(data, 0);
    }

    /** Fills a row from its item. */
    public abstract void convert(ItemViewHolder holder, Object item);

    // ---- data ----

    public List getData() {
        return items;
    }

    /** Returns the item at {@code position} (not counting the header), or null when out of range. */
    public Object getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /** Replaces the rows with {@code data} (kept as given) and redraws the list. */
    public void setNewData(List data) {
        // The caller's list is kept, not copied: later changes to it alter the rows without
        // notifying the list.
        this.items = data == null ? new ArrayList() : data;
        this.data = this.items;
        notifyDataSetChanged();
    }

    /** Same as {@link #setNewData(List)}. */
    public void setData(List data) {
        setNewData(data);
    }

    /** Empties the current list and copies {@code data} into it. */
    @SuppressWarnings("unchecked")
    public void replaceData(Collection data) {
        // Skipped when data is the current list, since clearing it first would empty the source
        // before the copy.
        if (data != items) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /** Appends {@code data} after the current rows. */
    @SuppressWarnings("unchecked")
    public void addData(Collection data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(data);
        // Adapter positions count the header row, so inserted rows start after it.
        notifyItemRangeInserted(start + getHeaderCount(), data.size());
        // When the new rows are the only rows, the empty view they replace needs a full refresh.
        compatibilityDataSizeChanged(data.size());
    }

    /** Appends one row. */
    @SuppressWarnings("unchecked")
    public void addData(Object item) {
        items.add(item);
        notifyItemInserted(items.size() + getHeaderCount());
        compatibilityDataSizeChanged(1);
    }

    /** Removes the row at {@code position} (not counting the header). */
    public void remove(int position) {
        // Throws IndexOutOfBoundsException for a position outside the rows.
        items.remove(position);
        int internal = position + getHeaderCount();
        notifyItemRemoved(internal);
        // A size of 0 matches only once the list is empty, so the empty view then comes back with
        // a full refresh.
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internal, items.size() - internal);
    }

    private void compatibilityDataSizeChanged(int size) {
        int dataSize = items == null ? 0 : items.size();
        // Example: an empty list given 3 rows has size 3 equal to 3 added, so the whole list is
        // redrawn.
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    // ---- header and empty view ----

    /** 1 while the header holds at least one view, else 0. */
    public int getHeaderCount() {
        // The header is a single row whatever number of views it holds.
        if (headerLayout == null || headerLayout.getChildCount() == 0) {
            return 0;
        }
        return 1;
    }

    /** Adds a view at the end of the header. */
    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    /** Adds a view to the header at {@code index} (-1: at the end). */
    public int addHeaderView(View header, int index) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int childCount = headerLayout.getChildCount();
        // Out-of-range indexes, including -1, add at the end.
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        headerLayout.addView(header, index);
        // Only the first view adds a row; later views go into the same row.
        if (headerLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return index;
    }

    /** Removes one header view. */
    public void removeHeaderView(View header) {
        if (getHeaderCount() == 0) {
            return;
        }
        headerLayout.removeView(header);
        // Removing the last view removes the header row.
        if (headerLayout.getChildCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    /** Shows {@code emptyView} instead of the rows while there are no items. */
    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            // Fills the list unless the empty view carries its own width and height.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            emptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        // A second empty view replaces the first in the same row, so no insert is announced.
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        useEmpty = true;
        // Announced only when the row is new and actually shown, that is, with no items.
        if (insert && getEmptyViewCount() == 1) {
            notifyItemInserted(getHeaderCount());
        }
    }

    /** 1 while the empty view is to be shown, else 0. */
    public int getEmptyViewCount() {
        // Shown only when a view is set, useEmpty is on and there are no items.
        if (emptyLayout == null || emptyLayout.getChildCount() == 0 || !useEmpty) {
            return 0;
        }
        return items.size() == 0 ? 1 : 0;
    }

    // ---- list binding ----

    /** Attaches this adapter to {@code view}; an adapter may be bound only once. */
    public void bindToRecyclerView(RecyclerView view) {
        // Binding twice throws instead of rebinding to another list.
        if (recyclerView != null) {
            throw new RuntimeException("Don't bind twice");
        }
        recyclerView = view;
        view.setAdapter(this);
    }

    /** The row view at {@code position} (not counting the header), or null if not laid out. */
    public View getItemView(int position) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder =
                recyclerView.findViewHolderForLayoutPosition(position + getHeaderCount());
        return holder == null ? null : holder.itemView;
    }

    public void setOnItemClickListener(ListCallback listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(ItemClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            // The empty view replaces the rows: a header and no items give 2 rows.
            return getHeaderCount() + 1;
        }
        return getHeaderCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderCount();
        // The header comes before the empty view and the rows.
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position - headers);
    }

    /** View type of a data row; 0 unless overridden. */
    public int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from every new holder's parent, so the latest list's context wins.
        context = parent.getContext();
        appContext = context.getApplicationContext();
        inflater = LayoutInflater.from(context);
        ItemViewHolder holder;
        switch (viewType) {
            case HEADER_VIEW:
                // The header and empty layouts are single views that may still sit in an old
                // holder's parent; Android refuses to add a view that has a parent.
                detach(headerLayout);
                holder = new ItemViewHolder(headerLayout);
                break;
            case EMPTY_VIEW:
                detach(emptyLayout);
                holder = new ItemViewHolder(emptyLayout);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                // Only data rows get the row click listener.
                bindViewClickListener(holder);
                break;
        }
        holder.adapter = this;
        return holder;
    }

    /**
     * Does nothing when the view has no parent.
     */
    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Makes the holder of a data row; inflates {@link #layoutResId} unless overridden. */
    public ItemViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    public ItemViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemViewHolder holder = new ItemViewHolder(inflater.inflate(layoutResId, parent, false));
        holder.adapter = this;
        return holder;
    }

    /** Wraps an already inflated row view in a holder of this adapter. */
    public ItemViewHolder createViewHolder(View view) {
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    private void bindViewClickListener(final ItemViewHolder holder) {
        View view = holder.itemView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up at click time, so a listener set after the row was created still gets
                // the clicks.
                ListCallback listener = onItemClickListener != null ? onItemClickListener
                        : itemClickListener instanceof ListCallback ? (ListCallback) itemClickListener : null;
                if (listener == null) {
                    return;
                }
                // A row that is not laid out (NO_POSITION) or is the header gives a negative
                // position, which is ignored.
                int position = holder.getLayoutPosition() - getHeaderCount();
                if (position >= 0) {
                    listener.onItemClick(position, v, BaseRecyclerAdapter.this);
                }
            }
        });
    }

    /** Sends a click on a registered child view of {@code holder}'s row to the child listener. */
    public void dispatchChildClick(ItemViewHolder holder, View view) {
        // Falls back to itemClickListener only when it also implements ItemClickListener.
        ItemClickListener listener = onItemChildClickListener != null ? onItemChildClickListener
                : itemClickListener instanceof ItemClickListener ? (ItemClickListener) itemClickListener : null;
        if (listener == null) {
            return;
        }
        int position = holder.getLayoutPosition() - getHeaderCount();
        if (position >= 0) {
            listener.onItemChildClick(position, view, this);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // The header and empty views are filled by their callers, not bound here.
        if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            return;
        }
        holder.adapter = this;
        // Positions include the header; getItem returns null for anything outside the rows.
        convert(holder, getItem(position - getHeaderCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        // Fallback for a list attached before any holder was created.
        if (context == null) {
            context = view.getContext();
            appContext = context.getApplicationContext();
        }
        // In a grid, the header and the empty view take the whole width unless the list sets its own spans.
        if (view.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) view.getLayoutManager();
            if (grid.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                grid.setSpanSizeLookup(new SpanSizeLookup(0, grid, this));
            }
        }
    }
}
