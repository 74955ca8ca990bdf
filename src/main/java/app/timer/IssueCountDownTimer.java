/*
 * The adapter edits the caller's list in place and keeps two selection trackers in step with it.
 * The trackers are itemSelector and selection, which mirror the list and the selected position,
 * and select and setData update both. getView reuses or builds a Cell and fills it from a
 * MountItem, or from the item's string otherwise. It outlines the cell whose position equals
 * selection.selectedIndex. Each cell's click selects that position, then calls dispatchListener,
 * or dispatcher when dispatchListener is null.
 */
package app.timer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.model7.MountItem;
import app.recycler.ListCallback;
import app.ui.callback.DispatchListener;
import app.ui4.ActionDispatcher;
import app.util.ItemSelection;
import common.SelectableList;
import image.ImageLoader;

/**
 * Grid adapter for the gift panel pages: one cell per gift (icon, name, price), the selected gift
 * outlined. A tap selects the gift and then tells {@link #dispatchListener} or
 * {@link #dispatcher}. {@link #items} and {@link #dataList} are the same list.
 */
public class IssueCountDownTimer extends BaseAdapter {
    public final Context context;
    public final List items;
    public final List dataList;
    public DispatchListener dispatchListener;
    public ActionDispatcher dispatcher;
    private final ItemSelection itemSelector = new ItemSelection();
    private final SelectableList selection = new SelectableList();

    /**
     * The list is held, not copied, so setData's clear and addAll change the caller's list too.
     */
    public IssueCountDownTimer(List list, Context context) {
        this.context = context;
        this.items = list;
        this.dataList = list;
        itemSelector.setItems(list);
        selection.addAll(list);
    }

    /** Replaces the gifts (the selection is cleared). */
    public void setData(List data) {
        // When the same list object comes back, clearing it first would empty both, so the copy is
        // skipped. A null data leaves the grid empty.
        if (data != items) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
        }
        itemSelector.setItems(items);
        // -1 means no position is selected, so no cell gets the outline after a reset.
        itemSelector.position = -1;
        selection.clear();
        selection.addAll(items);
        // setData does not redraw the grid. Call refresh afterwards.
        selection.selectedIndex = -1;
    }

    /** Redraws the grid. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public ItemSelection getItemSelector() {
        return itemSelector;
    }

    public SelectableList getSelection() {
        return selection;
    }

    /**
     * Both trackers are updated before the redraw, so the old outline disappears and the new one
     * shows in the same pass. There is no range check here.
     */
    public void select(int position) {
        itemSelector.select(position);
        selection.selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Cell cell;
        // Only views built by this adapter are reused: a LinearLayout tagged with a Cell. Anything
        // else is replaced by a fresh cell.
        if (convertView instanceof LinearLayout && convertView.getTag() instanceof Cell) {
            cell = (Cell) convertView.getTag();
        } else {
            cell = new Cell(context);
            convertView = cell.root;
            convertView.setTag(cell);
        }
        Object item = items.get(position);
        if (item instanceof MountItem) {
            MountItem gift = (MountItem) item;
            cell.name.setText(gift.getName());
            cell.price.setText(gift.getPrice());
            // getIcon is preferred, and getIconUrl is the fallback when it is null.
            String icon = gift.getIcon() != null ? gift.getIcon() : gift.getIconUrl();
            ImageLoader.load(context, icon, cell.icon);
        } else {
            cell.name.setText(String.valueOf(item));
            // The price is cleared so that a reused cell does not keep the previous gift's price.
            cell.price.setText("");
        }
        boolean selected = position == selection.selectedIndex;
        // A fresh background is built on each bind. Unselected cells get a stroke width of 0, so
        // only the selected one shows the orange outline.
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(dp(6));
        frame.setStroke(selected ? (int) dp(1) : 0, Color.parseColor("#FF8A00"));
        frame.setColor(Color.TRANSPARENT);
        convertView.setBackground(frame);
        // The listener is set again on every bind so that a reused view acts for its current
        // position, not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
                // dispatchListener takes precedence when both are set. Either one is used through
                // the ListCallback type.
                ListCallback callback = dispatchListener != null ? dispatchListener : dispatcher;
                if (callback != null) {
                    callback.onItemClick(position, v, null);
                }
            }
        });
        return convertView;
    }

    /**
     * Converts dip to pixels with the display density. For example, at density 2, dp(6) gives 12
     * px.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** The views of one grid cell. */
    private final class Cell {
        final LinearLayout root;
        final ImageView icon;
        final TextView name;
        final TextView price;

        Cell(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            int pad = (int) dp(4);
            root.setPadding(pad, pad, pad, pad);
            // Each cell has a fixed height of 90 dp and fills the column width, which gives the
            // grid even rows.
            root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dp(90)));
            icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(icon, new LinearLayout.LayoutParams((int) dp(48), (int) dp(48)));
            name = new TextView(context);
            name.setTextColor(Color.WHITE);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setSingleLine(true);
            root.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            price = new TextView(context);
            price.setTextColor(Color.parseColor("#FFCC00"));
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            price.setSingleLine(true);
            root.addView(price, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
