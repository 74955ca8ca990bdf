/*
 * Binds the rows of one RecyclerView list, where a single instance draws one row style picked by
 * the viewType fixed at construction. convert, the overridden per-row bind hook, switches on
 * viewType, casts the item to the model that style expects, fills the row's views, and styles the
 * row by comparing its absolute adapter position with selectedPosition. selectedPosition is the
 * one piece of shared mutable state: the constructors seed it (the third one from items flagged by
 * isDv()), setSelectedPosition replaces it, and rows pick up a change only when they are bound
 * again. For types 3 and 8 the same field acts as a mode value rather than a row index.
 * bindBankAccount handles types 16 and 17 for convert, and bindText repeats the String-item
 * styles.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.trackselection.AnimationHelper;

import app.model.TitledRange;

import app.util.CommonUtils;

import app.room.listeners.ActionClickListener;

import adapter.rule.BaijialeOpenAdapter;

import app.text.LineJoiner;

import lottery.LotteryNumberAdapter;

import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

import app.glide.GlideRequestBuilder;
import app.glide.GlideRequestManager;

import app.model6.BankCardInfo;
import app.model6.IssueAnalysis;
import app.model6.OrderRecord;
import app.model6.BankCard;
import app.model6.BankCard2;
import app.model6.GameTabItem;
import app.model6.WithdrawItem;
import app.model6.TitleItem;
import app.model6.DiscountItem;
import app.model6.ChannelInfo;
import app.model6.RechargeChannel;
import app.model6.Article;
import app.model6.AnalyseItem;
import app.model6.BankCard3;

import image.ImageLoader;

/**
 * Each instance serves exactly one row style, so every list element must be of the class that
 * style's branch casts to; a mismatched element makes convert throw ClassCastException.
 */
public final class MultiTypeAdapter extends BaseRecyclerAdapter {
    /**
     * Context used for colors, strings, drawables and image loading in every branch; it is set by
     * all three constructors.
     */
    public final Context baseContext;
    /**
     * Selects the branch in convert, bindBankAccount, bindText and the third constructor; it is
     * final, so one adapter never changes style.
     */
    public final int viewType;

    /**
     * Most styles treat this as the index of the highlighted row, with -1 (set by two
     * constructors) matching no real position. Type 3 and type 8 instead read it as a mode switch,
     * and type 2 hands it to the nested number adapter.
     */
    public int selectedPosition;

    /**
     * Called once per bound row. Views are recycled, so every branch sets both the selected and
     * unselected look of each view it styles; otherwise a reused row would keep the previous row's
     * highlight.
     */
    @Override
    public final void convert(ItemViewHolder holder, Object item) {
        // Fields are copied into locals once, and every branch below reads these copies.
        int type = this.viewType;
        Context context = this.baseContext;
        switch (type) {
            // Discount-bill choice row: shows name, an optional "+" discount badge, and a tick
            // icon plus select background when chosen.
            case 12: {
                DiscountItem discountItem = (DiscountItem) item;
                TextView styleText = (TextView) holder.getView(R.id.tv_style);
                RelativeLayout layout = (RelativeLayout) holder.getView(R.id.layout);
                ImageView tipIcon = (ImageView) holder.getView(R.id.icon_tip);
                TextView discountText = (TextView) holder.getView(R.id.youhui);
                // The badge is hidden only on an exact string match with "0.0%"; any other text,
                // for example "2.5%", is shown as "+2.5%".
                if ("0.0%".equals(discountItem.getDiscountBillStr())) {
                    discountText.setVisibility(View.GONE);
                } else {
                    discountText.setVisibility(View.VISIBLE);
                    discountText.setText("+" + discountItem.getDiscountBillStr());
                }
                styleText.setText(discountItem.getName());
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // Selected row: tick visible, highlight text color and select background. The
                // early return skips the unselected styling below.
                if (this.selectedPosition == absoluteAdapterPosition) {
                    tipIcon.setVisibility(View.VISIBLE);
                    styleText.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                    layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                    return;
                }
                tipIcon.setVisibility(View.GONE);
                styleText.setTextColor(context.getResources().getColor(R.color.black));
                layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                return;
            }
            case 13: {
                // Channel row: name, a remote pay icon, selection styling and a recommend badge
                // driven by isIsRecommend().
                ChannelInfo channelInfo = (ChannelInfo) item;
                TextView styleText = (TextView) holder.getView(R.id.tv_style);
                LinearLayout layout = (LinearLayout) holder.getView(R.id.layout);
                TextView recommendText = (TextView) holder.getView(R.id.recommed);
                styleText.setText(channelInfo.getName());
                ImageView tipIcon = (ImageView) holder.getView(R.id.icon_tip);
                ImageView payIcon = (ImageView) holder.getView(R.id.icon_pay);
                // The icon URL is loaded as a Drawable request through the request manager for
                // this context into the pay icon view, on every bind.
                GlideRequestManager requestManager = GlideRequestManager.with(context);
                String iconUrl = channelInfo.getIconUrl();
                new GlideRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                        .load(iconUrl).into(payIcon);
                // Same selected/unselected pair as type 12, but here both branches fall through to
                // the badge step instead of returning.
                if (this.selectedPosition == holder.getAbsoluteAdapterPosition()) {
                    styleText.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                    layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                    tipIcon.setVisibility(View.VISIBLE);
                } else {
                    styleText.setTextColor(context.getResources().getColor(R.color.black));
                    layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                    tipIcon.setVisibility(View.GONE);
                }
                // The badge visibility is set in both branches, so a recycled row never keeps a
                // stale recommend badge.
                if (channelInfo.isIsRecommend()) {
                    recommendText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    recommendText.setVisibility(View.GONE);
                    return;
                }
            }
            case 14: {
                // Bank choice row, like type 12 but keyed on the bank name and a numeric discount.
                BankCardInfo bankCardInfo = (BankCardInfo) item;
                TextView styleText = (TextView) holder.getView(R.id.tv_style);
                RelativeLayout layout = (RelativeLayout) holder.getView(R.id.layout);
                ImageView tipIcon = (ImageView) holder.getView(R.id.icon_tip);
                TextView discountText = (TextView) holder.getView(R.id.youhui);
                // Unlike type 12 this tests the double value, so 0.0 hides the badge whatever text
                // getDiscountBillStr() would give; any nonzero value shows "+" followed by that
                // text.
                if (bankCardInfo.getDiscount_bill() == 0.0d) {
                    discountText.setVisibility(View.GONE);
                } else {
                    discountText.setVisibility(View.VISIBLE);
                    discountText.setText("+" + bankCardInfo.getDiscountBillStr());
                }
                styleText.setText(bankCardInfo.getBank_name());
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition == absoluteAdapterPosition) {
                    tipIcon.setVisibility(View.VISIBLE);
                    styleText.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                    layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                    return;
                }
                tipIcon.setVisibility(View.GONE);
                styleText.setTextColor(context.getResources().getColor(R.color.black));
                layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                return;
            }
            case 15: {
                // Recharge channel row with the same layout ids as type 14, minus the discount
                // badge.
                RechargeChannel rechargeChannel = (RechargeChannel) item;
                TextView styleText = (TextView) holder.getView(R.id.tv_style);
                RelativeLayout layout = (RelativeLayout) holder.getView(R.id.layout);
                ImageView tipIcon = (ImageView) holder.getView(R.id.icon_tip);
                ((TextView) holder.getView(R.id.youhui)).setVisibility(View.GONE);
                styleText.setText(rechargeChannel.getChannel_name());
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition != absoluteAdapterPosition) {
                    tipIcon.setVisibility(View.GONE);
                    styleText.setTextColor(context.getResources().getColor(R.color.black));
                    layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                    return;
                }
                tipIcon.setVisibility(View.VISIBLE);
                // The selected text uses main_red here, unlike the recharge_choose_boxes_text
                // color used by types 11 to 14.
                styleText.setTextColor(context.getResources().getColor(R.color.main_red));
                layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                return;
            }
            // Types 16 and 17 both go to bindBankAccount, which switches on viewType again to pick
            // between them.
            case 16:
                bindBankAccount(holder, (BankCard3) item);
                return;
            case 17:
                bindBankAccount(holder, (BankCard3) item);
                return;
            case 0: {
                // Amount row: the item is a plain String written into tv_bs; the selected row gets
                // the "on" background and white amount and symbol text.
                String amount = (String) item;
                LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.item_layout);
                TextView amountText = (TextView) holder.getView(R.id.tv_bs);
                TextView symbolText = (TextView) holder.getView(R.id.fuhao);
                holder.setText(R.id.tv_bs, amount);
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition == absoluteAdapterPosition) {
                    itemLayout.setBackgroundResource(R.drawable.lottery_money_on);
                    amountText.setTextColor(context.getResources().getColor(R.color.white));
                    symbolText.setTextColor(context.getResources().getColor(R.color.white));
                    return;
                }
                itemLayout.setBackgroundResource(R.drawable.lottery_money_un);
                amountText.setTextColor(context.getResources().getColor(R.color.black));
                symbolText.setTextColor(context.getResources().getColor(R.color.black));
                return;
            }
            case 1: {
                // Chip row: the item is a String holding a chip value, and the image depends on
                // both that value and whether the row is selected.
                ImageView chipIcon = (ImageView) holder.getView(com.youth.banner.R.id.icon);
                // The cast requires the icon's parent to be a LinearLayout; with another parent
                // the params class differs and this throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chipIcon.getLayoutParams();
                // The icon is resized to 40 by 57 dp on every bind through AnimationHelper.dpToPx,
                // using the inherited context field rather than baseContext.
                layoutParams.height = AnimationHelper.dpToPx(this.context, 40.0f);
                layoutParams.width = AnimationHelper.dpToPx(this.context, 57.0f);
                chipIcon.setLayoutParams(layoutParams);
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // The String must parse as an int; text such as "2.5" or an empty string throws
                // NumberFormatException.
                int parseInt = Integer.parseInt((String) item);
                int chipRes;
                // Values 2, 5, 10, 50, 100 and 500 each map to their own selected/unselected image
                // pair; any other value, for example 1 or 20, falls through to the _1 pair. So
                // "50" on an unselected row gives icon_chip_unclick_50.
                if (parseInt != 2) {
                    if (parseInt != 5) {
                        if (parseInt != 10) {
                            if (parseInt != 50) {
                                if (parseInt != 100) {
                                    if (parseInt != 500) {
                                        if (this.selectedPosition != absoluteAdapterPosition) {
                                            chipRes = R.mipmap.icon_chip_unclick_1;
                                        } else {
                                            chipRes = R.mipmap.icon_chip_1;
                                        }
                                    } else if (this.selectedPosition != absoluteAdapterPosition) {
                                        chipRes = R.mipmap.icon_chip_unclick_500;
                                    } else {
                                        chipRes = R.mipmap.icon_chip_500;
                                    }
                                } else if (this.selectedPosition != absoluteAdapterPosition) {
                                    chipRes = R.mipmap.icon_chip_unclick_100;
                                } else {
                                    chipRes = R.mipmap.icon_chip_100;
                                }
                            } else if (this.selectedPosition != absoluteAdapterPosition) {
                                chipRes = R.mipmap.icon_chip_unclick_50;
                            } else {
                                chipRes = R.mipmap.icon_chip_50;
                            }
                        } else if (this.selectedPosition != absoluteAdapterPosition) {
                            chipRes = R.mipmap.icon_chip_unclick_10;
                        } else {
                            chipRes = R.mipmap.icon_chip_10;
                        }
                    } else if (this.selectedPosition != absoluteAdapterPosition) {
                        chipRes = R.mipmap.icon_chip_unclick_5;
                    } else {
                        chipRes = R.mipmap.icon_chip_5;
                    }
                } else if (this.selectedPosition != absoluteAdapterPosition) {
                    chipRes = R.mipmap.icon_chip_unclick_2;
                } else {
                    chipRes = R.mipmap.icon_chip_2;
                }
                chipIcon.setImageResource(chipRes);
                return;
            }
            case 2: {
                // Analysis row: issue text, analysis text, and a horizontal inner list of the
                // drawn numbers.
                AnalyseItem analyseItem = (AnalyseItem) item;
                TextView timeText = (TextView) holder.getView(R.id.tvtime);
                TextView analyseText = (TextView) holder.getView(R.id.tv_analyse);
                // A null issue leaves the time view untouched, so a recycled row keeps whatever
                // text it last showed.
                if (analyseItem.getIssue() != null) {
                    timeText.setText(analyseItem.getIssue());
                }
                analyseText.setText(analyseItem.getAnalyse());
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
                // A fresh layout manager, and when a code is present a fresh BallNumberAdapter,
                // are built on every bind. The code is split on single spaces, so "01 02 03" gives
                // three entries. With a null code the adapter is cleared.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                String code = analyseItem.getCode();
                if (code != null) {
                    String[] numbers = code.split(" ");
                    List numberList = Arrays.asList(numbers);
                    recyclerView.setAdapter(new BallNumberAdapter(this.selectedPosition, context, numberList));
                    return;
                }
                recyclerView.setAdapter(null);
                return;
            }
            case 3: {
                // Issue-analysis row with alternating backgrounds and an inner number list whose
                // adapter depends on selectedPosition.
                IssueAnalysis issueAnalysis = (IssueAnalysis) item;
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                TextView timeText = (TextView) holder.getView(com.youth.banner.R.id.time);
                TextView analyseText = (TextView) holder.getView(R.id.tv_analyse);
                if (issueAnalysis.getIssue() != null) {
                    // The issue is split on "-" and the first two parts are joined without the
                    // dash, so "123-45" shows "12345". An issue with no "-" throws
                    // ArrayIndexOutOfBoundsException at issueParts[1].
                    String[] issueParts = issueAnalysis.getIssue().split("-");
                    String issuePrefix = issueParts[0];
                    String appKey = MyApplication.aesKey;
                    timeText.setText(issuePrefix + issueParts[1]);
                }
                analyseText.setText(issueAnalysis.getAnalyse());
                LinearLayout backgroundLayout = (LinearLayout) holder.getView(R.id.layout_bg);
                // Even positions get a white background and odd positions the header color, giving
                // striped rows that follow position rather than data.
                if (absoluteAdapterPosition % 2 == 0) {
                    LineJoiner.applyBackground(context, R.color.white, backgroundLayout);
                } else {
                    LineJoiner.applyBackground(context, R.color.bg_color_header_1, backgroundLayout);
                }
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
                recyclerView.setLayoutManager(new XLinearLayoutManager(0));
                String code = issueAnalysis.getCode();
                if (code != null) {
                    String[] numbers = code.split(" ");
                    List numberList = Arrays.asList(numbers);
                    recyclerView.setLayoutManager(new XLinearLayoutManager(0));
                    int selected = this.selectedPosition;
                    // With selectedPosition 2001 the whole code string is wrapped in a single new
                    // IssueAnalysis and shown by BaijialeOpenAdapter in its own layout, instead of
                    // being split per number.
                    if (selected == 2001) {
                        ArrayList openList = new ArrayList<>();
                        IssueAnalysis openItem = new IssueAnalysis();
                        openItem.setCode(code);
                        openList.add(openItem);
                        recyclerView.setAdapter(new BaijialeOpenAdapter(R.layout.item_baijiale_lottery_open, 1, context, openList));
                        return;
                    }
                    // For any other selectedPosition, the split numbers go to LotteryNumberAdapter
                    // along with that value.
                    recyclerView.setAdapter(new LotteryNumberAdapter(selected, numberList));
                    return;
                }
                // With a null code the adapter is cleared, so the inner list shows nothing instead
                // of a previous row's numbers.
                recyclerView.setAdapter(null);
                return;
            }
            case 4: {
                // Title tab row: only the background and text color change with selection.
                TitleItem titleItem = (TitleItem) item;
                TextView contentText = (TextView) holder.getView(R.id.content);
                contentText.setText(titleItem.getTitle());
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition != absoluteAdapterPosition) {
                    contentText.setBackgroundResource(R.drawable.btn_home_notice_unselect);
                    contentText.setTextColor(context.getResources().getColor(R.color.black));
                    return;
                }
                contentText.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape_corners);
                contentText.setTextColor(context.getResources().getColor(R.color.white));
                return;
            }
            case 5: {
                // Bank card row for BankCard2 items, showing a masked card number, name, icon and
                // a choose/unchoose mark.
                BankCard2 bankCard2 = (BankCard2) item;
                ImageView chooseIcon = (ImageView) holder.getView(R.id.iv_choose);
                TextView cardNumText = (TextView) holder.getView(R.id.card_num);
                cardNumText.setVisibility(View.VISIBLE);
                String bankAccount = bankCard2.getBankAccount();
                // Shows the wh string followed by the last four characters, so "6222001234" gives
                // wh + "1234". An account shorter than four characters throws
                // StringIndexOutOfBoundsException.
                cardNumText.setText(context.getResources().getString(R.string.wh) + bankAccount.substring(bankAccount.length() - 4, bankAccount.length()));
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition == absoluteAdapterPosition) {
                    chooseIcon.setImageResource(R.drawable.ic_choose);
                } else {
                    chooseIcon.setImageResource(R.drawable.ic_unchoose);
                }
                holder.setText(R.id.card_name, bankCard2.getBankName());
                // The bank icon is loaded through ImageLoader into the view with the icon id, on
                // every bind.
                ImageLoader.load(context, bankCard2.getBankIcon(), (ImageView) holder.getView(com.youth.banner.R.id.icon), 0, null);
                return;
            }
            case 6: {
                // TitledRange row: same select/unselect styling as type 15, keyed on the range
                // title.
                TitledRange titledRange = (TitledRange) item;
                TextView styleText = (TextView) holder.getView(R.id.tv_style);
                LinearLayout layout = (LinearLayout) holder.getView(R.id.layout);
                ImageView tipIcon = (ImageView) holder.getView(R.id.icon_tip);
                styleText.setText(titledRange.getTitle());
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition != absoluteAdapterPosition) {
                    tipIcon.setVisibility(View.GONE);
                    styleText.setTextColor(context.getResources().getColor(R.color.black));
                    layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                    return;
                }
                tipIcon.setVisibility(View.VISIBLE);
                styleText.setTextColor(context.getResources().getColor(R.color.main_red));
                layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                return;
            }
            case 7: {
                // Same display as type 5, reading the same fields from WithdrawItem; the same
                // four-character minimum applies to the account.
                WithdrawItem withdrawItem = (WithdrawItem) item;
                ImageView chooseIcon = (ImageView) holder.getView(R.id.iv_choose);
                TextView cardNumText = (TextView) holder.getView(R.id.card_num);
                cardNumText.setVisibility(View.VISIBLE);
                String bankAccount = withdrawItem.getBankAccount();
                cardNumText.setText(context.getResources().getString(R.string.wh) + bankAccount.substring(bankAccount.length() - 4, bankAccount.length()));
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition == absoluteAdapterPosition) {
                    chooseIcon.setImageResource(R.drawable.ic_choose);
                } else {
                    chooseIcon.setImageResource(R.drawable.ic_unchoose);
                }
                holder.setText(R.id.card_name, withdrawItem.getBankName());
                ImageLoader.load(context, withdrawItem.getBankIcon(), (ImageView) holder.getView(com.youth.banner.R.id.icon), 0, null);
                return;
            }
            case 8: {
                // Order record row: amount with an "RMB" suffix, time, audit status text, and a
                // buy/sell view toggled by selectedPosition.
                OrderRecord orderRecord = (OrderRecord) item;
                holder.setText(R.id.money, orderRecord.getMoney() + "RMB");
                holder.setText(com.youth.banner.R.id.time, orderRecord.getTime());
                int isAudit = orderRecord.getIsAudit();
                TextView sellOrBuyText = (TextView) holder.getView(R.id.tosellorbuy);
                TextView statusText = (TextView) holder.getView(R.id.order_status);
                // isAudit -1, 0 and 1 each set their own status label; any other value leaves the
                // text as the recycled view last had it.
                if (isAudit != -1) {
                    if (isAudit != 0) {
                        if (isAudit == 1) {
                            statusText.setText("审核成功");
                        }
                    } else {
                        statusText.setText("未审核");
                    }
                } else {
                    statusText.setText("审核失败");
                }
                holder.refreshView(R.id.tosellorbuy);
                // Here selectedPosition is a mode, not a row index: 1 shows the buyer-rate "+"
                // badge and the buy/sell view and hides the status, while 2 does the reverse.
                int selected = this.selectedPosition;
                if (selected == 1) {
                    holder.setText(R.id.youhui, "+" + orderRecord.getBuyerRateStr());
                    sellOrBuyText.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                    return;
                } else if (selected == 2) {
                    sellOrBuyText.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // Any other mode changes no visibility, so the views keep their inflated or
                    // last-bound state.
                    return;
                }
            }
            case 9: {
                // Article row that expands: the row at selectedPosition shows its lower section,
                // and every other row hides it.
                Article article = (Article) item;
                LinearLayout downLayout = (LinearLayout) holder.getView(R.id.layout_down);
                if (holder.getAbsoluteAdapterPosition() == this.selectedPosition) {
                    downLayout.setVisibility(View.VISIBLE);
                } else {
                    downLayout.setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_title, article.getTitle());
                // The content text fills both the single-line title view and the full content
                // view.
                holder.setText(R.id.tv_singe_title, article.getContent());
                holder.setText(R.id.tv_content, article.getContent());
                holder.setText(R.id.tv_time, article.getPubDateTime());
                // A new listener is attached on each bind, carrying the code 5, this adapter and
                // the holder, so it replaces the one from the row's previous bind.
                ActionClickListener actionClickListener = new ActionClickListener(5, this, holder);
                holder.getView(R.id.layout_up).setOnClickListener(actionClickListener);
                return;
            }
            case 10: {
                // Bank card pick row: selection swaps the choose mark (set as a background, not an
                // image) and shows or hides a highlight layer.
                BankCard bankCard = (BankCard) item;
                ImageView chooseIcon = (ImageView) holder.getView(R.id.iv_choose);
                View itemBackground = holder.getView(R.id.bank_item_bg);
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition == absoluteAdapterPosition) {
                    chooseIcon.setBackgroundResource(R.drawable.bank_ic_choose);
                    itemBackground.setVisibility(View.VISIBLE);
                } else {
                    chooseIcon.setBackgroundResource(R.drawable.bank_ic_unchoose);
                    itemBackground.setVisibility(View.GONE);
                }
                holder.setText(R.id.card_name, bankCard.getBankName());
                ImageLoader.load(context, bankCard.getBankIcon(), (ImageView) holder.getView(com.youth.banner.R.id.icon), 0, null);
                return;
            }
            case 11: {
                // Plain String option row with the same select/unselect styling as type 12, minus
                // the badge.
                String label = (String) item;
                TextView styleText = (TextView) holder.getView(R.id.tv_style);
                LinearLayout layout = (LinearLayout) holder.getView(R.id.layout);
                ImageView tipIcon = (ImageView) holder.getView(R.id.icon_tip);
                styleText.setText(label);
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                if (this.selectedPosition == absoluteAdapterPosition) {
                    tipIcon.setVisibility(View.VISIBLE);
                    styleText.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                    layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                    return;
                }
                tipIcon.setVisibility(View.GONE);
                styleText.setTextColor(context.getResources().getColor(R.color.black));
                layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                return;
            }
            default: {
                // Game tab row used for every viewType without its own case above, for example 18
                // or -1.
                GameTabItem gameTabItem = (GameTabItem) item;
                TextView gameTitle = (TextView) holder.getView(R.id.title_game);
                LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.item_layout);
                ImageView gameIcon = (ImageView) holder.getView(R.id.game_icon);
                gameTitle.setText(gameTabItem.getGameName());
                // getImage() is used directly as a drawable resource id.
                gameIcon.setImageResource(gameTabItem.getImage());
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // Background and title color both follow the same selection test, giving an active
                // and inactive tab look.
                itemLayout.setBackground(context.getDrawable(this.selectedPosition == absoluteAdapterPosition
                        ? R.mipmap.gametab_active_bg : R.mipmap.gametab_inactive_bg));
                if (this.selectedPosition == absoluteAdapterPosition) {
                    gameTitle.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    gameTitle.setTextColor(context.getResources().getColor(R.color.username_text_color));
                }
                return;
            }
        }
    }

    /**
     * Stores the new selection only; rows already on screen keep their look until they are bound
     * again, so the caller has to trigger a rebind for the change to show.
     */
    public final void setSelectedPosition(int position) {
        // Every listed viewType and the default store the value the same way, so the result does
        // not depend on viewType.
        switch (this.viewType) {
            case 0:
                this.selectedPosition = position;
                return;
            case 1:
                this.selectedPosition = position;
                return;
            case 10:
                this.selectedPosition = position;
                return;
            case 11:
                this.selectedPosition = position;
                return;
            case 12:
                this.selectedPosition = position;
                return;
            case 13:
                this.selectedPosition = position;
                return;
            case 14:
                this.selectedPosition = position;
                return;
            case 15:
                this.selectedPosition = position;
                return;
            case 16:
                this.selectedPosition = position;
                return;
            case 4:
                this.selectedPosition = position;
                return;
            case 5:
                this.selectedPosition = position;
                return;
            case 6:
                this.selectedPosition = position;
                return;
            case 7:
                this.selectedPosition = position;
                return;
            default:
                this.selectedPosition = position;
                return;
        }
    }

    /**
     * Starts with no row selected (-1).
     */
    public MultiTypeAdapter(int layoutResId, List list, Context context, int viewType) {
        super(list, layoutResId);
        this.viewType = viewType;
        this.selectedPosition = -1;
        this.baseContext = context;
    }

    /**
     * Takes the initial selectedPosition from the caller, which is how types 3 and 8 can receive
     * their mode value.
     */
    public MultiTypeAdapter(int layoutResId, List list, Context context, int selectedPosition, int viewType) {
        super(list, layoutResId);
        this.viewType = viewType;
        this.baseContext = context;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Derives the initial selection from the list: the index of the last element whose isDv() is
     * true, or -1 when none is (0 for type 10).
     */
    public MultiTypeAdapter(int layoutResId, int viewType, Context context, List list) {
        super(list, layoutResId);
        this.viewType = viewType;
        // type 10 leaves the selection at its default of 0
        if (viewType != 10) {
            this.selectedPosition = -1;
        }
        this.baseContext = context;
        int index = 0;
        // The scan is a full pass with no break, so a later flagged item overrides an earlier one:
        // with flags false, true, true the selection ends at 2. An empty list skips the loop and
        // keeps the default.
        switch (viewType) {
            case 7:
                // Type 7 lists must hold WithdrawItem elements.
                while (index < list.size()) {
                    if (((WithdrawItem) list.get(index)).isDv()) {
                        this.selectedPosition = index;
                    }
                    index++;
                }
                return;
            case 10:
                return;
            case 16:
                // Types 16 and 17 run the same scan over BankCard3 elements.
                while (index < list.size()) {
                    if (((BankCard3) list.get(index)).isDv()) {
                        this.selectedPosition = index;
                    }
                    index++;
                }
                return;
            case 17:
                while (index < list.size()) {
                    if (((BankCard3) list.get(index)).isDv()) {
                        this.selectedPosition = index;
                    }
                    index++;
                }
                return;
            // Every other viewType, including 0 and 11, casts elements to BankCard2, so this
            // constructor works for those types only with BankCard2 lists; an empty list avoids
            // the cast.
            default:
                while (index < list.size()) {
                    if (((BankCard2) list.get(index)).isDv()) {
                        this.selectedPosition = index;
                    }
                    index++;
                }
                return;
        }
    }

    /**
     * Binds a BankCard3 row for convert: type 16 is a selectable card row, and every other type,
     * in practice 17, is a card display with a fixed action label.
     */
    public final void bindBankAccount(ItemViewHolder holder, BankCard3 bankCard3) {
        int type = this.viewType;
        Context context = this.baseContext;
        switch (type) {
            case 16: {
                ImageView chooseIcon = (ImageView) holder.getView(R.id.iv_choose);
                TextView cardNumText = (TextView) holder.getView(R.id.card_num);
                ImageView bankIcon = (ImageView) holder.getView(com.youth.banner.R.id.icon);
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                String bankAccount = bankCard3.getBank_account();
                // The account and its length minus four are passed to CommonUtils.maskString; an
                // account shorter than four characters gives a negative first argument.
                cardNumText.setText(context.getResources().getString(R.string.wh) + CommonUtils.maskString(bankAccount.length() - 4, bankAccount));
                if (this.selectedPosition == absoluteAdapterPosition) {
                    // Only type 16 reflects the selection, through the choose/unchoose image.
                    chooseIcon.setImageResource(R.drawable.ic_choose);
                } else {
                    chooseIcon.setImageResource(R.drawable.ic_unchoose);
                }
                holder.setText(R.id.card_name, bankCard3.getBank_name());
                ImageLoader.load(context, bankCard3.getBank_icon(), bankIcon, 0, null);
                return;
            }
            // The type 17 display ignores selectedPosition entirely; each row shows the same
            // background and the same label styling.
            default: {
                holder.getAbsoluteAdapterPosition();
                ImageView bankIcon = (ImageView) holder.getView(com.youth.banner.R.id.icon);
                TextView initAccountText = (TextView) holder.getView(R.id.init_account);
                LinearLayout cardBackground = (LinearLayout) holder.getView(R.id.layout_bankcard_bg);
                holder.setText(R.id.bank_name, bankCard3.getBank_name());
                String appKey = MyApplication.aesKey;
                // The card background is set on every bind, so recycled rows never keep another
                // style's background.
                cardBackground.setBackgroundResource(R.mipmap.bank_background);
                String bankAccount = bankCard3.getBank_account();
                // The same maskString call as type 16 fills bank_account, without the wh prefix.
                holder.setText(R.id.bank_account, CommonUtils.maskString(bankAccount.length() - 4, bankAccount));
                ImageLoader.load(context, bankCard3.getBank_icon(), bankIcon, 0, null);
                holder.refreshView(R.id.init_account);
                // The action text uses the jcbd string with a fixed background and grey text,
                // whatever the card's data.
                initAccountText.setText(context.getResources().getString(R.string.jcbd));
                initAccountText.setBackgroundResource(R.drawable.mine_btn_unlogin1);
                initAccountText.setTextColor(context.getResources().getColor(R.color.color_auxiliary_fond_grey));
                return;
            }
        }
    }

    /**
     * String-item binder that matches convert's type 0 and type 1 branches, and its default
     * matches type 11, for lists whose elements are Strings.
     */
    public final void bindText(ItemViewHolder holder, String text) {
        int type = this.viewType;
        Context context = this.baseContext;
        switch (type) {
            // Same amount styling as convert type 0.
            case 0: {
                LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.item_layout);
                TextView amountText = (TextView) holder.getView(R.id.tv_bs);
                TextView symbolText = (TextView) holder.getView(R.id.fuhao);
                holder.setText(R.id.tv_bs, text);
                if (this.selectedPosition == holder.getAbsoluteAdapterPosition()) {
                    itemLayout.setBackgroundResource(R.drawable.lottery_money_on);
                    amountText.setTextColor(context.getResources().getColor(R.color.white));
                    symbolText.setTextColor(context.getResources().getColor(R.color.white));
                    return;
                }
                itemLayout.setBackgroundResource(R.drawable.lottery_money_un);
                amountText.setTextColor(context.getResources().getColor(R.color.black));
                symbolText.setTextColor(context.getResources().getColor(R.color.black));
                return;
            }
            case 1: {
                // Same chip resizing and value-to-image mapping as convert type 1: non-numeric
                // text throws NumberFormatException, and any unmapped value uses the _1 images.
                ImageView chipIcon = (ImageView) holder.getView(com.youth.banner.R.id.icon);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chipIcon.getLayoutParams();
                layoutParams.height = AnimationHelper.dpToPx(this.context, 40.0f);
                layoutParams.width = AnimationHelper.dpToPx(this.context, 57.0f);
                chipIcon.setLayoutParams(layoutParams);
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                int chipValue = Integer.parseInt(text);
                if (chipValue != 2) {
                    if (chipValue != 5) {
                        if (chipValue != 10) {
                            if (chipValue != 50) {
                                if (chipValue != 100) {
                                    if (chipValue != 500) {
                                        if (this.selectedPosition != absoluteAdapterPosition) {
                                            chipIcon.setImageResource(R.mipmap.icon_chip_unclick_1);
                                        } else {
                                            chipIcon.setImageResource(R.mipmap.icon_chip_1);
                                        }
                                    } else if (this.selectedPosition != absoluteAdapterPosition) {
                                        chipIcon.setImageResource(R.mipmap.icon_chip_unclick_500);
                                    } else {
                                        chipIcon.setImageResource(R.mipmap.icon_chip_500);
                                    }
                                } else if (this.selectedPosition != absoluteAdapterPosition) {
                                    chipIcon.setImageResource(R.mipmap.icon_chip_unclick_100);
                                } else {
                                    chipIcon.setImageResource(R.mipmap.icon_chip_100);
                                }
                            } else if (this.selectedPosition != absoluteAdapterPosition) {
                                chipIcon.setImageResource(R.mipmap.icon_chip_unclick_50);
                            } else {
                                chipIcon.setImageResource(R.mipmap.icon_chip_50);
                            }
                        } else if (this.selectedPosition != absoluteAdapterPosition) {
                            chipIcon.setImageResource(R.mipmap.icon_chip_unclick_10);
                        } else {
                            chipIcon.setImageResource(R.mipmap.icon_chip_10);
                        }
                    } else if (this.selectedPosition != absoluteAdapterPosition) {
                        chipIcon.setImageResource(R.mipmap.icon_chip_unclick_5);
                    } else {
                        chipIcon.setImageResource(R.mipmap.icon_chip_5);
                    }
                } else if (this.selectedPosition != absoluteAdapterPosition) {
                    chipIcon.setImageResource(R.mipmap.icon_chip_unclick_2);
                } else {
                    chipIcon.setImageResource(R.mipmap.icon_chip_2);
                }
                return;
            }
            // Any viewType other than 0 and 1 uses the tv_style option row, so the layout must
            // contain tv_style, a LinearLayout with the layout id, and icon_tip.
            default: {
                TextView styleText = (TextView) holder.getView(R.id.tv_style);
                LinearLayout layout = (LinearLayout) holder.getView(R.id.layout);
                ImageView tipIcon = (ImageView) holder.getView(R.id.icon_tip);
                styleText.setText(text);
                if (this.selectedPosition == holder.getAbsoluteAdapterPosition()) {
                    tipIcon.setVisibility(View.VISIBLE);
                    styleText.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                    layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                    return;
                }
                tipIcon.setVisibility(View.GONE);
                styleText.setTextColor(context.getResources().getColor(R.color.black));
                layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                return;
            }
        }
    }
}
