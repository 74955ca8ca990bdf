/*
 * Binds the rows of many lottery list screens through one RecyclerView adapter. The viewType,
 * fixed at construction, picks the row layout in the first constructor and the branch of convert
 * that fills the row. convert casts each item to the type its viewType expects and passes most of
 * the work to bindText, bindOdds or bindIssueRecord. Issue records call bindBallAdapter, which
 * nests another LotteryAdapter of viewType 9 for the drawn numbers. Row taps go through a listener
 * that prefers a screen's ListCallback and otherwise reports position and item to
 * onOptionClickListener. Some branches read lists held statically on MyApplication, and striped
 * rows take their colour from adapter position.
 */
package adapter.rule;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.wheel.WheelWinnerRecord;

import lottery.client.app.R;

import java.util.Arrays;
import java.util.List;

import app.trackselection.AnimationHelper;
import app.lottery3.LotteryType;
import app.model6.BetRecord;
import app.model6.IssueAnalysis;
import app.model6.ItemInfo;
import app.model6.PayChannelInfo;
import app.model7.ChipAccount;
import app.util.CommonUtils;
import model.lottery.BetRecord2;
import model.lottery.GameOption;
import model.lottery.LotteryResult;
import ui.lottery.BallAdapter;

import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

import app.res.ResourceHolder;

import logging.Logger2;

import text.TextStyler;

public final class LotteryAdapter extends BaseRecyclerAdapter {

    /** Told which option was tapped: its position and the item at that position. */
    public interface OnOptionClickListener {
        /**
         * The item is the entry of the adapter's items list at that position.
         */
        void onItemClick(int position, Object item);
    }

    /**
     * The bet-slip screens' tap listener. Until a screen sets its own row listener, each row tap
     * is handed on to this one with the tapped item.
     */
    public OnOptionClickListener onOptionClickListener;

    {
        // This initializer runs before any constructor body, so every instance gets this
        // dispatcher in the base adapter's onItemClickListener field. If itemClickListener is null
        // or not a ListCallback, the tap goes to onOptionClickListener when that is set. Otherwise
        // the tap is dropped.
        onItemClickListener = (position, view, adapter) -> {
            // A screen's own row listener (itemClickListener) takes the tap first.
            if (itemClickListener instanceof app.recycler.ListCallback) {
                ((app.recycler.ListCallback) itemClickListener).onItemClick(position, view, adapter);
            } else if (onOptionClickListener != null) {
                onOptionClickListener.onItemClick(position, items.get(position));
            }
        };
    }
    /**
     * This value is never changed after construction. It selects the branch in convert, bindText,
     * bindOdds, bindIssueRecord and bindBallAdapter, so the layout used must contain the view ids
     * that branch looks up.
     */
    private final int viewType;

    /**
     * Only the listed viewTypes get their own layout. For example, 20 inflates item_dice_lottery
     * and 23 inflates item_game_rules. Every other value, including 9, which bindBallAdapter uses
     * for nested balls, inflates item_liuhecai_ball_bets.
     */
    public LotteryAdapter(List data, int viewType) {
        super(data, switch (viewType) {
            case 12 -> R.layout.item_liuhecai_common_multiple_balls;
            case 13 -> R.layout.item_liuhecai_one_ball;
            case 16 -> R.layout.item_liuhecai_issue_record;
            case 17 -> R.layout.item_liuhecai_new_lottery_record;
            case 20 -> R.layout.item_dice_lottery;
            case 21 -> R.layout.item_common_mark_six_no_ball;
            case 22 -> R.layout.item_common_mark_six_one_ball;
            case 23 -> R.layout.item_game_rules;
            case 24 -> R.layout.item_liuhecai_bet_record;
            case 25 -> R.layout.item_mark_six_dialog_issue_record;
            default -> R.layout.item_liuhecai_ball_bets;
        });
        this.viewType = viewType;
    }

    /**
     * Inflates the game-choice layout without a ball. viewType still decides how convert fills
     * each row.
     */
    public LotteryAdapter(List data, int viewType, int layoutId) {
        super(data, R.layout.item_liuhecai_game_choice_no_ball);
        this.viewType = viewType;
    }

    /**
     * The caller supplies the layout, and it must hold the ids read by the branch that viewType
     * selects.
     */
    public LotteryAdapter(int layoutId, int viewType, List data) {
        super(data, layoutId);
        this.viewType = viewType;
    }

    /**
     * Items must match the type their viewType casts to, or binding throws ClassCastException.
     * Strings are expected for 0, 5 to 9, 15, 18, 23 and unknown values. GameOption is expected
     * for 10 to 14, 21 and 22. LotteryResult is expected for 16 and 25. Cases 1 to 4, 17, 19, 20
     * and 24 each expect their own record type.
     */
    @Override
    public final void convert(ItemViewHolder holder, Object item) {
        switch (viewType) {
            case 0:
                bindText(holder, (String) item);
                break;
            case 1:
                WheelWinnerRecord bean = (WheelWinnerRecord) item;
                holder.setText(R.id.name_player, bean.getNickName());
                String desc = null;
                // winIds 1 to 4 map to the four named tiers. Any other id, such as 0, 5 or a
                // negative value, falls through to "Minor".
                switch (bean.getWinId()) {
                    case 1:
                        desc = "Supreme";
                        break;
                    case 2:
                        desc = "Greater";
                        break;
                    case 3:
                        desc = "Grand";
                        break;
                    case 4:
                        desc = "Major";
                        break;
                    default:
                        desc = "Minor";
                        break;
                }
                // getPrize() is turned into text with toString, so the prize must not be null.
                holder.setText(R.id.player_amount, bean.getPrize().toString());
                holder.setText(R.id.player_win, desc);
                holder.setText(R.id.player_time, bean.getUpdateTime());
                break;
            case 2:
                BetRecord kill = (BetRecord) item;
                int status = kill.getStatus();
                TextView tvResult = holder.getView(R.id.zhongjiang);
                holder.setText(R.id.qishu, kill.getIssue());
                holder.setText(R.id.money,
                        CommonUtils.formatDecimal(kill.getCost()) + "元");
                // Status 0 shows pending, 1 shows the prize won with the yuan suffix, and 2 shows
                // not won. Any other status leaves the result TextView's text as it already was.
                switch (status) {
                    case 0:
                        tvResult.setText("待开奖");
                        break;
                    case 1:
                        tvResult.setText("中奖" +
                                CommonUtils.formatDecimal(kill.getPrize()) + "元");
                        break;
                    case 2:
                        tvResult.setText("未中奖");
                        break;
                }
                break;
            case 3:
                ItemInfo itemInfo = (ItemInfo) item;
                holder.setText(com.youth.banner.R.id.title, itemInfo.getName());
                holder.setText(R.id.content, itemInfo.getDes());
                break;
            case 4:
                LotteryType lotteryType = (LotteryType) item;
                TextView tvName = holder.itemView.findViewById(R.id.itemName);
                tvName.setText(lotteryType.label);
                // Only the row at adapter position 0 gets the active background and white text
                // here. setSelectedTab applies the same style to another position.
                if (holder.getAbsoluteAdapterPosition() == 0) {
                    tvName.setBackgroundResource(R.drawable.liu_choose_active_bg);
                    tvName.setTextColor(ResourceHolder.getColor(context, R.color.white));
                }
                break;
            case 5:
                bindText(holder, (String) item);
                break;
            case 6:
                bindText(holder, (String) item);
                break;
            case 7:
                bindText(holder, (String) item);
                break;
            case 8:
                bindText(holder, (String) item);
                break;
            case 9:
                bindText(holder, (String) item);
                break;
            case 10:
                bindOdds(holder, (GameOption) item);
                break;
            case 11:
                bindOdds(holder, (GameOption) item);
                break;
            case 12:
                bindOdds(holder, (GameOption) item);
                break;
            case 13:
                bindOdds(holder, (GameOption) item);
                break;
            case 14:
                bindOdds(holder, (GameOption) item);
                break;
            case 15:
                bindText(holder, (String) item);
                break;
            case 16:
                bindIssueRecord(holder, (LotteryResult) item);
                break;
            case 17:
                IssueAnalysis issueAnalysis = (IssueAnalysis) item;
                LinearLayout parent17 = holder.getView(R.id.parent);
                TextView tvIssueNumber17 = holder.getView(R.id.tvIssueNumber);
                RecyclerView rvBets17 = holder.getView(R.id.rvBets);
                tvIssueNumber17.setText(issueAnalysis.getIssue());
                // Rows alternate by position parity. Positions 0, 2 and 4 get the first-row shade,
                // and 1, 3 and 5 are transparent.
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    parent17.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent17.setBackgroundColor(ResourceHolder.getColor(context, R.color.liuhecai_game_1st_row_bg));
                }
                // The issue's code string becomes a horizontal strip of balls. Because viewType is
                // 17, this goes through bindBallAdapter's 17 branch.
                bindBallAdapter(rvBets17, issueAnalysis.getCode());
                break;
            case 18:
                bindText(holder, (String) item);
                break;
            case 19:
                PayChannelInfo payChannelInfo = (PayChannelInfo) item;
                TextView bankName = holder.getView(R.id.bankName);
                TextView bank = holder.getView(R.id.bank);
                // Logs each channel's bank name and id under a fixed tag every time the row binds.
                Logger2.log("data_gson_withdrawal",
                        "key: " + payChannelInfo.getBankName() + ", value: " + payChannelInfo.getBankId());
                bank.setText(payChannelInfo.getBankName());
                // The row title is the bank name with the 添加 prefix, while the second view shows
                // the bare name.
                bankName.setText("添加" + payChannelInfo.getBankName());
                break;
            case 20:
                ChipAccount account = (ChipAccount) item;
                ImageView diceImg = holder.getView(com.youth.banner.R.id.icon);
                // The icon's parent must be a LinearLayout, since its layout params are cast to
                // LinearLayout.LayoutParams before being resized to 45 dp square.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) diceImg.getLayoutParams();
                params.height = AnimationHelper.dpToPx(context, 45.0F);
                params.width = AnimationHelper.dpToPx(context, 45.0F);
                diceImg.setLayoutParams(params);
                // A set flag shows the chip pair's first image resource, and a clear flag shows
                // the second.
                int diceRes = account.isFlag()
                        ? account.getChip().first
                        : account.getChip().second;
                diceImg.setImageResource(diceRes);
                break;
            case 21:
                bindOdds(holder, (GameOption) item);
                break;
            case 22:
                bindOdds(holder, (GameOption) item);
                break;
            case 23:
                bindText(holder, (String) item);
                break;
            case 24:
                BetRecord2 betRecord = (BetRecord2) item;
                TextView tvDrawingPeriod = holder.getView(R.id.tvDrawingPeriod);
                TextView tvBetAmount = holder.getView(R.id.betAmount);
                TextView tvType = holder.getView(R.id.type);
                // All three columns are forced to white text on every bind.
                tvDrawingPeriod.setTextColor(ResourceHolder.getColor(context, R.color.white));
                tvBetAmount.setTextColor(ResourceHolder.getColor(context, R.color.white));
                tvType.setTextColor(ResourceHolder.getColor(context, R.color.white));
                tvDrawingPeriod.setText(betRecord.getIssue());
                // Formatting with %s prints the cost through its string form, with no decimal
                // formatting.
                tvBetAmount.setText(String.format("%s", betRecord.getCost()));
                tvType.setText(betRecord.getWinOrLoseResult());
                break;
            case 25:
                bindIssueRecord(holder, (LotteryResult) item);
                break;
            default:
                bindText(holder, (String) item);
                break;
        }
    }

    /**
     * Styles one row as active. It returns quietly when getItemView gives null for that position,
     * and it requires the row's view to be a TextView because of the cast.
     */
    public final void setSelectedTab(int selectedPosition) {
        TextView tvState = (TextView) getItemView(selectedPosition);
        if (tvState == null)
            return;
        tvState.setBackgroundResource(R.drawable.liu_choose_active_bg);
        tvState.setTextColor(ResourceHolder.getColor(context, R.color.white));
    }

    /**
     * Splits the comma-separated codes into a list and shows them as a horizontal row through a
     * nested LotteryAdapter of viewType 9. For example, "01,12,33" yields three balls. Each branch
     * runs the same steps. Null codes throw, an empty string gives one empty ball, and trailing
     * empty fields are dropped by split.
     */
    public final void bindBallAdapter(RecyclerView rv, String codes) {
        switch (viewType) {
            case 16:
                // Arrays.asList gives a fixed-size list backed by the split array, so the nested
                // adapter's data can't grow or shrink.
                List<String> list = Arrays.asList(codes.split(","));
                LotteryAdapter ballAdapter = new LotteryAdapter(list, 9);
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(ballAdapter);
                break;
            case 17:
                list = Arrays.asList(codes.split(","));
                ballAdapter = new LotteryAdapter(list, 9);
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(ballAdapter);
                break;
            default:
                list = Arrays.asList(codes.split(","));
                ballAdapter = new LotteryAdapter(list, 9);
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(ballAdapter);
                break;
        }
    }

    /**
     * For viewType 16, the row gets the issue number, a striped background and the ball strip. Any
     * other viewType, such as 25, sets only the issue number and balls and leaves the background
     * alone.
     */
    public final void bindIssueRecord(ItemViewHolder holder, LotteryResult info) {
        switch (viewType) {
            case 16:
                LinearLayout parent16 = holder.getView(R.id.parent);
                TextView tvIssueNumber16 = holder.getView(R.id.tvIssueNumber);
                RecyclerView rvBets16 = holder.getView(R.id.rvBets);
                tvIssueNumber16.setText(info.getIssue());
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    parent16.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent16.setBackgroundColor(ResourceHolder.getColor(context, R.color.liuhecai_game_1st_row_bg));
                }
                bindBallAdapter(rvBets16, info.getCode());
                break;
            default:
                TextView tvIssueNumber = holder.getView(R.id.tvIssueNumber);
                RecyclerView rvBets = holder.getView(R.id.rvBets);
                tvIssueNumber.setText(info.getIssue());
                bindBallAdapter(rvBets, info.getCode());
                break;
        }
    }

    /**
     * Fills one odds option: its info text and its odds, plus striping or ball colouring depending
     * on viewType. The striping rules differ. 10 and 12 alternate every row, 11 and 13 alternate
     * in groups of three, and 14 alternates in pairs.
     */
    public final void bindOdds(ItemViewHolder holder, GameOption gameOption) {
        switch (viewType) {
            case 10:
                ConstraintLayout parent10 = holder.getView(R.id.parent);
                TextView tvInfo10 = holder.getView(R.id.tvInfo);
                TextView tvOdds10 = holder.getView(R.id.tvOdds);
                tvInfo10.setText(gameOption.getInfo());
                tvOdds10.setText(gameOption.getOdds());
                // The colour name comes from the option's info. Any name other than green, red or
                // blue leaves the text colour unchanged.
                switch (CommonUtils.getColorName(gameOption.getInfo())) {
                    case "green":
                        tvInfo10.setTextColor(ResourceHolder.getColor(context, R.color.liuhecai_green));
                        break;
                    case "red":
                        tvInfo10.setTextColor(ResourceHolder.getColor(context, R.color.liuhecai_red));
                        break;
                    case "blue":
                        tvInfo10.setTextColor(ResourceHolder.getColor(context, R.color.liuhecai_blue));
                        break;
                }
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    parent10.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent10.setBackgroundColor(ResourceHolder.getColor(context, R.color.liuhecai_game_1st_row_bg));
                }
                break;
            case 11:
                ConstraintLayout parent11 = holder.getView(R.id.parent);
                TextView tvInfo11 = holder.getView(R.id.tvInfo);
                TextView tvOdds11 = holder.getView(R.id.tvOdds);
                tvInfo11.setText(gameOption.getInfo());
                tvOdds11.setText(gameOption.getOdds());
                // Striping works in blocks of three. Positions 0 to 2 are shaded and 3 to 5 are
                // transparent. For example, position 4 gives 4 / 3 = 1, which is odd, so that row
                // is transparent.
                if (holder.getAbsoluteAdapterPosition() / 3 % 2 == 1) {
                    parent11.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent11.setBackgroundColor(ResourceHolder.getColor(context, R.color.liuhecai_game_1st_row_bg));
                }
                break;
            case 12:
                ConstraintLayout parent12 = holder.getView(R.id.parent);
                RecyclerView recyclerView12 = holder.getView(R.id.recyclerView);
                TextView tvInfo12 = holder.getView(R.id.tvInfo);
                TextView tvOdds12 = holder.getView(R.id.tvOdds);
                tvInfo12.setText(gameOption.getInfo());
                tvOdds12.setText(gameOption.getOdds());
                // This row nests its own horizontal BallAdapter, built from the option's zodiac
                // code list.
                BallAdapter ballAdapter = new BallAdapter(gameOption.getShengXiaoCodes());
                recyclerView12.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView12.setAdapter(ballAdapter);
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    parent12.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent12.setBackgroundColor(ResourceHolder.getColor(context, R.color.liuhecai_game_1st_row_bg));
                }
                break;
            case 13:
                ConstraintLayout parent13 = holder.getView(R.id.parent);
                TextView tvInfo13 = holder.getView(R.id.tvInfo);
                TextView tvOdds13 = holder.getView(R.id.tvOdds);
                TextView tvOdds213 = holder.getView(R.id.tvOdds2);
                tvInfo13.setText(gameOption.getInfo());
                tvOdds13.setText(gameOption.getOdds());
                // An empty odds value removes the odds view from the layout, and a non-empty one
                // brings it back, which resets recycled rows.
                if (tvOdds13.getText().toString().isEmpty()) {
                    tvOdds13.setVisibility(View.GONE);
                } else {
                    tvOdds13.setVisibility(View.VISIBLE);
                }
                // The second odds view is not written here. It is hidden whenever it already holds
                // no text.
                if (tvOdds213.getText().toString().isEmpty()) {
                    tvOdds213.setVisibility(View.GONE);
                }
                // The ball background is chosen from the option's info text.
                CommonUtils.setBallBackground(tvInfo13, gameOption.getInfo());
                if (holder.getAbsoluteAdapterPosition() / 3 % 2 == 1) {
                    parent13.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent13.setBackgroundColor(ResourceHolder.getColor(context, R.color.liuhecai_game_1st_row_bg));
                }
                break;
            case 14:
                ConstraintLayout parent14 = holder.getView(R.id.parent);
                TextView tvInfo14 = holder.getView(R.id.tvInfo);
                TextView tvOdds14 = holder.getView(R.id.tvOdds);
                tvInfo14.setText(gameOption.getInfo());
                tvOdds14.setText(gameOption.getOdds());
                // Pairs of rows share a shade. Positions 0 and 1 are shaded, 2 and 3 are
                // transparent, then the pattern repeats.
                if (holder.getAbsoluteAdapterPosition() / 2 % 2 == 1) {
                    parent14.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent14.setBackgroundColor(ResourceHolder.getColor(context, R.color.liuhecai_game_1st_row_bg));
                }
                break;
            case 21:
                RelativeLayout parent21 = holder.getView(R.id.parentCode);
                TextView tvInfo21 = holder.getView(R.id.tvInfo);
                TextView tvOdds21 = holder.getView(R.id.tvOdds);
                // Clearing the selected state makes a recycled row start unselected before it
                // shows this option.
                parent21.setSelected(false);
                tvInfo21.setText(gameOption.getInfo());
                tvOdds21.setText(gameOption.getOdds());
                break;
            default:
                RelativeLayout parent = holder.getView(R.id.parentCode);
                TextView tvInfo = holder.getView(R.id.tvInfo);
                TextView tvOdds = holder.getView(R.id.tvOdds);
                parent.setSelected(false);
                tvInfo.setText(gameOption.getInfo());
                tvOdds.setText(gameOption.getOdds());
                // Unlike viewType 21, the default case also styles the info view as a ball from
                // its text.
                CommonUtils.setBallBackground(tvInfo, gameOption.getInfo());
                break;
        }
    }

    /**
     * Puts one string into the layout's text views. Which views receive it depends on viewType.
     */
    public final void bindText(ItemViewHolder holder, String info) {
        switch (viewType) {
            case 0:
                TextView textTabFrist = holder.getView(R.id.tvTabText);
                textTabFrist.setText(info);
                break;
            case 5:
                TextView titleDrawing = holder.getView(R.id.titleDrawing);
                TextView titleTime = holder.getView(R.id.titleTime);
                // Only the time view receives the string. The drawing title view is looked up but
                // not written.
                titleTime.setText(info);
                break;
            case 6:
                TextView titleGameIntro = holder.getView(R.id.titleGameIntro);
                titleGameIntro.setText(info);
                break;
            case 7:
                TextView tvPeriods = holder.getView(R.id.periodsText);
                TextView tvTotality = holder.getView(R.id.totalityText);
                TextView tvOddEven = holder.getView(R.id.oddevenText);
                TextView tvSize = holder.getView(R.id.sizeText);
                TextView tvSevenColour = holder.getView(R.id.sevenColourText);
                int position = holder.getAbsoluteAdapterPosition();
                tvPeriods.setText(info);
                // The same string is written into all five columns of the row.
                tvTotality.setText(info);
                tvOddEven.setText(info);
                tvSize.setText(info);
                tvSevenColour.setText(info);
                break;
            case 8:
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                TextView tvPeriods8 = holder.getView(R.id.periods);
                TextView tvSpecialNumber = holder.getView(R.id.special_number);
                TextView tvSpecialSizeSingleAndEven = holder.getView(R.id.special_size_single_and_even);
                TextView tvCompositeSizeSingleAndEven = holder.getView(R.id.composite_size_single_and_even);
                TextView tvTallSize = holder.getView(R.id.tall_size);
                TextView tvAnimalSign = holder.getView(R.id.animal_sign);
                TextView ColourWave = holder.getView(R.id.colour_wave);
                TextView tvFiveElements = holder.getView(R.id.five_elements);
                String numStr30 = "30";
                // The label is "30" followed by the adapter position and the period suffix. For
                // example, position 5 shows "305 期". The item string itself is not used.
                tvPeriods8.setText(numStr30 + absoluteAdapterPosition + " 期");
                break;
            case 9:
                TextView tvPlus = holder.getView(R.id.tvPlus);
                TextView tvInfo = holder.getView(R.id.tvInfo);
                TextView tvZodiac = holder.getView(R.id.tvZodiac);
                tvInfo.setText(info);
                // Looks up this ball's zodiac in the shared MyApplication.eventList. If several
                // options list the same code, the last match wins. With no match, or with a null
                // list, tvZodiac keeps its previous text.
                List<GameOption> eventList = MyApplication.eventList;
                if (eventList != null) {
                    for (GameOption item : eventList) {
                        for (String value : item.getShengXiaoCodes()) {
                            if (value.equals(info)) {
                                tvZodiac.setText(item.getInfo());
                            }
                        }
                    }
                }
                CommonUtils.setBallBackground(tvInfo, info);
                // The plus sign appears only on the last ball and only when there are at least
                // two. For example, with 7 balls it shows at position 6, but a single ball shows
                // none.
                if (holder.getAbsoluteAdapterPosition() + 1 == data.size() && data.size() > 1) {
                    tvPlus.setVisibility(View.VISIBLE);
                }
                break;
            case 15:
                TextView textTab = holder.getView(R.id.tvTabText);
                textTab.setText(info);
                break;
            case 18:
                TextView tvPlus18 = holder.getView(R.id.tvPlus);
                TextView tvInfo18 = holder.getView(R.id.tvInfo);
                TextView tvZodiac18 = holder.getView(R.id.tvZodiac);
                tvInfo18.setText(info);
                // When MyApplication.messageList is non-empty, it is read by the row's position.
                // It then needs at least as many entries as this adapter has rows, or get throws
                // IndexOutOfBoundsException.
                if (!MyApplication.messageList.isEmpty()) {
                    tvZodiac18.setText((CharSequence) MyApplication.messageList.get(holder.getAbsoluteAdapterPosition()));
                }
                CommonUtils.setBallBackground(tvInfo18, info);
                // Unlike viewType 9, the plus sign shows on the last row even when it is the only
                // one.
                if (holder.getAbsoluteAdapterPosition() + 1 == data.size()) {
                    tvPlus18.setVisibility(View.VISIBLE);
                }
                break;
            case 23:
                TextView tvGameRules = holder.getView(R.id.tvGameRules);
                // The rule text is passed through TextStyler.format before display, not shown raw.
                tvGameRules.setText(TextStyler.format(info));
                break;
            default:
                // Any unlisted viewType writes the string into the tv_rule view.
                holder.setText(R.id.tv_rule, info);
                break;
        }
    }

}
