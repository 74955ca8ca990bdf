package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.activity.lottery.util.CenterLayoutManager;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import app.ui.adapter2.CardListAdapter;
import anim.ScoreAnimationCallback;
import app.badge.BadgeHelper;
import app.badge.BadgeView;
import app.lottery.bean.DrawPosition;
import bean.DrawType;
import app.lottery.bean.MemberInfo;
import callback.BetPresenter;
import app.core.PrefsHelper;
import app.core.ToastHelper;
import app.model6.Message2;
import app.lottery.ui.PopupBuilder;
import app.lottery.ui.LotteryAdapter;
import app.message.adapter.MessageNoticeAdapter;
import app.model.AnchorMessageRequest;
import app.popup.PopupHelper;
import app.presenter2.RoomDataPresenter;
import recycler.BaseRecyclerAdapter;
import recycler.ItemViewHolder;
import app.core2.RoomHolder;
import app.room.anim.BaccaratMethod;
import app.toast.ToastUtils;
import app.util.IteratorState;

import app.main.res.R;

import java.util.Arrays;
import java.util.List;

/**
 * One click handler for several screens. The action picks the branch and fixes the runtime types
 * of target, view and holder. A mismatched combination fails with ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                // 点击玩家卡片
                LotteryAdapter adapter = (LotteryAdapter) this.target;
                MemberInfo item = (MemberInfo) this.view;
                ItemViewHolder holder = (ItemViewHolder) this.holder;
                // Selection only reacts in codeMode. selectedIndex must be a valid non-null index
                // into items, or the get() call throws.
                if (adapter.codeMode) {
                    // 取消选中
                    Integer oldSelected = (Integer) adapter.selectedIndex;
                    ((MemberInfo) adapter.items.get(oldSelected)).setSelected(Boolean.FALSE);
                    // 刷新旧选中项并记录当前选中
                    adapter.notifyItemChanged(oldSelected);
                    // indexOf returns -1 if the clicked item is no longer in items.
                    adapter.selectedIndex = adapter.items.indexOf(item);
                    // 更新当前点击卡片的光圈
                    View live_glow1 = holder.getView(R.id.live_glow1);
                    live_glow1.setVisibility(View.VISIBLE);
                    View live_glow = holder.getView(R.id.live_glow);
                    live_glow.setVisibility(View.VISIBLE);
                    // 回调到 Activity
                    PopupBuilder callback = (PopupBuilder) adapter.callback;
                    // The selection and glow are already updated at this point, so they change
                    // even when the result check below returns early.
                    int position = (Integer) adapter.selectedIndex;
                    DreamLotteryActivity dreamLotteryActivity = (DreamLotteryActivity) callback;
                    // 已有结果时不处理点击
                    if (dreamLotteryActivity.resultReceived) return;

                    // 再次点击同一张卡: 恢复玩家列表并重置记分板
                    if (dreamLotteryActivity.lastPosition == position) {
                        dreamLotteryActivity.livePlayersView.setVisibility(View.VISIBLE);
                        dreamLotteryActivity.watchersDataView.setVisibility(View.GONE);
                        dreamLotteryActivity.watcherScoreBoard.resetBoard();
                        return;
                    }

                    // 存储当前玩家卡片位置
                    dreamLotteryActivity.lastPosition = position;

                    dreamLotteryActivity.animatePlayerList();

                    // 没有开牌数据时显示玩家列表
                    List<DrawPosition> drawPosition = item.getPositionDrawTypeSort();
                    if (drawPosition == null) {
                        dreamLotteryActivity.livePlayersView.setVisibility(View.VISIBLE);
                        dreamLotteryActivity.watchersDataView.setVisibility(View.GONE);
                        return;
                    }
                    // 显示记分视图
                    dreamLotteryActivity.livePlayersView.setVisibility(View.GONE);
                    dreamLotteryActivity.watchersDataView.setVisibility(View.VISIBLE);
                    if (item.getPrize()==null){
                        dreamLotteryActivity.livePlayersView.setVisibility(View.VISIBLE);
                        dreamLotteryActivity.watchersDataView.setVisibility(View.GONE);
                        return;
                    }
                    // 按类型和次数点亮记分板
                    DreamScoringBoard board = dreamLotteryActivity.watcherScoreBoard;
                    List<DrawType> drawType = item.getDrawTypeSort();
                    // Reset first so the board shows only this item's counts. Counts outside 1 to
                    // 3 light nothing. Type and count are unboxed, so a null value throws
                    // NullPointerException.
                    board.resetBoard();
                    // Only a count of 3 sets winnerCard, so with several complete types the last
                    // one in the list wins. If none is complete, winnerCard keeps the value it had
                    // after resetBoard().
                    for (DrawType type : drawType) {
                        Integer valType = type.getType();
                        Integer valCount = type.getCount();
                        switch (valType) {
                            case 1:
                                if (valCount == 1) board.supImage1.setBackgroundResource(R.mipmap.with_score);
                                if (valCount == 2) {
                                    board.supImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.supImage2.setBackgroundResource(R.mipmap.with_score);
                                }
                                if (valCount == 3) {
                                    board.supImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.supImage2.setBackgroundResource(R.mipmap.with_score);
                                    board.supImage3.setBackgroundResource(R.mipmap.with_score);
                                    board.bgLayout1.setBackgroundResource(R.mipmap.game_superior1);
                                    board.winnerCard = valType;
                                }
                                break;
                            case 2:
                                if (valCount == 1)  board.greImage1.setBackgroundResource(R.mipmap.with_score);
                                if (valCount == 2) {
                                    board.greImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.greImage2.setBackgroundResource(R.mipmap.with_score);
                                }
                                if (valCount == 3) {
                                    board.greImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.greImage2.setBackgroundResource(R.mipmap.with_score);
                                    board.greImage3.setBackgroundResource(R.mipmap.with_score);
                                    board.bgLayout3.setBackgroundResource(R.mipmap.game_greater1);
                                    board.winnerCard = valType;
                                }
                                break;
                            case 3:
                                if (valCount == 1) board.graImage1.setBackgroundResource(R.mipmap.with_score);
                                if (valCount == 2) {
                                    board.graImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.graImage2.setBackgroundResource(R.mipmap.with_score);
                                }
                                if (valCount == 3) {
                                    board.graImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.graImage2.setBackgroundResource(R.mipmap.with_score);
                                    board.graImage3.setBackgroundResource(R.mipmap.with_score);
                                    board.bgLayout4.setBackgroundResource(R.mipmap.game_grand1);
                                    board.winnerCard = valType;
                                }
                                break;
                            case 4:
                                if (valCount == 1)  board.majImage1.setBackgroundResource(R.mipmap.with_score);
                                if (valCount == 2) {
                                    board.majImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.majImage2.setBackgroundResource(R.mipmap.with_score);
                                }
                                if (valCount == 3) {
                                    board.majImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.majImage2.setBackgroundResource(R.mipmap.with_score);
                                    board.majImage3.setBackgroundResource(R.mipmap.with_score);
                                    board.bgLayout5.setBackgroundResource(R.mipmap.game_major1);
                                    board.winnerCard = valType;
                                }
                                break;
                            // Every type other than 1 to 4 falls into the min row.
                            default:
                                if (valCount == 1) board.minImage1.setBackgroundResource(R.mipmap.with_score);
                                if (valCount == 2) {
                                    board.minImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.minImage2.setBackgroundResource(R.mipmap.with_score);
                                }
                                if (valCount == 3) {
                                    board.minImage1.setBackgroundResource(R.mipmap.with_score);
                                    board.minImage2.setBackgroundResource(R.mipmap.with_score);
                                    board.minImage3.setBackgroundResource(R.mipmap.with_score);
                                    board.bgLayout2.setBackgroundResource(R.mipmap.game_minor1);
                                    board.winnerCard = valType;
                                }
                                break;
                        }

                    }
                    // 播放中奖等级动画
                    DreamScoringBoard scoreBoard = dreamLotteryActivity.watcherScoreBoard;

                    SVGAImageView icon = dreamLotteryActivity.watcher_jackpot;
                    String animPath;
                    // Type 1 plays supreme, 2 greater, 3 grand, 4 major. Anything else, including
                    // an unset winner, plays minor.
                    switch (scoreBoard.getWinnerCard()) {
                        case 1:
                            animPath = "supreme.svga";
                            break;
                        case 2:
                            animPath = "greater.svga";
                            break;
                        case 3:
                            animPath = "grand.svga";
                            break;
                        case 4:
                            animPath = "major.svga";
                            break;
                        default:
                            animPath = "minor.svga";
                            break;
                    }

                    if (animPath.isEmpty()) {
                        ToastUtils.show("No winner yet");
                    } else {
                        new BaccaratMethod(dreamLotteryActivity).play(animPath, new ScoreAnimationCallback(0, scoreBoard, icon));
                    }

                    // 奖金数值从 0 变化到奖金
                    ValueAnimator animatorFloat = ValueAnimator.ofFloat(0F, item.getPrize());
                    animatorFloat.setDuration(5000);
                    animatorFloat.addUpdateListener(new WatcherWinListener(dreamLotteryActivity, animatorFloat));
                    animatorFloat.start();

                    BaseRecyclerAdapter unusedListener = dreamLotteryActivity.unusedListener;

                    // The layout manager and adapter are created once and then reused. Later
                    // clicks only swap the data.
                    if (unusedListener == null && dreamLotteryActivity.secondaryLayoutManager == null) {
                        dreamLotteryActivity.secondaryLayoutManager = new CenterLayoutManager();
                        dreamLotteryActivity.watchersRecycler.setLayoutManager(dreamLotteryActivity.secondaryLayoutManager);
                        dreamLotteryActivity.unusedListener = new CardListAdapter(drawPosition);
                        dreamLotteryActivity.watchersRecycler.setAdapter(dreamLotteryActivity.unusedListener);
                    }else {
                        unusedListener.setData(drawPosition);
                    }
                    // 滑动到合适位置
                    dreamLotteryActivity.watchersRecycler.smoothScrollToPosition(7);
                    // 选中位置 7 的卡片
                    CardListAdapter cardListAdapter = dreamLotteryActivity.unusedListener;
                    ((DrawPosition) cardListAdapter.items.get(7)).setSelect(true);
                    cardListAdapter.notifyItemChanged(7);

                    // 记录 SVGA 播放器
                    dreamLotteryActivity.svgaParser = new BaccaratMethod(dreamLotteryActivity.getApplicationContext());
                    // 金币动画
                    dreamLotteryActivity.svgaParser.play("coins.svga", new LotteryImageSetter(dreamLotteryActivity, 2));
                    dreamLotteryActivity.watcher_jackpot_coin.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                // Withdrawal confirm. holder carries the amount as text.
                SellCoinActivity activity = (SellCoinActivity) this.target;
                PinEntryEditText pinInput = (PinEntryEditText) this.view;
                String amount = (String) this.holder;
                int flag = SellCoinActivity.defaultValue;
                String password = pinInput.getText().toString();
                // An empty PIN stops here with a toast and nothing is sent.
                if (TextUtils.isEmpty(password)) {
                    ToastHelper.showDefault("请输入提现密码箱密码");
                    return;
                }
                // The PIN is stored on the model in both branches.
                activity.model.setBoxpass(password);
                if (activity.hasWithdrawPwd) {
                    // The amount must parse as an int, or NumberFormatException is thrown before
                    // anything is submitted.
                    activity.bankCardForm.setWithdrawMoney(Integer.parseInt(amount));
                    activity.bankCardForm.setWithdrawalPass(password);
                    BetPresenter withdrawPresenter = (BetPresenter) activity.presenter;
                    withdrawPresenter.submitWithdraw(activity.bankCardForm);
                } else {
                    BetPresenter modelPresenter = (BetPresenter) activity.presenter;
                    modelPresenter.submitModel(activity.model);
                }

                break;
            }
            case 2:
                PersonalDataActivity.applyPickedDate((PersonalDataActivity) this.target, (DatePicker) this.view, (PopupHelper) this.holder);
                break;

            case 3: {

                // Complaint form. view is the content field and holder is the mobile field.
                RoomMainActivity activity = (RoomMainActivity) this.target;
                EditText contentInput = (EditText) this.view;
                EditText mobileInput = (EditText) this.holder;
                ClearScreenLayout layout = RoomMainActivity.clearScreenLayout;
                String content = contentInput.getText().toString();
                String mobile = mobileInput.getText().toString();
                // Content is checked before mobile, so only the first missing field is reported.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入投诉内容");
                    return;
                }

                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("请输入中国大陆手机号");
                    return;
                }
                AnchorMessageRequest request = new AnchorMessageRequest();
                StringBuilder anchor = new StringBuilder();
                // Uses the static current room, which must be set when this dialog is used.
                anchor.append(RoomHolder.current.getRoom_id());
                request.setAnchor(anchor.toString());
                request.setContent(content);
                request.setMobile(mobile);
                RoomDataPresenter roomPresenter = (RoomDataPresenter) activity.presenter;
                roomPresenter.loadPlayerInfo(request);


                break;
            }
            default: {
                MessageNoticeAdapter noticeAdapter = (MessageNoticeAdapter) this.target;
                Message2 notice = (Message2) this.view;
                ItemViewHolder itemHolder = (ItemViewHolder) this.holder;

                // Read notice ids are kept as one comma-terminated string, for example "a,b,".
                String read = PrefsHelper.getDefault().getString("read");
                if (!read.contains(notice.getId())) {
                    // The id is added only once, so tapping a notice again changes no stored
                    // count.
                    StringBuilder readBuilder = IteratorState.newBuilder(read);
                    readBuilder.append(notice.getId());
                    readBuilder.append(",");
                    PrefsHelper.getDefault().putString2("read", readBuilder.toString());
                    // Unread count = item count minus stored ids. Split drops trailing empty
                    // strings, so "a,b," gives 2, and with 5 items the result is 3. More stored
                    // ids than items gives a negative count.
                    noticeAdapter.lastPosition = noticeAdapter.items.size() - Arrays.asList(PrefsHelper.getDefault().getString("read").split(",")).size();
                    Log.d("wowwww", "adapter: " + noticeAdapter.lastPosition);
                    noticeAdapter.guideTip.setTargetView(noticeAdapter.anchorView);
                    // A count of zero or below hides the badge.
                    if (noticeAdapter.lastPosition <= 0) {
                        noticeAdapter.guideTip.setVisibility(View.GONE);
                    } else {
                        noticeAdapter.guideTip.setVisibility(View.VISIBLE);
                        BadgeView badge = noticeAdapter.guideTip;
                        int count = noticeAdapter.lastPosition;
                        BadgeHelper helper = badge.helper;
                        helper.count = count;
                        Context context = helper.context;
                        int size;
                        // Two or more digits need a wider badge: 16 dp at up to 240 dpi, else 25
                        // dp. The height stays the default.
                        if (count >= 10) {
                            if (context.getResources().getDisplayMetrics().densityDpi <= 240) {
                                size = helper.dpToPx(16);
                            } else {
                                size = helper.dpToPx(25);
                            }

                            helper.badgeWidth = size;
                            helper.badgeHeight = helper.measureDefault();
                        } else if (count > 0) {
                            helper.badgeWidth = helper.measureDefault();
                            helper.badgeHeight = helper.measureDefault();
                        } else {
                            int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                            int dp = 8;
                            if (densityDpi > 240) {
                                dp = 9;
                            }

                            size = helper.dpToPx(dp);
                            helper.badgeWidth = size;
                            helper.badgeHeight = size;
                        }

                        // Radius is half the width, so a square badge draws as a circle. Text is
                        // 80% of the height, so a 40 px badge gets 32 px text.
                        helper.badgeRadius = helper.badgeWidth / 2;
                        helper.textPaint.setTextSize(helper.badgeHeight * 0.8F);
                        helper.hostView.invalidate();
                    }

                    // The new unread count is saved under "unRead" even when the badge is hidden.
                    PrefsHelper.getDefault().putInt2(noticeAdapter.lastPosition, "unRead");
                }

                // Tapping the selected notice collapses it by setting -1. Tapping another redraws
                // both the old and the new row so only one stays selected.
                if (noticeAdapter.selectedPosition == itemHolder.getAbsoluteAdapterPosition()) {
                    noticeAdapter.selectedPosition = -1;
                    noticeAdapter.notifyItemChanged(itemHolder.getAbsoluteAdapterPosition());
                } else {
                    int previous = noticeAdapter.selectedPosition;
                    noticeAdapter.selectedPosition = itemHolder.getAbsoluteAdapterPosition();
                    noticeAdapter.notifyItemChanged(previous);
                    noticeAdapter.notifyItemChanged(noticeAdapter.selectedPosition);
                }
            }

        }
    }

    public MultiActionClickListener(Object target, Object view, Object holder, int action) {
        this.action = action;
        this.target = target;
        this.view = view;
        this.holder = holder;
    }

    public final int action;
    public final Object target;
    public final Object view;
    public final Object holder;
}
