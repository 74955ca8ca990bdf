/*
 * Recycler adapter with two bindings fixed at construction. viewType 0 shows players (MemberInfo)
 * with avatar, name, live marker, a glow on the selected row and prize. viewType 1 shows bet
 * options (BetRecord), either as numbered balls with odds or as labelled cells with odds and up to
 * five sub-numbers. The loosely typed fields mean different things per mode: context is a Context
 * for players but a list of selected records for bets, callback is the PopupBuilder or the
 * DataContainer, and selectedIndex is an Integer row or the DispatchListener.
 */
package app.lottery.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.live.res.R;
import app.lottery.bean.MemberInfo;
import app.lottery3.BetRecord;
import app.lottery3.DataContainer;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;
import app.ui.callback.DispatchListener;
import app.ui.click.ClickRouter;
import image.ImageLoader;

import com.fanwe.library.view.CircleImageView;
import com.quanelin.myframe.ui.activity.lottery.MultiActionClickListener;

import java.util.ArrayList;
import java.util.List;

public final class LotteryAdapter extends BaseRecyclerAdapter {
    /**
     * In bet mode this is true only for the item_lhc_code layout, which gives the ball style. The
     * player constructor sets it true, but convert does not read it for viewType 0.
     */
    public boolean codeMode;
    /**
     * Holds the PopupBuilder in player mode and the DataContainer in bet mode. convert casts it
     * only in bet mode.
     */
    public final Object callback;
    /**
     * In bet mode this is a new ArrayList of selected records, tested with contains(), which
     * compares using the records' equals.
     */
    public final Object context;
    /**
     * Player mode keeps the selected row index here as an Integer. In bet mode it holds the
     * DispatchListener, and convert never reads it.
     */
    public Object selectedIndex;
    /**
     * 0 binds player rows; any other value binds bet rows.
     */
    public final int viewType;

    /**
     * Bet mode: the layout id i also decides codeMode below.
     */
    public LotteryAdapter(int i, List list, DataContainer dataContainer, DispatchListener dispatchListener) {
        super(list, i);
        this.viewType = 1;
        this.context = new ArrayList();
        this.selectedIndex = dispatchListener;
        this.codeMode = false;
        this.callback = dataContainer;
        this.codeMode = i == R.layout.item_lhc_code;
    }

    /**
     * Player mode uses the fixed game_player_side_list layout, and row 0 starts selected.
     */
    public LotteryAdapter(Context context, List list, PopupBuilder popupBuilder) {
        super(list, R.layout.game_player_side_list);
        this.viewType = 0;
        this.selectedIndex = 0;
        this.codeMode = true;
        this.context = context;
        this.callback = popupBuilder;
    }

    /**
     * Maps red, blue or green to fixed ARGB colours. Any other name returns -1, which as a colour
     * int is opaque white. A null name throws at getClass().
     */
    public static int parseColorName(String str) {
        str.getClass();
        char c = 65535;
        int i = -1;
        // The hashCode switch is a first filter; equals confirms the match because different
        // strings can share a hash. If nothing matches, c stays 65535 and no colour case runs.
        switch (str.hashCode()) {
            case 112785:
                if (str.equals("red")) {
                    c = 0;
                    break;
                }
                break;
            case 3027034:
                if (str.equals("blue")) {
                    c = 1;
                    break;
                }
                break;
            case 98619139:
                if (str.equals("green")) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                i = Color.parseColor("#FF3B3B");
                break;
            case 1:
                i = Color.parseColor("#008CFF");
                break;
            case 2:
                i = Color.parseColor("#14E13E");
                break;
        }
        return i;
    }

    /**
     * Shows a sub-number. Selected rows get a name that matches no colour, so the text is white;
     * otherwise the record's own colour is used.
     */
    public static void bindValueView(TextView textView, BetRecord record, boolean selected) {
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(parseColorName(selected ? "" : record.getColor()));
        textView.setText(record.getLabel());
    }

    /**
     * Sets the live flag on item 0 and redraws that row. An empty list or a non-MemberInfo first
     * item throws, and that exception is swallowed.
     */
    public final void setShowLive2(boolean show) {
        try {
            ((MemberInfo) this.data.get(0)).setShowLive(show);
            notifyItemChanged(0);
        } catch (Exception ignored) {}
    }

    @Override // app.ui.adapter2.BaseRecyclerAdapter
    public final void convert(ItemViewHolder holder, Object item) {
        switch (this.viewType) {
            case 0:
                MemberInfo member = (MemberInfo) item;
                CircleImageView userHead = (CircleImageView) holder.getView(R.id.user_head);
                ImageLoader.loadImage((Context) this.context, member.getHeadImage(), userHead, R.mipmap.ic_default_head, null);
                holder.setText(R.id.user_id_name, member.getNickName());
                holder.getView(R.id.globalParent).setOnClickListener(new MultiActionClickListener(this, member, holder, 0));
                // Status 0 shows the live marker. Any other status hides it but keeps its space. A
                // null status throws.
                if (member.getStatus().intValue() == 0) {
                    holder.getView(R.id.live).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.live).setVisibility(View.INVISIBLE);
                }
                // indexOf returns the first equal item's position. Only the row matching the
                // stored index shows both glow views.
                if (this.data.indexOf(member) == ((Integer) this.selectedIndex).intValue()) {
                    holder.getView(R.id.live_glow1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.live_glow).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.live_glow1).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.live_glow).setVisibility(View.INVISIBLE);
                }
                // A null prize shows 0.0 instead of the value's string form.
                if (member.getPrize() != null) {
                    holder.setText(R.id.user_win_prize, member.getPrize().toString());
                    return;
                } else {
                    holder.setText(R.id.user_win_prize, "0.0");
                    return;
                }
            default:
                BetRecord record = (BetRecord) item;
                // Each bet cell routes its click through ClickRouter with code 7, this adapter and
                // the record.
                holder.getView(R.id.item_layout).setOnClickListener(new ClickRouter(7, this, record));
                if (this.codeMode) {
                    TextView number = (TextView) holder.getView(R.id.codeNumber);
                    TextView odds = (TextView) holder.getView(R.id.codeOdds);
                    // Odds of exactly zero hide the odds text but keep its space.
                    odds.setVisibility(record.getOdds() != 0.0d ? View.VISIBLE : View.INVISIBLE);
                    // A fractional part decides the format: 1.95 prints as 1.95, while 2.0 is cast
                    // to int and prints as 2.
                    boolean hasDecimal = record.getOdds() % 1.0d > 0.0d;
                    if (hasDecimal) {
                        odds.setText(record.getOdds() + "");
                    } else {
                        odds.setText(((int) record.getOdds()) + "");
                    }
                    // Selected balls get the orange background and white text; unselected balls
                    // get the white ball and their own colour.
                    number.setBackground(number.getContext().getDrawable(((ArrayList) this.context).contains(record) ? R.drawable.ball_orange : R.drawable.ball_white));
                    number.setTextColor(((ArrayList) this.context).contains(record) ? parseColorName("") : parseColorName(record.getColor()));
                    number.setText(record.getLabel());
                    return;
                }
                // Cell style: the odds label and value swap to white text and the selected
                // background when the record is in the selection.
                View itemLayout = holder.getView(R.id.item_layout);
                TextView value = (TextView) holder.getView(R.id.codeValue);
                TextView multiplier = (TextView) holder.getView(R.id.multiplier);
                multiplier.setText("赔率：" + record.getOdds());
                value.setText(record.getLabel());
                itemLayout.setBackground(value.getContext().getDrawable(((ArrayList) this.context).contains(record) ? R.drawable.bg_lottery_item_selected : R.drawable.bg_lottery_item));
                multiplier.setTextColor(((ArrayList) this.context).contains(record) ? Color.parseColor("#FFFFFF") : Color.parseColor("#7F76ED"));
                value.setTextColor(((ArrayList) this.context).contains(record) ? Color.parseColor("#FFFFFF") : Color.parseColor("#777777"));
                // Decided from the container's first item, not this record. When that item has
                // numbers, every record bound here must carry at least four numbers for the get
                // calls below.
                boolean isNumberGame = ((DataContainer) this.callback).getItems() != null && ((DataContainer) this.callback).getItems().size() > 0 && ((BetRecord) ((DataContainer) this.callback).getItems().get(0)).getNumbers() != null && ((BetRecord) ((DataContainer) this.callback).getItems().get(0)).getNumbers().size() > 0;
                if (isNumberGame) {
                    TextView value1 = (TextView) holder.getView(R.id.value1);
                    TextView value2 = (TextView) holder.getView(R.id.value2);
                    TextView value3 = (TextView) holder.getView(R.id.value3);
                    TextView value4 = (TextView) holder.getView(R.id.value4);
                    TextView value5 = (TextView) holder.getView(R.id.value5);
                    BetRecord firstNumber = (BetRecord) record.getNumbers().get(0);
                    boolean contains = ((ArrayList) this.context).contains(record);
                    // Each sub-number takes the parent record's selection state, not its own.
                    bindValueView(value1, firstNumber, contains);
                    BetRecord secondNumber = (BetRecord) record.getNumbers().get(1);
                    boolean contains2 = ((ArrayList) this.context).contains(record);
                    bindValueView(value2, secondNumber, contains2);
                    BetRecord thirdNumber = (BetRecord) record.getNumbers().get(2);
                    boolean contains3 = ((ArrayList) this.context).contains(record);
                    bindValueView(value3, thirdNumber, contains3);
                    BetRecord fourthNumber = (BetRecord) record.getNumbers().get(3);
                    boolean contains4 = ((ArrayList) this.context).contains(record);
                    bindValueView(value4, fourthNumber, contains4);
                    // A fifth number is optional; without it, value5 is removed from the layout.
                    if (record.getNumbers().size() > 4) {
                        BetRecord fifthNumber = (BetRecord) record.getNumbers().get(4);
                        boolean contains5 = ((ArrayList) this.context).contains(record);
                        bindValueView(value5, fifthNumber, contains5);
                        return;
                    } else {
                        value5.setVisibility(View.GONE);
                        return;
                    }
                }
                // Without numbers, value1 to value5 keep whatever the layout or an earlier bind of
                // this holder left in them.
                return;
        }
    }
}
