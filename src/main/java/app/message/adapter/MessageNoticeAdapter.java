package app.message.adapter;

import android.content.Context;
import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.MultiActionClickListener;

import java.util.List;

import fdjskt.lmxeye.rnwaqr.R;
import app.model6.Message2;
import app.badge.BadgeView;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

/**
 * List of system notices. Tapping a notice marks it read (MultiActionClickListener, default action)
 * and updates the unread count shown by guideTip on anchorView.
 */
public final class MessageNoticeAdapter extends BaseRecyclerAdapter {
    /** Action of MultiActionClickListener that handles a tap on a notice row. */
    public static final int ACTION_NOTICE = 9;

    public final Context context;
    /** Badge with the unread count, shown on anchorView. */
    public final BadgeView guideTip;
    public final View anchorView;
    /** Unread notices after the last tap. */
    public int lastPosition;
    /** The expanded notice (its content shown); -1 for none. A tap toggles it. */
    public int selectedPosition = -1;

    public MessageNoticeAdapter(List<Message2> data, Context context, BadgeView guideTip, View anchorView) {
        super(data, R.layout.item_messge_notice);
        this.context = context;
        this.guideTip = guideTip;
        this.anchorView = anchorView;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        // Every item of the list must be a Message2, or the cast throws.
        Message2 notice = (Message2) item;
        holder.setText(R.id.tv_title, notice.getTitle());
        holder.setText(R.id.tv_content, notice.getContent());
        // Rows are recycled, so visibility is set both ways on each bind. Changing
        // selectedPosition needs those rows rebound before the change shows.
        holder.getView(R.id.tv_content).setVisibility(
                holder.getAbsoluteAdapterPosition() == selectedPosition ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.setText(R.id.tv_time, notice.getPubDateTime());
        // A new listener on each bind carries this row's notice and holder, so a recycled row
        // never acts on an earlier notice.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, notice, holder, ACTION_NOTICE));
    }
}
