/*
 * Fills one list row for a generic item adapter, choosing how to read the item and which views to
 * touch from an integer type fixed at construction. bindItem casts the item to the class its type
 * expects: game entries, bet options, chip amounts, bet confirmations, shop products,
 * contributors, members, draw codes, rules, bet records, chip icons or type names. It then writes
 * text, colours, backgrounds and images into the holder's views. Draw codes are passed on to
 * bindText and bet records to bindOrder, which switch on the same type to choose between a
 * coloured tile, a dice image or plain text, and between two row layouts. The list's element class
 * and the layout's view ids must agree with type, or the casts and view lookups fail at bind time.
 */
package adapter.rule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.bean.room.RoomContributor;
import com.quanelin.myframe.bean.room.RoomMember;
import com.quanelin.myframe.bean.room.ShopProduct;

import fdjskt.lmxeye.rnwaqr.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.trackselection.AnimationHelper;

import app.model6.ChipStatus;

import image.ImageLoader;

import app.model7.BettingItem;
import app.model7.ChipAccount;
import app.model7.LotteryGameInfo;
import app.model7.BetRecord;
import app.model7.MethodOption;
import app.model7.RuleItem;
import app.model7.TypeItem;

import app.util.CommonUtils;

import viewholder.ViewHolder;

import text.TextStyler;

import ui.adapter.SimpleItemAdapter;

/**
 * One adapter instance serves one kind of row; the same class is reused for different screens by
 * passing a different layout and type.
 */
public final class LotteryItemBinder extends SimpleItemAdapter {

    /**
     * Selects the branch in bindItem, bindText and bindOrder; it never changes after construction,
     * so all rows of one adapter are bound the same way.
     */
    public final int type;
    /**
     * Used for colour and drawable lookups and image loading; the same context is also handed to
     * the superclass.
     */
    public final Context context4;

    /**
     * Shows a draw code according to type: 7 colours a rounded tile by code, 8 picks a die face
     * image, any other type writes plain text. text must not be null, because equals is called on
     * it.
     */
    public final void bindText(ViewHolder holder, String text) {
        switch (type) {
            case 7: {
                // A new drawable is built on each call, so setting its colour affects only this
                // row's view and not other rows.
                GradientDrawable gradientDrawable = new GradientDrawable();
                //设置形状,默认是矩形
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                //渐变模式,默认是线性渐变
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                //设置弧度
                gradientDrawable.setCornerRadius(10);

                TextView textView = holder.getView(R.id.tv_open_lottery_num);

                textView.setText(text);
                // Codes "01" to "09" each get their own colour; any other text, such as "10" or an
                // unpadded "1", falls through to the saiche_0 colour.
                if (text.equals("01")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_1));
                } else if (text.equals("02")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_2));
                } else if (text.equals("03")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_3));
                } else if (text.equals("04")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_4));
                } else if (text.equals("05")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_5));
                } else if (text.equals("06")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_6));
                } else if (text.equals("07")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_7));
                } else if (text.equals("08")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_8));
                } else if (text.equals("09")) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_9));
                } else {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.room_open_lottery_saiche_0));
                }
                // setBackground replaces the previous background, so a recycled row shows only the
                // current code's colour.
                textView.setBackground(gradientDrawable);
                break;
            }
            case 8: {
                ImageView imageView = holder.getView(R.id.iv_open_lottery_num);
                // "1" to "5" match their own faces; every other value, including "6", "0" or an
                // unexpected string, shows the sixth face.
                if (text.equals("1")) {
                    imageView.setImageResource(R.mipmap.saizi_1);
                } else if (text.equals("2")) {
                    imageView.setImageResource(R.mipmap.saizi_2);
                } else if (text.equals("3")) {
                    imageView.setImageResource(R.mipmap.saizi_3);
                } else if (text.equals("4")) {
                    imageView.setImageResource(R.mipmap.saizi_4);
                } else if (text.equals("5")) {
                    imageView.setImageResource(R.mipmap.saizi_5);
                } else {
                    imageView.setImageResource(R.mipmap.saizi_6);
                }
                break;
            }
            // Type 9 and every type other than 7 and 8 write the code into the same text view id
            // that type 7 uses.
            case 9:
            default:
                holder.setText(R.id.tv_open_lottery_num, text);
                break;
        }
    }

    /**
     * Fills a bet record row. Type 1 uses one set of view ids with coloured status text and a
     * formatted prize; every other type uses a second set, adds a period suffix to the issue and
     * prints the prize unformatted.
     */
    public final void bindOrder(ViewHolder holder, BetRecord info) {
        switch (type) {
            case 1: {
                TextView tv_issue = holder.getView(R.id.tv_game_issue);
                TextView tv_amount = holder.getView(R.id.tv_game_amout);
                TextView tv_statue = holder.getView(R.id.tv_game_statue);

                tv_issue.setText(info.getIssue());
                // The cost is concatenated as-is with the yuan suffix, with no decimal formatting.
                tv_amount.setText(info.getCost() + "元");

                // Status 0 is pending, 1 is a win showing the prize, 3 is a stake refund showing
                // the prize; any other status reads as no win.
                if (info.getStatus() == 0) {
                    tv_statue.setTextColor(Color.parseColor("#4060ff"));
                    tv_statue.setText("待开奖");
                } else if (info.getStatus() == 1) {
                    tv_statue.setTextColor(Color.parseColor("#00ff08"));
                    tv_statue.setText("中奖" + CommonUtils.formatDecimal(info.getPrize()) + "元");
                } else if (info.getStatus() == 3) {
                    tv_statue.setText("退本" + CommonUtils.formatDecimal(info.getPrize()) + "元");
                } else {
                    tv_statue.setTextColor(Color.parseColor("#ffffff"));
                    tv_statue.setText("未中奖");
                }
                break;
            }
            // default falls into case 0, so type 10 from bindItem and any other type except 1 use
            // this layout.
            default:
            case 0: {
                TextView tv_issue = holder.getView(R.id.tv_issue);
                TextView tv_amount = holder.getView(R.id.tv_bet_account);
                TextView tv_statue = holder.getView(R.id.tv_winner);
                tv_issue.setText(info.getIssue() + "期");
                tv_amount.setText(info.getCost() + "元");

                if (info.getStatus() == 0) {
                    tv_statue.setText("待开奖");
                } else if (info.getStatus() == 1) {
                    // Here the prize is concatenated directly instead of going through
                    // CommonUtils.formatDecimal, and status 3 reads as no win.
                    tv_statue.setText("中奖" + info.getPrize() + "元");
                } else {
                    tv_statue.setText("未中奖");
                }
                break;
            }
        }
    }

    /**
     * layoutId, context and list go to the superclass; type decides every later binding branch and
     * must match both the layout and the list's element class.
     */
    public LotteryItemBinder(int layoutId, int type, Context context, List list) {
        super(layoutId, context, list);
        this.type = type;
        this.context4 = context;
    }

    @Override
    public final void bindItem(ViewHolder holder, Object item, int position) {
        // Each case casts item to the class its type expects, and a mismatch throws
        // ClassCastException before any view is touched.
        switch (type) {
            case 13: {
                LotteryGameInfo info = (LotteryGameInfo) item;
                ImageView imageView = holder.getView(R.id.iv_image);
                TextView textView = holder.getView(R.id.tv_name);

                ImageLoader.loadImage(context4, info.getIcon(), imageView, 0, null);
                // The label prefers lotteryName and falls back to name when lotteryName is null or
                // empty.
                if (TextUtils.isEmpty(info.getLotteryName())) {
                    TextStyler.applyText(textView, info.getName());
                } else {
                    TextStyler.applyText(textView, info.getLotteryName());
                }
                break;
            }
            case 6: {
                MethodOption info = (MethodOption) item;

                GradientDrawable gradientDrawable = new GradientDrawable();
                //设置形状,默认是矩形
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                //渐变模式,默认是线性渐变
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                //设置弧度
                gradientDrawable.setCornerRadius(10);


                TextView tv_info = (TextView) holder.getView(R.id.tv_lottery_betting_num);
                TextView tv_odds = (TextView) holder.getView(R.id.tv_lottery_betting_odds);

                // Both texts are set from the option's own strings with no formatting.
                tv_info.setText(info.getInfo());
                tv_odds.setText(info.getOdds());

                // A selected option gets a red tile with white text, an unselected one a white
                // tile with black text. Because both branches set both colours, a recycled row
                // never keeps the previous state.
                if (info.isFlag()) {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.main_red));
                    tv_info.setTextColor(context4.getResources().getColor(R.color.white));
                } else {
                    gradientDrawable.setColor(context4.getResources().getColor(R.color.white));
                    tv_info.setTextColor(context4.getResources().getColor(R.color.black));
                }
                tv_info.setBackground(gradientDrawable);
                break;
            }
            case 4: {
                ChipAccount info = (ChipAccount) item;
                TextView text = (TextView) holder.getView(R.id.tv_betting_account);
                // Accounts of type 1 are shown as a multiplier; every other type is shown as a
                // currency amount.
                if (info.getType() == 1) {
                    text.setText(info.getAccount() + "倍");
                } else {
                    text.setText(info.getAccount() + "¥");
                }


                // Both branches set the background and the text colour together, so a reused view
                // is fully reset.
                if (info.isFlag()) {
                    text.setBackground(context4.getResources().getDrawable(R.drawable.lottery_money_on));
                    text.setTextColor(context4.getResources().getColor(R.color.white));
                } else {
                    text.setBackground(context4.getResources().getDrawable(R.drawable.lottery_money_un));
                    text.setTextColor(context4.getResources().getColor(R.color.black));
                }
                break;
            }
            case 5: {
                BettingItem item1 = (BettingItem) item;
                TextView tv_lottery_comfirm_name = (TextView) holder.getView(R.id.tv_lottery_comfirm_name);
                TextView tv_lottery_comfirm_odd = (TextView) holder.getView(R.id.tv_lottery_comfirm_odd);
                // The row label joins the betting type name and the betting name with a colon, and
                // the amount goes through CommonUtils.formatDecimal.
                tv_lottery_comfirm_name.setText(item1.getBettingTypeName() + ":" + item1.getBettingName());
                tv_lottery_comfirm_odd.setText(CommonUtils.formatDecimal(item1.getBettingAccount()));
                break;
            }
            case 3: {
                ShopProduct shopProduct = (ShopProduct) item;
                // isFlag maps straight onto the container's selected state, in both directions, so
                // recycled rows are reset.
                if (shopProduct.isFlag()) {
                    holder.getView(R.id.ll_guard_amount).setSelected(true);
                } else {
                    holder.getView(R.id.ll_guard_amount).setSelected(false);
                }
                // A give-day count of zero hides the discount label with INVISIBLE, which keeps
                // its space so the row layout does not shift.
                if (shopProduct.getGiveday() == 0) {
                    holder.getView(R.id.tv_discount).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_discount, "(赠送" + shopProduct.getGiveday() + "天)");
                }

                holder.setText(R.id.tv_mouth, shopProduct.getSpecifications());
                StringBuilder stringBuilder = new StringBuilder();

                // The price is turned into a string and a fraction that is exactly "0" is dropped:
                // 30.0 becomes 30, while 29.9 or 29.95 stay as they are. index > 0 leaves alone a
                // string with no dot or one that starts with a dot.
                String mprice = "" + shopProduct.getPrice();
                int index = mprice.indexOf(".");
                if (index > 0) {
                    int length1 = mprice.length();
                    int length2 = index + 1;
                    String str = mprice.substring(length2, length1);
                    if ("0".equals(str)) {
                        mprice = mprice.replace("." + str, "");
                    } else {
                        int length = str.length();
                        if (length == 1) {
                            mprice += "";
                        }
                    }
                } else {
                    mprice += "";
                }

                String fff = stringBuilder.append(mprice).append("").toString();
                holder.setText(R.id.tv_amount, fff);
                // The discount price is concatenated unformatted, followed by the per-month
                // suffix.
                holder.setText(R.id.tv_every_price, "折合" + shopProduct.getDiscountPrice() + "/月");
                break;
            }
            case 2: {
                RoomContributor roomContributor = (RoomContributor) item;
                holder.setText(R.id.tv_zb_nickname, roomContributor.getNickname());
                // Integer.parseInt throws NumberFormatException when vip is null or not an
                // integer, which ends the bind for this row.
                int vip = Integer.parseInt(roomContributor.getVip());
                int vipRec = AnimationHelper.getVipIcon(vip);
                ImageView ivVip = holder.getView(R.id.iv_vip);
                ivVip.setImageResource(vipRec);
                StringBuilder guardContribution = new StringBuilder("贡献 ");
                // If the diamonds value is not numeric, parseDouble fails and the contribution
                // falls back to 0.
                String daymoneyStr = String.valueOf(roomContributor.getDayDiamonds());
                if (!TextUtils.isEmpty(daymoneyStr)) {
                    double value;
                    try {
                        value = Double.parseDouble(daymoneyStr);
                    } catch (Exception e) {
                        value = 0.0;
                    }
                    // round to two decimals and drop a zero fraction
                    String rounded = String.valueOf(new BigDecimal(String.valueOf(value))
                            .setScale(2, RoundingMode.HALF_UP).doubleValue());
                    // Example: 12.345 rounds HALF_UP to 12.35 and is kept; 8.0 rounds to 8.0 and
                    // its "0" fraction is stripped to give 8. toPlainString avoids exponent form,
                    // so 1.0E7 prints as 10000000.
                    String str = new BigDecimal(rounded).toPlainString();
                    if (str.contains(".")) {
                        int dotIndex = str.indexOf(".");
                        String fraction = str.substring(dotIndex + 1);
                        if ("0".equals(fraction) || "00".equals(fraction)) {
                            str = str.substring(0, dotIndex);
                        }
                    }
                    guardContribution.append(str);
                } else {
                    guardContribution.append("0");
                }
                holder.setText(R.id.tv_guard_contribution, guardContribution.toString());
                // Type 1 shows the silver guard icon; any other value shows the gold one.
                if (roomContributor.getType() == 1) {
                    ((ImageView) holder.getView(R.id.iv_guard_type)).setImageResource(R.mipmap.ic_guard_silver);
                } else {
                    ((ImageView) holder.getView(R.id.iv_guard_type)).setImageResource(R.mipmap.ic_guard_gold);
                }
                // A null or empty head URL is replaced by null, so the loader always gets either a
                // non-empty URL or null, together with the default head resource.
                if (null != roomContributor.getHeadImage() && roomContributor.getHeadImage().length() != 0) {
                    ImageLoader.loadImage(context4, roomContributor.getHeadImage(), (ImageView) holder.getView(R.id.iv_touxiang_zb_zb), R.mipmap.ic_default_head, null);

                } else {
                    ImageLoader.loadImage(context4, null, (ImageView) holder.getView(R.id.iv_touxiang_zb_zb), R.mipmap.ic_default_head, null);
                }
                break;
            }
            case 12: {
                RoomMember roomContributor = (RoomMember) item;
                holder.setText(R.id.tv_zb_nickname, roomContributor.getNickName());

                // Unlike type 2, the member's vip is already an int, so no parsing can fail here.
                int vip = roomContributor.getVip();
                int vipRec = AnimationHelper.getVipIcon(vip);
                ImageView ivVip = holder.getView(R.id.iv_vip);
                ivVip.setImageResource(vipRec);

                // The head URL is passed as-is, without the empty check that type 2 applies.
                ImageLoader.loadImage(context4, roomContributor.getHeadImg(), (ImageView) holder.getView(R.id.iv_touxiang_zb_zb), R.mipmap.ic_default_head, null);
                break;
            }
            // Types 7, 8 and 9 all treat the item as a draw code string and leave the choice of
            // rendering to bindText, which switches on the same type.
            case 8: {
                String code = (String) item;
                bindText(holder, code);
                break;
            }
            case 7: {
                String code = (String) item;
                bindText(holder, code);
                break;
            }
            case 11: {
                RuleItem ruleItem = (RuleItem) item;
                TextView tv_rules_name = holder.getView(R.id.tv_rules_name);
                TextView tv_rules_des = holder.getView(R.id.tv_rules_des);
                // The rule name gets a trailing colon and the description goes into its own view.
                tv_rules_name.setText(ruleItem.getName() + ":");
                tv_rules_des.setText(ruleItem.getDes());
                break;
            }
            // Types 1 and 10 both bind bet records; inside bindOrder only type 1 uses its own
            // layout ids.
            case 1:
            case 10: {
                BetRecord info = (BetRecord) item;
                bindOrder(holder, info);
                break;
            }
            case 9: {
                String code = (String) item;
                bindText(holder, code);
                break;
            }
            case 0: {
                ChipStatus chipStatus = (ChipStatus) item;
                // The icon is resized to 40 dp square on every bind, using pixels from
                // AnimationHelper.dpToPx. The cast needs the view's parent to be a LinearLayout,
                // or it throws ClassCastException.
                ImageView imageView = holder.getView(com.youth.banner.R.id.icon);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = AnimationHelper.dpToPx(context4, 40);
                layoutParams.width = AnimationHelper.dpToPx(context4, 40);
                imageView.setLayoutParams(layoutParams);

                // Each listed amount has a selected and an unselected icon, chosen by isFlag. An
                // amount with no case, such as 3, sets no image, so the view keeps whatever it
                // showed before.
                switch (chipStatus.getChipAmount()) {
                    case 1:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_1);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_1);
                        }
                        break;
                    case 5:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_5);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_5);
                        }
                        break;
                    case 10:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_10);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_10);
                        }
                        break;
                    case 20:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_20);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_20);
                        }
                        break;
                    case 50:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_50);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_50);
                        }
                        break;
                    case 100:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_100);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_100);
                        }
                        break;
                    case 200:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_200);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_200);
                        }
                        break;
                    case 500:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_500);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_500);
                        }
                        break;
                    case 1000:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_1000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_1000);
                        }
                        break;
                    case 2000:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_2000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_2000);
                        }
                        break;
                    case 2500:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_2500);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_2500);
                        }
                        break;
                    case 5000:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_5000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_5000);
                        }
                        break;
                    case 10000:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_10000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_10000);
                        }
                        break;
                    case 20000:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_20000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_20000);
                        }
                        break;
                    case 50000:
                        if (chipStatus.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_50000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_50000);
                        }
                        break;
                }
                break;
            }
            // Any type outside 0 to 13, such as 14 or a negative value, treats the item as a
            // TypeItem and shows only its name.
            default: {

                TypeItem item1 = (TypeItem) item;
                holder.setText(R.id.tv_type_name, item1 .getName());
                break;
            }
        }
    }
}
