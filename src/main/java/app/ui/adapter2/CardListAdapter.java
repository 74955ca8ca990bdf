/*
 * Binds RecyclerView rows in one of three modes fixed by viewType: 0 shows prize cards from
 * DrawPosition entries, 1 shows string entries as numbered expandable rows, and any other value
 * shows PageItem title and content as expandable rows. The expandable modes share
 * expandedPosition, the single adapter position shown open, with -1 for none.
 * DropdownClickListener receives the adapter and the row's views for toggling, and collapseAll
 * resets the field and requests rebinds.
 */
package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

import app.lottery.bean.DrawPosition;
import app.model6.PageItem;
import app.room.listeners.ActionClickListener;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;
import app.ui.dropdown.DropdownClickListener;

public final class CardListAdapter extends BaseRecyclerAdapter {

    /**
     * Chooses the convert branch; it is final, so one adapter never mixes modes.
     */
    public final int viewType;
    /**
     * Adapter position whose layout_down is visible, or -1 for none; convert compares it with each
     * row's absolute position.
     */
    public int expandedPosition;

    /**
     * Starts with nothing expanded (-1); the caller supplies the layout and the mode.
     */
    public CardListAdapter(final int layoutId, final int viewType, final List data) {
        super(data, layoutId);
        this.viewType = viewType;
        expandedPosition = -1;
    }

    /**
     * Fixed to card mode 0 with item_watches_layout; here expandedPosition starts at 0 rather than
     * -1.
     */
    public CardListAdapter(final List data) {
        super(data, R.layout.item_watches_layout);
        viewType = 0;
        expandedPosition = 0;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    public final void convert(final ItemViewHolder holder, final Object entity) {
        // Each branch casts entity to the type its mode expects; a list holding other types would
        // throw ClassCastException.
        switch (viewType) {
            case 0 -> {
                final var drawPosition = (DrawPosition) entity;
                final ImageView card = holder.getView(R.id.card_img);
                final ImageView cardBg = holder.getView(R.id.card_img_bg);
                // The highlight is hidden with INVISIBLE rather than GONE, so the card keeps the
                // same size whether selected or not.
                if (drawPosition.getSelect()) {
                    cardBg.setVisibility(View.VISIBLE);
                } else {
                    cardBg.setVisibility(View.INVISIBLE);
                }
                holder.getView(R.id.itemID).setOnClickListener(new ActionClickListener(3, this, drawPosition));//响应事件触发
                // Draw types 1 to 4 pick their own card images; any other value, such as 0 or 7,
                // falls back to the minor card.
                switch (drawPosition.getDrawType()) {
                    case 1 -> card.setImageResource(R.mipmap.card_superior); //superior
                    case 2 -> card.setImageResource(R.mipmap.card_greater); // greater
                    case 3 -> card.setImageResource(R.mipmap.card_grand); //grand
                    case 4 -> card.setImageResource(R.mipmap.card_major); //major
                    default -> card.setImageResource(R.mipmap.card_minor); //minor
                }
            }
            case 1 -> {
                final var content = (String) entity;
                final LinearLayout layoutDown = holder.getView(R.id.layout_down);
                final LinearLayout layoutUp = holder.getView(R.id.layout_up);
                final ImageView imgDown = holder.getView(R.id.dropdownBtn);
                // Both rotations are loaded anew on every bind and handed to this row's click
                // listener.
                final Animation viewTurnOpen = AnimationUtils.loadAnimation(context, R.anim.rotate_open);
                final Animation viewTurnClose = AnimationUtils.loadAnimation(context, R.anim.rotate_close);
                // 动画结束后保持旋转状态
                viewTurnOpen.setFillAfter(true);
                viewTurnClose.setFillAfter(true);
                // Example: with expandedPosition 2, row 2 shows layout_down and rows 0, 1 and 3
                // hide it. Those hidden rows also run the close rotation on their arrow, which is
                // skipped when nothing is expanded (-1).
                if (holder.getAbsoluteAdapterPosition() == expandedPosition) {
                    layoutDown.setVisibility(View.VISIBLE);
                } else {
                    layoutDown.setVisibility(View.GONE);
                    if (expandedPosition != -1) {
                        imgDown.startAnimation(viewTurnClose);
                    }
                }
                // The title comes from the row position, not the entry; row 3 reads "Title 3".
                holder.setText(R.id.title1, "Title " + holder.getAbsoluteAdapterPosition());
                holder.setText(R.id.content1, content);
                // Passes 0 as the last argument, where the PageItem mode passes 1.
                layoutUp.setOnClickListener(new DropdownClickListener(this, holder, imgDown, viewTurnClose, viewTurnOpen, 0));
            }
            default -> {
                final var pageItem = (PageItem) entity;
                final LinearLayout layoutDown = holder.getView(R.id.layout_down);
                final LinearLayout layoutUp = holder.getView(R.id.layout_up);
                final ImageView imgDown = holder.getView(R.id.dropdownBtn);
                final Animation viewTurnOpen = AnimationUtils.loadAnimation(context, R.anim.rotate_open);
                final Animation viewTurnClose = AnimationUtils.loadAnimation(context, R.anim.rotate_close);
                // 动画结束后保持旋转状态
                viewTurnOpen.setFillAfter(true);
                viewTurnClose.setFillAfter(true);
                // Same expanded check as the string mode, but collapsed rows are handled without
                // animation.
                if (holder.getAbsoluteAdapterPosition() == expandedPosition) {
                    layoutDown.setVisibility(View.VISIBLE);
                } else {
                    layoutDown.setVisibility(View.GONE);
                    // Collapsed rows reset the arrow image directly to ic_problem_dropdown_open
                    // instead of running the close rotation.
                    imgDown.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_problem_dropdown_open, null));
                }
                holder.setText(R.id.title1, pageItem.getTitle());
                holder.setText(R.id.content1, pageItem.getContent());
                layoutUp.setOnClickListener(new DropdownClickListener(this, holder, imgDown, viewTurnClose, viewTurnOpen, 1));
            }
        }
    }

    /**
     * Closes the expanded row. Both branches notify the old expandedPosition and position -1, and
     * leave the field at -1. Example in string mode with expandedPosition 2: p becomes 2, the
     * field becomes -1, and row 2 rebinds with layout_down GONE; because the field is now -1, no
     * close rotation runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void collapseAll() {
        switch (viewType) {
            // Notifying before the reset still works, because convert reads expandedPosition when
            // the row is rebound, not when it is notified.
            default -> {
                notifyItemChanged(expandedPosition);
                expandedPosition = -1;
                notifyItemChanged(expandedPosition);
            }
            case 1 -> {
                final var p = expandedPosition;
                expandedPosition = -1;
                notifyItemChanged(p);
                notifyItemChanged(expandedPosition);
            }
        }
    }
}
