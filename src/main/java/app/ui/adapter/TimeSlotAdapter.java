/*
 * Binds a list of selectable labels into a recycler, drawing the one row whose adapter position
 * equals selectedPosition with white text on one background and every other row with grey text on
 * another. The constructor fixes variant, and convert() uses it to decide how to cast each item
 * and which text to show: a GameType's name, a DescItem's description, or the item itself as a
 * String. setSelectedPosition only stores the index and triggers no rebind, so rows already on
 * screen keep their old look until they are bound again.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.youth.banner.R;

import java.util.List;

import model.DescItem;
import app.model6.GameType;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

public final class TimeSlotAdapter extends BaseRecyclerAdapter {
    /**
     * Used only to resolve the two text colours while rows are bound.
     */
    public final Context context;
    // selects which item type convert() binds
    public final int variant;

    public final void setSelectedPosition(int i) {
        switch (this.variant) {
            case 0:
                this.selectedPosition = i;
                return;
            case 1:
                this.selectedPosition = i;
                return;
            default:
                this.selectedPosition = i;
                return;
        }
    }

    /**
     * The initial -1 leaves every row unselected until an index is set.
     */
    public int selectedPosition = -1;

    /**
     * The list and layout go to the base class, and variant must match the list's element type
     * because convert() casts each item by it; for example, variant 1 with a list of Strings
     * throws ClassCastException.
     */
    public TimeSlotAdapter(int layoutResId, int variant, Context context, List list) {
        super(list, layoutResId);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final void convert(ItemViewHolder helper, Object item) {
        switch (this.variant) {
            case 0:
                GameType gameType = (GameType) item;
                // The comparison uses the row's absolute adapter position, so the highlight stays
                // on an index in the list and does not follow the item itself.
                int pos = helper.getAbsoluteAdapterPosition();
                TextView title = (TextView) helper.getView(R.id.time);
                title.setText(gameType.getName());
                if (pos == selectedPosition) {
                    title.setTextColor(context.getResources().getColor(fdjskt.lmxeye.rnwaqr.R.color.white));
                    title.setBackgroundResource(fdjskt.lmxeye.rnwaqr.R.drawable.mine_btn_login);
                } else {
                    title.setTextColor(context.getResources().getColor(fdjskt.lmxeye.rnwaqr.R.color.color_auxiliary_fond_grey));
                    title.setBackgroundResource(fdjskt.lmxeye.rnwaqr.R.drawable.mine_btn_unlogin_unshape);
                }
                return;
            case 1:
                DescItem desc = (DescItem) item;
                helper.setText(R.id.time, desc.getDes());
                int pos2 = helper.getAbsoluteAdapterPosition();
                TextView title2 = (TextView) helper.getView(R.id.time);
                if (pos2 == selectedPosition) {
                    title2.setTextColor(context.getResources().getColor(fdjskt.lmxeye.rnwaqr.R.color.white));
                    title2.setBackgroundResource(fdjskt.lmxeye.rnwaqr.R.drawable.mine_btn_login);
                } else {
                    title2.setTextColor(context.getResources().getColor(fdjskt.lmxeye.rnwaqr.R.color.color_auxiliary_fond_grey));
                    title2.setBackgroundResource(fdjskt.lmxeye.rnwaqr.R.drawable.mine_btn_unlogin_unshape);
                }
                return;
            default:
                // Any variant other than 0 or 1 treats each item as a plain String.
                String str = (String) item;
                int pos3 = helper.getAbsoluteAdapterPosition();
                TextView title3 = (TextView) helper.getView(R.id.time);
                if (pos3 == selectedPosition) {
                    title3.setTextColor(context.getResources().getColor(fdjskt.lmxeye.rnwaqr.R.color.white));
                    title3.setBackgroundResource(fdjskt.lmxeye.rnwaqr.R.drawable.mine_btn_login);
                } else {
                    title3.setTextColor(context.getResources().getColor(fdjskt.lmxeye.rnwaqr.R.color.color_auxiliary_fond_grey));
                    title3.setBackgroundResource(fdjskt.lmxeye.rnwaqr.R.drawable.mine_btn_unlogin_unshape);
                }
                helper.setText(R.id.time, str);
                return;
        }
    }
}
