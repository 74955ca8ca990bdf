package app.message.adapter;

import android.content.Context;
import android.view.View;

import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;

import java.util.List;

import app.badge.BadgeView;
import fdjskt.lmxeye.rnwaqr.R;
import app.model6.Message2;
import app.core.PrefsHelper;
import app.trackselection.ItemClickListener;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

/**
 * List of the user's inside messages in the message centre. A message not yet read carries a
 * badge; tapping a row marks it read (ItemClickListener, default action) and expands it to show
 * its content, tapping it again collapses it.
 */
public final class MessageTipAdapter extends BaseRecyclerAdapter {
    /** Action of ItemClickListener that handles a tap on a message row. */
    public static final int ACTION_MESSAGE = 2;

    public final Context context;
    public final MessageCenterActivity messageCenter;
    /** Position of the expanded row, -1 when none is. */
    public int selectedPosition = -1;

    public MessageTipAdapter(List<Message2> data, Context context, MessageCenterActivity messageCenter) {
        super(data, R.layout.item_messge_notice);
        this.context = context;
        this.messageCenter = messageCenter;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        Message2 message = (Message2) item;
        holder.setText(R.id.tv_title, message.getTitle());
        holder.setText(R.id.tv_time, message.getPubDateTime());
        holder.setText(R.id.tv_content, message.getContent());
        boolean expanded = selectedPosition != -1 && selectedPosition == holder.getAbsoluteAdapterPosition();
        holder.getView(R.id.tv_content).setVisibility(expanded ? View.VISIBLE : View.GONE);

        // Read ids are stored as one comma-terminated string, for example "a,b,".
        String read = PrefsHelper.getDefault().getString("read");
        boolean unread = !message.isIsRead() && (read == null || !read.contains(message.getId()));
        // One badge per row view, kept in the row's tag and attached to the title once.
        View title = holder.getView(R.id.tv_title);
        BadgeView badge;
        if (holder.itemView.getTag() instanceof BadgeView) {
            badge = (BadgeView) holder.itemView.getTag();
        } else {
            badge = new BadgeView(title.getContext());
            badge.setTargetView(title);
            holder.itemView.setTag(badge);
        }
        badge.setVisibility(unread ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ItemClickListener(this, message, holder, badge, ACTION_MESSAGE));
    }
}
