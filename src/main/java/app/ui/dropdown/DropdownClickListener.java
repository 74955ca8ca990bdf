package app.ui.dropdown;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.ui.adapter2.CardListAdapter;
import recycler.ItemViewHolder;

/**
 * Click on the header of an expandable card: a collapsed card opens (the arrow turns open) and
 * becomes the expanded one, closing the card that was open; an open card closes. {@link #kind}
 * says which row kind it is (0 text rows, 1 page rows); both behave the same.
 */
public final class DropdownClickListener implements View.OnClickListener {
    public final CardListAdapter adapter;
    public final ItemViewHolder holder;
    public final ImageView arrow;
    public final Animation closeAnimation;
    public final Animation openAnimation;
    public final int kind;

    public DropdownClickListener(CardListAdapter adapter, ItemViewHolder holder, ImageView arrow,
                                 Animation closeAnimation, Animation openAnimation, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.arrow = arrow;
        this.closeAnimation = closeAnimation;
        this.openAnimation = openAnimation;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getAbsoluteAdapterPosition();
        // Negative (NO_POSITION) while the holder is unbound or its item is being removed; the
        // click is dropped.
        if (position < 0) {
            return;
        }
        int previous = this.adapter.expandedPosition;
        // Clicking the open card closes it; -1 means no card is expanded.
        if (previous == position) {
            this.adapter.expandedPosition = -1;
            this.arrow.startAnimation(this.closeAnimation);
            this.adapter.notifyItemChanged(position);
            return;
        }
        this.adapter.expandedPosition = position;
        this.arrow.startAnimation(this.openAnimation);
        // The card that was open is rebound too, so at most one card is expanded at a time.
        if (previous >= 0) {
            this.adapter.notifyItemChanged(previous);
        }
        this.adapter.notifyItemChanged(position);
    }
}
