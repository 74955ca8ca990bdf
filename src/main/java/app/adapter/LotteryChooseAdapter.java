/*
 * Binds each BetSelection row to its info and odds, and toggles selection for the one row whose id
 * equals selectedId when that row is bound. A toggle swaps the row's background and text color,
 * flips the selection flag, and adds the item to or removes it from selectedList. Callers set
 * selectedId and then rebind; convert clears it after one toggle.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lottery.app.R;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

import app.model6.BetSelection;

public final class LotteryChooseAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public String selectedId = "";
    public final ArrayList<BetSelection> selectedList = new ArrayList();

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only hands a recycled holder back to
        // the same position.
        return position;
    }

    public LotteryChooseAdapter(FragmentActivity activity, List<BetSelection> tags) {
        super(tags, R.layout.item_choose_lottery);
        new ArrayList<>();
        this.context = activity;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object t) {
        BetSelection selection = (BetSelection) t;
        holder.setText(R.id.lottery, selection.getInfo());
        holder.setText(R.id.money, selection.getOdds());
        TextView text = (TextView) holder.getView(R.id.lottery);
        // Only the item matching selectedId toggles its selection state
        if (selectedId.equals(selection.getId())) {
            // The matching row flips isIsselect once; selectedId is then cleared so a later
            // bind of the same row does not toggle it back.
            if (selection.isIsselect()) {
                text.setBackground(context.getResources().getDrawable(R.drawable.mine_bg));
                text.setTextColor(context.getResources().getColor(R.color.black));
                selection.setIsselect(false);
                // Removal matches by id rather than by reference, and break stops after the first
                // match, so only one entry with that id is dropped.
                String id = selection.getId();
                if (selectedList.size() > 0) {
                    for (int i = 0; i < selectedList.size(); ++i) {
                        // This local shadows the selectedId field; the field keeps its value until
                        // the reset after the toggle.
                        String selectedId = ((BetSelection) selectedList.get(i)).getId();
                        if (id.equals(selectedId)) {
                            selectedList.remove(i);
                            break;
                        }
                    }
                }
            } else {
                text.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_login));
                text.setTextColor(context.getResources().getColor(R.color.white));
                selection.setIsselect(true);
                selectedList.add(selection);
            }
            this.selectedId = "";
        }
    }
}
