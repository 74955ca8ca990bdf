/*
 * Binds list rows for one of many screens, such as bet, task, live-room, lottery-result, bill,
 * commission, recharge, withdrawal, VIP and prize-notice lists, from a single RecyclerView
 * adapter. The view type passed to the constructor is fixed for the adapter's life, so every row
 * of one adapter is cast to the same model class and bound by the same branch of convert. Some
 * view types are handed to bindLiveRoom, bindBill or bindNotice, which switch on the same viewType
 * field again to pick a layout variant. Many branches stripe rows by adapter position, and click
 * handling is delegated to ActionClickListener with an action code and the row's record.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import fdjskt.lmxeye.rnwaqr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;

import lottery.LotteryNumberAdapter;

import app.text.LineJoiner;

import app.text.LineJoiner;

import app.room.listeners.ActionClickListener;

import app.util.CommonUtils;

import app.model6.AccountInfo;
import app.model6.IssueAnalysis;
import app.model6.BetSelection;
import app.model6.RechargeRecord;
import app.model6.LiveRoom;
import app.model6.AgentInfo;
import app.model6.LotteryResult;
import app.model6.VipSet;
import app.model6.CommissionRecord;
import app.model6.WithdrawRecord;
import app.model6.BalanceRecord;
import app.model6.CleanRecord;
import app.model6.TaskInfo;
import app.model6.PlatformBalance;
import app.model6.GameType2;
import app.model6.AccountSummary;
import app.model6.GameType;
import app.model6.BetRecord2;

import image.ImageLoader;

import app.model7.PrizeRecord;

import adapter.rule.LotteryAdapter;
import adapter.rule.BaijialeOpenAdapter;

/**
 * Row binder whose behaviour is chosen by viewType rather than by per-item view types, so one
 * instance serves exactly one list layout; the layout id and data list are owned by
 * BaseRecyclerAdapter.
 */
public final class MultiItemAdapter<T> extends BaseRecyclerAdapter {
    /**
     * Used for resource lookups (strings, colors, drawables) and as the context for image loading
     * and nested adapters.
     */
    public final Context context;
    //类型
    public final int viewType;

    /**
     * Data and layout go to the base class; viewType must match both the layout's view ids and the
     * runtime class of every element in data, since convert casts without checking.
     */
    public MultiItemAdapter(int layoutId, int viewType, Context context, List<?> data) {
        super(data, layoutId);
        this.viewType = viewType;
        this.context = context;
    }

    /**
     * Called per visible row; casts item to the class expected for viewType, so a mismatched list
     * throws ClassCastException at bind time.
     */
    @Override
    public final void convert(ItemViewHolder holder, Object item) {
        switch (viewType) {
            case 0:
                BetRecord2 record2 = (BetRecord2) item;
                // Row striping: even positions get white, odd ones the alternate color; position 0
                // is white, 1 tinted, 2 white. If the holder is detached, RecyclerView's
                // NO_POSITION is -1, and -1 % 2 is -1 in Java, so it takes the odd branch.
                int i = holder.getAbsoluteAdapterPosition();
                LinearLayout linearLayout = holder.getView(R.id.item_bg);
                if (i % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, linearLayout);
                } else {
                    LineJoiner.setRowBackground(context,R.color.bg_color_header_1, linearLayout);
                }
                holder.setText(R.id.tv_ylje, CommonUtils.formatDecimal(record2.getProfit()));
                holder.setText(R.id.tv_money, CommonUtils.formatDecimal(record2.getAll_bet()));
                holder.setText(R.id.tv_num, record2.getGame_id());
                holder.setText(R.id.tv_time, record2.getCreate_time());
                // Tapping the game id hands action code 2, this adapter and the bet record to
                // ActionClickListener; what the code means is decided there.
                ActionClickListener copy = new ActionClickListener(2, this, record2);
                View tvNumView = holder.getView(R.id.tv_num);
                tvNumView.setOnClickListener(copy);
                break;
            case 1:
                TaskInfo taskInfo = (TaskInfo) item;
                ImageView img_view = holder.getView(com.youth.banner.R.id.icon);
                // 带占位符
                ImageLoader.loadWithPlaceholder(context, taskInfo.getIcon(), img_view,0, R.mipmap.placeholder_circle);

                holder.setText(R.id.game_type, taskInfo.getTitle());
                holder.setText(R.id.tz_money, taskInfo.getContent());
                holder.setText(R.id.tv_money, "+" + CommonUtils.formatDecimal(taskInfo.getReward()));
                // Progress is drawn against the task's target, so a target of 10 with curNum 4
                // fills 40% of the bar and the label reads "4/10".
                ProgressBar taskProgress = holder.getView(R.id.task_pro);
                taskProgress.setMax(taskInfo.getTarget());
                taskProgress.setProgress(taskInfo.getCurNum());
                String muName = taskInfo.getCurNum() + "/" + taskInfo.getTarget();
                holder.setText(R.id.pro_tv, muName);
                holder.showView(R.id.btn_lingqu);
                holder.showView(R.id.ask);
                TextView btn_lingqu = holder.getView(R.id.btn_lingqu);
                // Statuses 0 and 1 keep the button active and clickable, 2 disables it; any other
                // status leaves text, background and clickability from whatever row this recycled
                // view last showed.
                switch (taskInfo.getStatus()) {
                    case 0:
                        btn_lingqu.setText(context.getResources().getString(R.string.qwc));
                        btn_lingqu.setBackground(context.getResources().getDrawable(R.drawable.task_btn_active));
                        btn_lingqu.setClickable(true);
                        break;
                    case 1:
                        btn_lingqu.setText(context.getResources().getString(R.string.keq));
                        btn_lingqu.setBackground(context.getResources().getDrawable(R.drawable.task_btn_active));
                        btn_lingqu.setClickable(true);
                        break;
                    case 2:
                        btn_lingqu.setClickable(false);
                        btn_lingqu.setText(context.getResources().getString(R.string.ylq));
                        btn_lingqu.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_unlogin2)); //按钮背景
                        break;
                }
                break;
            case 2:
                BetSelection betSelection = (BetSelection) item;
                holder.setText(com.youth.banner.R.id.info, betSelection.getInfo());
                holder.setText(R.id.beishu, CommonUtils.formatDecimal(betSelection.getMoney()));
                holder.showView(R.id.iv_laji);
                break;
            // View types 3, 5 and 21 all route to bindLiveRoom, which switches on viewType again
            // to choose among three different live-room layouts.
            case 3:
                bindLiveRoom(holder, (LiveRoom) item);
                break;
            case 4:
                ImageView item_icon;
                TextView tv_analyse;
                RecyclerView recyler_lottery;
                String tips;
                ImageView bg_anan;
                LotteryResult lotteryResult = (LotteryResult) item;
                item_icon = holder.getView(R.id.item_icon);
                tv_analyse = holder.getView(R.id.tv_analyse);
                recyler_lottery = holder.getView(R.id.recyler_lottery);
                String tip = MyApplication.aesKey;
                bg_anan = holder.getView(R.id.bg_anan);
                ImageLoader.loadImage(context, lotteryResult.getIcon(), item_icon, 0, null);
                holder.setText(R.id.lottery_name, lotteryResult.getName());
                holder.setText(R.id.issue, lotteryResult.getIssue());
                // The number list is bound only when the layout contains bg_anan; layouts without
                // it still get icon, name and issue but no numbers or analysis.
                if (bg_anan != null) {
                    String analyse = lotteryResult.getAnalyse();
                    // The analysis background is hidden when the string is empty, yet the text is
                    // set either way so a recycled row never keeps old analysis.
                    if (analyse.isEmpty()) {
                        bg_anan.setVisibility(View.GONE);
                    } else {
                        bg_anan.setVisibility(View.VISIBLE);
                    }
                    tv_analyse.setText(analyse);
                    tips = lotteryResult.getCode();
                    // With no code, bind clears the number list and returns here.
                    if (tips == null) {
                        recyler_lottery.setAdapter(null);
                        return;
                    }
                    // Space-separated split feeds only the default number adapter; the other two
                    // branches build their own inputs from the raw code string.
                    List<String> numList = Arrays.asList(tips.split(" "));
                    // A fresh horizontal layout manager and a fresh inner adapter are created on
                    // every bind, replacing whatever the recycled nested list showed before.
                    LinearLayoutManager linearLayoutManager = new XLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
                    recyler_lottery.setLayoutManager(linearLayoutManager);
                    int idx = lotteryResult.getId();
                    if (idx == 2001) {//百家乐
                        // The whole code string goes into a single IssueAnalysis, so this inner
                        // list always has one element and BaijialeOpenAdapter parses the code
                        // itself.
                        List<IssueAnalysis> openDataList = new ArrayList<IssueAnalysis>();
                        IssueAnalysis model = new IssueAnalysis();
                        model.setCode(tips);
                        openDataList.add(model);

                        RecyclerView.Adapter adapter2 = new BaijialeOpenAdapter(R.layout.item_baijiale_lottery_open, 1, context, openDataList);
                        recyler_lottery.setAdapter(adapter2);
                    } else if (MyApplication.isSpecialErrorCode(idx)) {//六合彩
                        List<String> numList2 = Arrays.asList(lotteryResult.getCode().split(","));
                        RecyclerView.Adapter adapterWinnerBallNumber = new LotteryAdapter(R.layout.item_liuhecai_winner_ball_bets, 18, numList2);
                        recyler_lottery.setAdapter(adapterWinnerBallNumber);
                    } else {//内层的adapter
                        LotteryNumberAdapter adapter = new LotteryNumberAdapter(lotteryResult.getId(), numList);
                        recyler_lottery.setAdapter(adapter);
                    }
                }
                break;
            case 5:
                bindLiveRoom(holder, (LiveRoom) item);
                break;
            // View types 6 and 14 share bindBill, which again picks one of two bill layouts by
            // viewType.
            case 6:
                bindBill(holder, (AccountSummary) item);
                break;
            case 7:
                GameType obj = (GameType) item;
                ImageView custom_icon = holder.getView(R.id.custom_icon);
                // R.mipmap.game_bg1 is passed as the placeholder for the game icon; no text is
                // bound in this layout.
                ImageLoader.loadImage(context, obj.getIcon(), custom_icon, R.mipmap.game_bg1, null);
                break;
            case 8:
                // Fully qualified because it is a different class from the model6 CommissionRecord
                // imported above and used by view type 9.
                com.quanelin.myframe.bean.CommissionRecord record3 = (com.quanelin.myframe.bean.CommissionRecord) item;
                int j = holder.getAbsoluteAdapterPosition();
                LinearLayout ll_parent3 = holder.getView(R.id.item_bg);
                if (j % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, ll_parent3);
                } else {
                    LineJoiner.setRowBackground(context,R.color.color_bg, ll_parent3);
                }
                holder.setText(R.id.tv_id, record3.getCode());
                holder.setText(R.id.tv_time, record3.getCreate_time());
                holder.setText(R.id.tv_money, CommonUtils.formatDecimal(record3.getCommission()));
                // The level number is shown with the R.string.daili text appended directly, with
                // no separator.
                holder.setText(R.id.tv_level, record3.getLevel() + context.getResources().getString(R.string.daili));
                break;
            case 9:
                CommissionRecord cord = (CommissionRecord) item;
                int k = holder.getAbsoluteAdapterPosition();
                LinearLayout ll_parent = holder.getView(R.id.item_bg);
                if (k % 2 == 0) {
                    LineJoiner.setRowBackground(context, R.color.white, ll_parent);
                } else {
                    LineJoiner.setRowBackground(context, R.color.color_bg, ll_parent);
                }
                holder.setText(R.id.tv_time, cord.getCreate_time());
                holder.setText(R.id.tv_status, CommonUtils.formatDecimal(cord.getCommission()));
                break;
            case 10:
                AgentInfo info = (AgentInfo) item;
                holder.setText(R.id.tv_dl, info.getLevel() + context.getResources().getString(R.string.jdl));
                // Commission is a boxed Double so a missing value can be detected; null clears the
                // text instead of keeping a recycled row's percentage.
                Double commission = info.getBill();
                if (commission != null) {
                    DecimalFormat format = new DecimalFormat("#0.00");
                    // Stored as a fraction: 0.125 × 100 = 12.5, and the "#0.00" pattern renders
                    // "12.50" before LineJoiner.appendSuffix adds "%".
                    String value = format.format(commission * 100);
                    value = LineJoiner.appendSuffix(value, "%");
                    holder.setText(R.id.tv_fy, value);
                } else {
                    holder.setText(R.id.tv_fy, "");
                }
                LinearLayout parent = holder.getView(R.id.greyBg);
                // Here striping toggles an overlay instead of a background: greyBg is hidden on
                // even positions and shown on odd ones.
                if (holder.getAbsoluteAdapterPosition() % 2 == 0) {
                    parent.setVisibility(View.GONE);
                } else {
                    parent.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                PlatformBalance balance = (PlatformBalance) item;
                holder.setText(R.id.tv_game_title, balance.getPlatform_name());
                // Money is concatenated raw after the currency sign, without formatDecimal, so it
                // appears exactly as the model's value prints.
                holder.setText(R.id.tv_game_balance, "￥" + balance.getMoney());
                holder.showView(R.id.tv_transfer_out);
                break;
            case 12:
                RechargeRecord rechargeRecord = (RechargeRecord) item;
                holder.setText(com.youth.banner.R.id.time, rechargeRecord.getRecharge_time());
                holder.setText(R.id.bianhao, rechargeRecord.getOrder_no());
                holder.setText(R.id.tv_money, CommonUtils.formatDecimal(rechargeRecord.getRecharge_money()));
                TextView recharge_status = holder.getView(R.id.recharge_status);
                recharge_status.setText(rechargeRecord.getRemark());
                // Color.parseColor throws IllegalArgumentException unless the record's color is a
                // "#RRGGBB"/"#AARRGGBB" string or a color name the platform knows, so a bad value
                // fails the whole bind.
                recharge_status.setTextColor(Color.parseColor(rechargeRecord.getColor()));
                // The copy icon gets action code 6 with the recharge record; the withdrawal list
                // uses code 7 for the same icon.
                ActionClickListener copy2 = new ActionClickListener(6, this, rechargeRecord);
                View copyView = holder.getView(R.id.copy);
                copyView.setOnClickListener(copy2);
                break;
            case 13:
                AccountInfo accountInfo = (AccountInfo) item;
                holder.setText(R.id.name1, accountInfo.getNickName());
                holder.setText(R.id.money1, CommonUtils.formatDecimal(accountInfo.getBalanceAmount()));
                LinearLayout btn_qq;
                LinearLayout btn_wx;
                LinearLayout btn_al;
                btn_wx = holder.getView(R.id.btn_wx);
                btn_al = holder.getView(R.id.btn_al);
                btn_qq = holder.getView(R.id.btn_zx);

                String qq = accountInfo.getQqAccount();
                String wx = accountInfo.getWechatAccount();
                String aliPay = accountInfo.getAlipayAccount();

                // Only an imStatus of exactly "1" enables the btn_zx button; anything else,
                // including null, shows the off background and disables clicks.
                if ("1".equals(accountInfo.getImStatus())) {
                    btn_qq.setBackgroundResource(R.drawable.person_on_bg);
                    btn_qq.setClickable(true);
                    holder.showView(R.id.btn_zx);
                } else {
                    btn_qq.setBackgroundResource(R.drawable.person_off_bg);
                    btn_qq.setClickable(false);
                }
                // "".equals(...) treats only the empty string as absent: a null account counts as
                // present and leaves the button enabled and shown.
                if ("".equals(wx)) {
                    btn_wx.setBackgroundResource(R.drawable.person_off_bg);
                    btn_wx.setClickable(false);
                } else {
                    btn_wx.setBackgroundResource(R.drawable.person_on_bg);
                    btn_wx.setClickable(true);
                    holder.showView(R.id.btn_wx);
                }
                if ("".equals(aliPay)) {
                    btn_al.setBackgroundResource(R.drawable.person_off_bg);
                    btn_al.setClickable(false);
                } else {
                    btn_al.setBackgroundResource(R.drawable.person_on_bg);
                    btn_al.setClickable(true);
                    holder.showView(R.id.btn_al);
                }
                break;
            case 14:
                bindBill(holder, (AccountSummary) item);
                break;
            case 15:
                VipSet vip = (VipSet) item;
                int n = holder.getAbsoluteAdapterPosition();
                LinearLayout linearLayout1 = holder.getView(R.id.item_bg);
                if (n % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, linearLayout1);
                } else {
                    LineJoiner.setRowBackground(context,R.color.bg_color_header_1, linearLayout1);
                }
                holder.setText(R.id.vip_level, context.getResources().getString(R.string.vip) + vip.getLevel_flag());
                // level_money is divided by 10000.0 and concatenated as a double, so 50000 prints
                // "5.0" followed by R.string.wan; unlike the other amounts it does not go through
                // formatDecimal.
                holder.setText(R.id.vip_total, vip.getLevel_money() / 10000.0 + context.getResources().getString(R.string.wan));
                holder.setText(R.id.vip_jinji, CommonUtils.formatDecimal(vip.getJjcj()) + context.getResources().getString(R.string.yuan));
                holder.setText(R.id.vip_tv_week, CommonUtils.formatDecimal(vip.getZfl()) + context.getResources().getString(R.string.yuan));
                holder.setText(R.id.vip_mouth, CommonUtils.formatDecimal(vip.getYfl()) + context.getResources().getString(R.string.yuan));
                break;
            case 16:
                GameType2 gameTYpe = (GameType2) item;
                int ii = holder.getAbsoluteAdapterPosition();
                LinearLayout linearLayout2 = holder.getView(R.id.layout_bg);
                if (ii % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, linearLayout2);
                } else {
                    LineJoiner.setRowBackground(context,R.color.bg_color_header_1, linearLayout2);
                }
                holder.setText(R.id.name, gameTYpe.getName());
                holder.setText(R.id.some, CommonUtils.formatDecimal(gameTYpe.getCode_amount()));
                // rate_clean is a fraction: 0.015 × 100 = 1.5, formatted by formatDecimal and
                // followed by "%".
                holder.setText(R.id.bili, CommonUtils.formatDecimal(gameTYpe.getRate_clean() * 100.0) + "%");
                holder.setText(R.id.money, CommonUtils.formatDecimal(gameTYpe.getClean_amount()));
                break;
            case 17:
                // Items here are plain strings; the branch only stripes the row and binds no text.
                String game_id = (String) item;
                int qw = holder.getAbsoluteAdapterPosition();
                LinearLayout layout_bg = holder.getView(R.id.layout_bg);
                if (qw % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, layout_bg);
                } else {
                    LineJoiner.setRowBackground(context,R.color.color_bg, layout_bg);
                }
                break;
            case 18:
                CleanRecord record = (CleanRecord) item;
                int aa = holder.getAbsoluteAdapterPosition();
                LinearLayout layout_bg2 = holder.getView(R.id.layout_bg);
                if (aa % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, layout_bg2);
                } else {
                    LineJoiner.setRowBackground(context,R.color.color_bg, layout_bg2);
                }
                holder.setText(R.id.name, record.getC_time());
                holder.setText(R.id.some, CommonUtils.formatDecimal(record.getCode_amount()));
                holder.setText(R.id.bili, CommonUtils.formatDecimal(record.getClean_amount()));
                break;
            case 19:
                BalanceRecord balanceRecord = (BalanceRecord) item;
                int u = holder.getAbsoluteAdapterPosition();
                holder.setText(R.id.tv_time, balanceRecord.getCreate_time());
                holder.setText(R.id.tv_dmxq, CommonUtils.formatDecimal(balanceRecord.getIncome()));
                holder.setText(R.id.tv_sjdm, CommonUtils.formatDecimal(balanceRecord.getCur()));
                ImageView iv_status = holder.getView(R.id.iv_status);
                // The check icon depends on cur − income: cur 120 and income 100 give 20, shown as
                // yes; equal values give 0 and also count as yes; cur 80 gives −20 and the no
                // icon.
                double val = balanceRecord.getCur() - balanceRecord.getIncome();
                if (val >= 0) {
                    iv_status.setImageResource(R.drawable.ic_icon_yes);
                } else {
                    iv_status.setImageResource(R.drawable.ic_icon_no);
                }
                LinearLayout layout_bg3 = holder.getView(R.id.item_bg);
                if (u % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, layout_bg3);
                } else {
                    LineJoiner.setRowBackground(context,R.color.color_bg, layout_bg3);
                }
                break;
            case 20:
                WithdrawRecord withdrawRecord = (WithdrawRecord) item;
                holder.setText(com.youth.banner.R.id.time, withdrawRecord.getWithdraw_time());
                holder.setText(R.id.bianhao, withdrawRecord.getOrder_no());
                holder.setText(R.id.tv_money, CommonUtils.formatDecimal(withdrawRecord.getWithdraw_money()));
                TextView zhuanzhang = holder.getView(R.id.zhuanzhang);
                TextView txtRate = holder.getView(R.id.txtRate);
                TextView recharlwwe_status = holder.getView(R.id.recharge_status);
                recharlwwe_status.setText(withdrawRecord.getRemark());
                recharlwwe_status.setTextColor(Color.parseColor(withdrawRecord.getColor()));

                // Matches "usdt" in any letter case; only then is the rate line shown with the
                // record's USDT description, otherwise it is removed from layout. A null bank name
                // throws here.
                if (withdrawRecord.getBank_name().equalsIgnoreCase("usdt")) {
                    txtRate.setVisibility(View.VISIBLE);
                    txtRate.setText(withdrawRecord.getUsdt_desc());
                } else {
                    txtRate.setVisibility(View.GONE);
                }
                zhuanzhang.setText(withdrawRecord.getBank_name());

                ActionClickListener copy3 = new ActionClickListener(7, this, withdrawRecord);
                View copy4 = holder.getView(R.id.copy);
                copy4.setOnClickListener(copy3);
                break;
            case 21:
                bindLiveRoom(holder, (LiveRoom) item);
                break;
            // View type 22 and any number not listed above fall through to the prize-notice
            // binding.
            case 22:
            default:
                bindNotice(holder, (PrizeRecord) item);
                break;
        }
    }

    /**
     * Renders one prize-pool notice line as HTML: the winner's name and prize amount in yellow,
     * the fixed text between them in white. The default and case 22 branches build identical
     * output, so the viewType here does not change the result.
     */
    public final void bindNotice(ItemViewHolder holder, PrizeRecord record) {
        switch (viewType) {
            default:
                holder.setText(com.youth.banner.R.id.time, record.getCtime());
                TextView content = holder.getView(R.id.content);
                // Name and prize are concatenated into the markup as they are, so any markup
                // characters they contain are interpreted by Html.fromHtml.
                content.setText(Html.fromHtml("<font color='#FFF600'>" +
                        record.getName() + "</font><font color='#ffffff'>" +
                        "获得奖金池中的" + "</font><font color='#FFF600'>" + record.getPrize() + "</font></font><font color='#FFF600'> 元现金奖励</font>"));
                break;

            case 22:
                holder.setText(com.youth.banner.R.id.time, record.getCtime());
                TextView content2 = holder.getView(R.id.content);
                content2.setText(Html.fromHtml("<font color='#FFF600'>" +
                        record.getName() + "</font><font color='#ffffff'>" +
                        "获得奖金池中的" + "</font><font color='#FFF600'>" + record.getPrize() + "</font></font><font color='#FFF600'> 元现金奖励</font>"));
                break;
        }
    }

    /**
     * Binds one of three live-room layouts: 5 for avatar-style rows with a live indicator, 3 for
     * cover cards with viewer count and a paid/free tag, and 21 (also any unlisted type) for cover
     * rows with title and viewer count.
     */
    public final void bindLiveRoom(ItemViewHolder holder, LiveRoom liveRoom) {
        switch (viewType) {
            case 5:
                CircleImageView item_iv;
                GifImageView gv_live_zbb;
                item_iv = holder.getView(R.id.iv_image);
                ImageLoader.loadImage(context, liveRoom.getLiveImage(), item_iv, 0, null);
                holder.setText(R.id.tv_name, liveRoom.getHostName());
                gv_live_zbb = holder.getView(R.id.gv_live_zbb);
                // The animated live badge shows only when liveIn is exactly "1"; any other value
                // or null hides it.
                if ("1".equals(liveRoom.getLiveIn())) {
                    gv_live_zbb.setVisibility(View.VISIBLE);
                } else {
                    gv_live_zbb.setVisibility(View.GONE);
                }
                holder.showView(R.id.gz_status);
                break;

            // default is placed with case 21, so any viewType other than 3 or 5 reaching this
            // method uses the case-21 layout.
            default:
            case 21:
                holder.setText(R.id.tv_nick_name, liveRoom.getHostName());
                holder.setText(R.id.tv_live_status, liveRoom.getTitle());
                // 观看人数乘以7显示
                holder.setText(R.id.tv_watch_num, "" + Integer.parseInt(liveRoom.getWatchNumber()) * 7);
                ImageView imgRoom = holder.getView(R.id.img_room);
                ImageLoader.loadImage(context, liveRoom.getLiveImage(), imgRoom, 0, null);
                break;
            case 3:
                ImageView item_iv2;

                item_iv2 = holder.getView(R.id.item_iv);
                ImageLoader.loadImage(context, liveRoom.getLiveImage(), item_iv2, R.mipmap.loading_live, null);
                // 观看人数乘以7显示
                holder.setText(R.id.num, "" + Integer.parseInt(liveRoom.getWatchNumber()) * 7);
                holder.setText(R.id.content, liveRoom.getTitle());
                TextView type = holder.getView(R.id.type);
                // The paid/free tag is hidden when MyApplication.agentId equals the string "77mm"
                // and shown for every other agent id, including null.
                if (!"77mm".equals(MyApplication.agentId)) {
                    type.setVisibility(View.VISIBLE);
                    // isLivePay "0" shows the lottery name at full opacity on a purple shape; "1"
                    // shows R.string.ffzb at 0.6 alpha; other values keep the recycled view's
                    // previous tag text and styling.
                    if ("0".equals(liveRoom.getIsLivePay())) {
                        //免费直播
                        type.setText(liveRoom.getLotteryName());
                        type.setBackgroundResource(R.drawable.btn_video_title_purple_shape);
                        type.setAlpha(1);
                    } else if ("1".equals(liveRoom.getIsLivePay())) {
                        type.setText(context.getResources().getString(R.string.ffzb));
                        type.setBackgroundResource(R.drawable.pop_updata1);
                        type.setAlpha((float) 0.6);
                    }
                } else {
                    type.setVisibility(View.GONE);
                }
                holder.setText(com.youth.banner.R.id.title, liveRoom.getHostName());
                break;
        }
    }

    /**
     * Binds a bill row in one of two layouts: view type 6 shows description, payment, income and
     * total side by side; 14, and any other type reaching here, shows one signed-by-label amount.
     */
    public final void bindBill(ItemViewHolder holder, AccountSummary summary) {
        switch (viewType) {
            case 6:
                int i = holder.getAbsoluteAdapterPosition();
                LinearLayout ll_parent = holder.getView(R.id.item_bg);
                if (i % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, ll_parent);
                } else {
                    LineJoiner.setRowBackground(context,R.color.bg_color_header_1, ll_parent);
                }
                // The empty-string prefix converts getCreate_time's result to a String for
                // setText, whatever its declared type.
                holder.setText(R.id.tv_time, "" + summary.getCreate_time());
                holder.setText(R.id.tv_status, summary.getDes());
                holder.setText(R.id.tv_zhifu, CommonUtils.formatDecimal(summary.getPay()));
                holder.setText(R.id.shouru, CommonUtils.formatDecimal(summary.getIncome()));
                holder.setText(R.id.jine, CommonUtils.formatDecimal(summary.getTotal()));
                break;
            default:
            case 14:
                int ii = holder.getAbsoluteAdapterPosition();
                LinearLayout linearLayout2 = holder.getView(R.id.item_bg);
                if (ii % 2 == 0) {
                    LineJoiner.setRowBackground(context,R.color.white, linearLayout2);
                } else {
                    LineJoiner.setRowBackground(context,R.color.color_bg, linearLayout2);
                }
                holder.setText(R.id.tv_time, summary.getCreate_time());
                // Direction is taken from income − pay: income 80, pay 50 gives 30 > 0 and the
                // R.string.zc label in blue; income 50, pay 80 gives −30, and a difference of
                // exactly 0 also lands in the green R.string.zr branch.
                double zr = summary.getIncome() - summary.getPay();
                if (zr > 0) {
                    holder.setText(R.id.tv_des, context.getResources().getString(R.string.zc));
                    int color_blue = context.getResources().getColor(R.color.blue);
                    TextView tv_dec = holder.getView(R.id.tv_des);
                    tv_dec.setTextColor(color_blue);
                } else {
                    holder.setText(R.id.tv_des, context.getResources().getString(R.string.zr));
                    int color_green = context.getResources().getColor(R.color.green);
                    TextView tv_dec = holder.getView(R.id.tv_des);
                    tv_dec.setTextColor(color_green);
                }
                // Only the magnitude is shown, since the label and color already carry the
                // direction: both 30 and −30 display as formatDecimal(30).
                String val = CommonUtils.formatDecimal(Math.abs(summary.getIncome() - summary.getPay()));
                holder.setText(R.id.tv_money, val);
                break;
        }
    }

}
