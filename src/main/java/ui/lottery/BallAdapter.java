/*
 * Binds each string item to a single ball TextView showing that string. With clickable set, every
 * ball gets the white ball background and the clicked text colour. Otherwise
 * CommonUtils.setBallBackground picks the background from the number string.
 */
package ui.lottery;

import android.widget.TextView;

import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;
import app.res.ResourceHolder;
import app.util.CommonUtils;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.List;

public final class BallAdapter extends BaseRecyclerAdapter {
    /**
     * Read on each bind, so a change affects only rows bound afterwards unless the list is
     * redrawn.
     */
    public boolean clickable;
    public BallAdapter(List list) {
        super(list, R.layout.item_liuhecai_ball);
    }

    @Override
    public final void convert(ItemViewHolder holder, Object item) {
        String number = (String) item;
        TextView textView = holder.getView(R.id.tvInfo);
        textView.setText(number);
        if (clickable) {
            textView.setBackgroundResource(R.drawable.ball_white);
            textView.setTextColor(ResourceHolder.getColor(appContext, R.color.mark_six_clicked_item_text_color_black));
        } else {
            CommonUtils.setBallBackground(textView, number);
        }
    }
}
