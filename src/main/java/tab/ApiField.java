/*
 * Builds each tab cell in code, with no layout inflation: onCreateViewHolder assembles a vertical
 * cell with a 32dp icon over a 12sp centred title, and onBindViewHolder fills it from the item at
 * its position and attaches the tap handler. The adapter keeps the list it is given, not a copy,
 * so later changes to that list show after the adapter is notified.
 */
package tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.click.ClickRouter;

/**
 * Adapter of a row of icon tabs ({@link SoundEffects}): each cell shows the icon over the title,
 * the title in bold when the entry is marked; a tap goes to {@link ClickRouter}, which runs the
 * entry's action.
 */
public class ApiField extends RecyclerView.Adapter<ApiField.Holder> {
    /** ClickRouter type of a tab tap (any type it has no own case for). */
    private static final int TAB_CLICK = 9;

    public final List<SoundEffects> items;

    public ApiField(List<SoundEffects> items) {
        this.items = items;
    }

    /** The cell: icon and title. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        Holder(LinearLayout cell, ImageView icon, TextView title) {
            super(cell);
            this.icon = icon;
            this.title = title;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // Cells share the parent's width evenly; for example, 1080px over 4 items gives 270px
        // each. When the parent is not yet measured (width 0) or the list is empty, the cell wraps
        // its content instead, which also avoids dividing by zero. The width is fixed when the
        // cell is created, so recycled cells keep it.
        int width = parent.getWidth() > 0 && !this.items.isEmpty()
                ? parent.getWidth() / this.items.size() : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts dp to pixels through the screen density; at density 3 this gives 24px of
        // padding and a 96px icon.
        int padding = Math.round(8 * density);
        cell.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        int size = Math.round(32 * density);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = Math.round(4 * density);
        cell.addView(title, titleParams);
        return new Holder(cell, icon, title);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SoundEffects item = this.items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        holder.title.setTypeface(Typeface.defaultFromStyle(item.selected ? Typeface.BOLD : Typeface.NORMAL));
        // A new listener on every bind, so a recycled cell always passes the item now shown at its
        // position.
        holder.itemView.setOnClickListener(new ClickRouter(TAB_CLICK, this, item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
