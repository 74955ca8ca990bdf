/*
 * Binds one of two row kinds, fixed by the constructor: lottery bet records (BetRecord2, viewType
 * 0) with an expandable detail section, or market orders (OrderRecord, viewType 1) with buyer or
 * seller tags and a status action. The shared context field holds a String issue prefix in the
 * first mode and a FragmentActivity in the second, and convert casts it to match. accountId also
 * changes role: in the first mode it is the id of the expanded bet record, and in the second the
 * string stored in preferences under "account", reloaded on every bind.
 */
package ui.lottery;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.core.PrefsHelper;
import app.model6.OrderRecord;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;
import app.res.ResourceHolder;
import app.ui.click.ClickRouter;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import model.lottery.BetRecord2;

public final class BetOrderAdapter extends BaseRecyclerAdapter {
    public final int viewType;
    public String accountId;
    // Issue prefix for bet records, the hosting activity for market orders
    public Object context;

    /**
     * Bet-record mode: accountId starts empty, so no record's details are expanded unless that
     * record's id is empty.
     */
    public BetOrderAdapter(String id, ArrayList orders) {
        super(orders, R.layout.item_liuhecai_bet_record);
        viewType = 0;
        accountId = "";
        context = "";
        context = id;
    }

    /**
     * Order mode leaves accountId null until the first bind fills it from preferences.
     */
    public BetOrderAdapter(FragmentActivity fragment, List orders) {
        super(orders, R.layout.item_order);
        viewType = 1;
        context = fragment;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object item) {
        switch (viewType) {
            case 0:
                BetRecord2 record = (BetRecord2) item;

                TextView tvDrawingPeriod = holder.getView(R.id.tvDrawingPeriod);
                TextView tvBetAmount = holder.getView(R.id.betAmount);
                TextView tvType = holder.getView(R.id.type);

                TextView tvDrawingPeriod2 = holder.getView(R.id.issueNo);
                TextView tvStatus = holder.getView(R.id.status);
                TextView tvDrawDate = holder.getView(R.id.drawDateValue);
                TextView tvBetDate = holder.getView(R.id.betValue);
                TextView tvBetMoney = holder.getView(R.id.betAmountValue);
                TextView tvBetContent = holder.getView(R.id.betContentValue);
                TextView tvDrawingNo = holder.getView(R.id.drawingNumberValue);
                TextView gameName = holder.getView(R.id.bettingTypeValue);
                ConstraintLayout parent = holder.getView(R.id.parent);
                tvDrawingPeriod.setText(record.getIssue());
                ConstraintLayout detailsLayout = holder.getView(R.id.details);

                tvBetAmount.setText(String.format("%.2f", record.getCost()));
                tvType.setText(record.getWinOrLoseResult());
                // Rows alternate by adapter position: even positions (0, 2, …) get the first-row
                // colour and odd ones are transparent.
                int pos = holder.getAbsoluteAdapterPosition();
                if (pos % 2 == 1) {
                    parent.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    parent.setBackgroundColor(ResourceHolder.getColor(appContext, R.color.liuhecai_game_1st_row_bg));
                }
                // The per-bet label is hidden for method names starting with 连肖, and when there is
                // no selection.
                if (record.getMethodName().startsWith("连肖")) {
                    tvBetDate.setVisibility(View.GONE);
                } else if (record.getBetSelect() == null) {
                    tvBetDate.setVisibility(View.GONE);
                } else {
                    // Bets are counted as the &-separated selections, and the cost is rounded to a
                    // whole number before integer division. For example, selection "1&2&3" with
                    // cost 10.0 gives 10 / 3 = 3, shown as "3注".
                    int bets = record.getBetSelect().split("&").length;
                    long money = Math.round(record.getCost()) / bets;
                    Log.d("bet-text", "cost:" + record.getCost());
                    Log.d("bet-text", "bets:" + bets);
                    tvBetDate.setText(money + "注");
                    tvBetDate.setVisibility(View.VISIBLE);
                }

                // The issue line is the prefix held in context, then the issue, then 期; prefix "A"
                // with issue "015" gives "A015期".
                tvDrawingPeriod2.setText((String) context + record.getIssue() + "期");
                tvStatus.setText(record.getWinOrLoseResult());
                tvDrawDate.setText(record.getBetTime());
                tvBetMoney.setText("¥" + String.format("%.2f", record.getCost()) + "元");
                // When the selection or draw code is null, setText is skipped and the view keeps
                // its current text.
                if (record.getBetSelect() != null) tvBetContent.setText(record.getBetSelect().replace("&", ", "));
                if (record.getCode() != null) tvDrawingNo.setText(record.getCode().replace(",", ", "));
                gameName.setText(record.getMethodName());

                // Details are visible only for the record whose id equals accountId. Row clicks go
                // to a ClickRouter given this adapter and the record.
                detailsLayout.setVisibility(accountId.equals(record.getId()) ? View.VISIBLE : View.GONE);
                parent.setOnClickListener(new ClickRouter(8, this, record));
                break;
            default:
                // Order mode: context must be the activity passed to the second constructor; it
                // supplies the tag drawables.
                Context context1 = (Context) context;
                OrderRecord record1 = (OrderRecord) item;
                holder.setText(R.id.money, record1.getMoney() + "RMB");
                holder.setText(com.youth.banner.R.id.time, record1.getTime());
                holder.setText(R.id.order, record1.getOrderId());
                TextView tosellorbuy = holder.getView(R.id.tosellorbuy);
                TextView status11 = holder.getView(R.id.status11);
                holder.clear(R.id.tosellorbuy);
                TextView tip = holder.getView(R.id.tip);
                // The account read from preferences is matched against the buyer to label the row
                // 买家 (buyer) or 卖家 (seller), and the same test splits statuses 1 and 2 below.
                accountId = PrefsHelper.getDefault().getString("account");
                if (accountId.equals(record1.getBuyer())) {
                    tip.setText("买家");
                    tip.setBackground(context1.getResources().getDrawable(R.drawable.market_buy));
                } else {
                    tip.setText("卖家");
                    tip.setBackground(context1.getResources().getDrawable(R.drawable.market_sell));
                }
                // In status 1 the buyer gets the 确认付款 action and the seller the 确认放币 text. In
                // status 2 the buyer sees 等待卖家放币 text and the seller the 等待买家付款 action. Statuses 3
                // and -1 show only text, with -1 taking it from the audit description. Other
                // values change neither view.
                switch (record1.getStatus()) {
                    case 1:
                        if (accountId.equals(record1.getBuyer())) {
                            tosellorbuy.setVisibility(View.VISIBLE);
                            status11.setVisibility(View.GONE);
                            tosellorbuy.setText("确认付款");
                        } else {
                            tosellorbuy.setVisibility(View.GONE);
                            status11.setVisibility(View.VISIBLE);
                            status11.setText("确认放币");
                        }
                        break;
                    case 2:
                        if (accountId.equals(record1.getBuyer())) {
                            tosellorbuy.setVisibility(View.GONE);
                            status11.setVisibility(View.VISIBLE);
                            status11.setText("等待卖家放币");
                        } else {
                            tosellorbuy.setVisibility(View.VISIBLE);
                            status11.setVisibility(View.GONE);
                            tosellorbuy.setText("等待买家付款");
                        }
                        break;
                    case 3:
                        tosellorbuy.setVisibility(View.GONE);
                        status11.setVisibility(View.VISIBLE);
                        status11.setText("交易已完成");
                        break;
                    case -1:
                        tosellorbuy.setVisibility(View.GONE);
                        status11.setVisibility(View.VISIBLE);
                        status11.setText(record1.getAuditDesc());
                        break;
                }
        }
    }
}
