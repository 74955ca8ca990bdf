package tablayout;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.click.ClickRouter;
import fdjskt.lmxeye.rnwaqr.R;

/**
 * Adapter of a scrolling tab strip: one tab per title in {@link #items}; {@link #selectedPosition}
 * is the selected tab, {@link #lastPosition} the last one clicked. A click on a tab goes to
 * {@link ClickRouter} (type 4), which moves the selection and the pager.
 */
public abstract class TabAdapter extends RecyclerView.Adapter<TabViewHolder> {
    /**
     * Raw list; each title goes through String.valueOf, so null shows as "null".
     */
    public final ArrayList items = new ArrayList<>();
    public int selectedPosition;
    public int lastPosition;

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(parent.getContext());
        // Gives the tab the id R.id.tv so it can be looked up by id.
        tab.setId(R.id.tv);
        tab.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        tab.setPadding(padding, 0, padding, 0);
        tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TabViewHolder holder = new TabViewHolder(tab);
        // The holder is passed rather than a position, since a holder is rebound to other
        // positions.
        tab.setOnClickListener(new ClickRouter(4, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        // Only the row equal to selectedPosition is bound as selected.
        bindTab(holder, String.valueOf(this.items.get(position)), position == this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Shows the title on the tab, styled as selected or not. */
    protected abstract void bindTab(TabViewHolder holder, String title, boolean selected);
}
