/*
 * Runs a room card-betting dialog in which the user and other room members place chips on five bet
 * areas while a round moves through betting, countdown and settlement. The constructor builds the
 * views and sounds, then sends a first request through RequestPresenter; answers come back through
 * the SearchView callbacks, where showSearchResult stores the game list in lotteryInfo and
 * showHistory applies a confirmed bet. Room broadcasts arrive on the main thread through EventBus
 * between onStart and onStop. They start rounds, show other members' chips, update the balance and
 * post delayed round work to uiHandler. The order of games in the first method of lotteryInfo
 * fixes area indexes 0 to 4, which findBetIndex, placeBet and the chip animations all share.
 */
package app.lottery2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.trackselection.AnimationHelper;

import app.crash.UiHelpers;

import app.model6.MemberInfo2;
import app.model6.MemberResponse;

import app.model8.ActivityMessage;
import app.model8.BetRecord;

import app.model4.MessageResponse;

import app.model.BetOrderRequest;

import app.model7.BetResultResponse;
import app.model7.BaseListResponse;
import app.model7.LotteryIssueResponse;
import app.model7.LotteryMethod;
import app.model7.LotteryMethodResponse;
import app.model7.RoomPageResponse;

import app.presenter2.RequestPresenter;

import app.util.CommonUtils;

import app.core2.RoomHolder;

import app.betting.ui.BettingPanel;
import app.betting.ui.CardAnimationHelper;

import app.view2.SearchView;

import app.user.UserManager;

import image.ImageLoader;

import app.toast.ToastUtils;

/**
 * Implements SearchView so the attached RequestPresenter can hand its responses straight to this
 * dialog.
 */
public final class BaijialeBetDialog extends BaseDialog implements SearchView {

    public final Context context;
    /**
     * Both this flag and resultSoundEnabled must be true before the round-start sound plays, and
     * both are passed to every chip animation.
     */
    public boolean soundEnabled = true;
    public boolean resultSoundEnabled = true;
    public final int lotteryId;
    public LotteryRecordDialog pokerRendererA;
    public LotteryRecordDialog pokerRendererB;
    public LotteryRulesDialog bettingTable;

    public int baseChildCount;//投注列表默认子view数
    public SoundPool soundPool; // 声音播放池
    //音效
    public int baijialeSoundId, chipSoundId, kaijiangSoundId, betStartSoundId, betEndSoundId;
    /**
     * One presenter and one request object serve the whole dialog. The same BetOrderRequest
     * carries the id for the first request, and each placeBet then overwrites its chip, room,
     * lottery, method and bet fields.
     */
    public final RequestPresenter presenter = new RequestPresenter();
    public final BetOrderRequest betOrderRequest = new BetOrderRequest();
    public ImageView card8Image, card9Image, card7Image, card1Image, card2Image, card3Image,
            card4Image, card5Image, card6Image, bettingStatusImage, soundImage, bettingRecordImage, rulesImage;//卡牌

    public RelativeLayout playerPairsAmountLayout;
    public RelativeLayout bankerPairsAmountLayout;
    public RelativeLayout playerWinAmountLayout;
    public RelativeLayout bankerWinAmountLayout;
    public RelativeLayout tieAmountLayout;


    /**
     * Created without a Looper argument, so it posts to the thread that builds the dialog. Both
     * delayed round tasks run on it, and onStop removes them from it.
     */
    public final Handler uiHandler = new Handler();
    public TextView timeText;
    public LinearLayout lotteryRecordLayout;
    public TextView bigAmountText;
    public TextView smallAmountText;
    public TextView oddAmountText;
    public TextView evenAmountText;
    public TextView tieAmountText;
    public TextView playerSelectOneText;
    public TextView playerSelectTwoText;
    public TextView playerSelectThreeText;
    public TextView playerSelectFourText;
    public TextView playerSelectFiveText;
    public TextView playerOddOneText;
    public TextView playerOddTwoText;
    public TextView playerOddThreeText;
    public TextView playerOddFourText;
    public TextView playerOddFiveText;
    /**
     * Replaced whenever a new countdown begins, and the old one is cancelled first, so at most one
     * timer started here is running.
     */
    public RoomCountdownTimer countDownTimer;
    /**
     * Created anew at each round start and posted after three seconds; it is kept so onStop can
     * remove a pending run.
     */
    public BetCycleTask recurringTask;
    public int betBeginSec;//开始下注的时间
    public FrameLayout commonBettingContainer;
    public BettingPanel balanceView;
    /**
     * Holds the chip of the latest bet seen, either from another member's broadcast or from a
     * confirmed own bet, and is the amount handed to scatterChip.
     */
    public int chipValue = 1;
    public RelativeLayout playerOneBetLayout;
    public RelativeLayout playerTwoBetLayout;
    public RelativeLayout playerThreeBetLayout;
    public RelativeLayout playerFourBetLayout;
    public RelativeLayout playerFiveBetLayout;
    /**
     * Per-round totals of the user's confirmed chips on areas 0 to 4. showHistory adds to them,
     * and a round-start broadcast sets them back to zero.
     */
    public int bigBetTotal = 0;//大
    public int smallBetTotal = 0;//小
    public int oddBetTotal = 0;//单
    public int evenBetTotal = 0;//双
    public int tieBetTotal = 0;//和

    /**
     * Result codes drawn by showCards. They are replaced with fixed-size Arrays.asList lists taken
     * from the issue info or from a settlement's analyse string.
     */
    public List resultCodes = new ArrayList();
    /**
     * Stays -1 until the first settlement message delivers a game id.
     */
    public int analyseGameId = -1;

    public Bitmap cardBackBitmap;
    /**
     * Created on the first settlement and reused for every later one, so this single reference is
     * enough for onStop to cancel it.
     */
    public BetCycleTask recurringTask2;  // 延时任务引用

    /**
     * Runs once per dialog: layout, window size, sounds, view lookup, listeners and the first
     * request. attachView comes before submitCoupon at the end, so the presenter already holds
     * this view when the request is made.
     */
    public BaijialeBetDialog(Context context, int lotteryId) {
        super(context);
        new Timer();
        this.context = context;
        this.lotteryId = lotteryId;
        setContentView(R.layout.dialog_baijiale_poker_lottery);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        int screenHeight = AnimationHelper.getScreenHeight(context);
        // The integer division runs first, so the height is three fifths of the screen rounded
        // down to a multiple of three. A 2400 px screen gives 480 × 3 = 1440 px, and 2398 px gives
        // 479 × 3 = 1437 px.
        params.height = (screenHeight / 5) * 3;
        getWindow().setAttributes(params);
        // 加载音效
        soundPool = new SoundPool.Builder().build();
        baijialeSoundId = soundPool.load(context, R.raw.baijialefp, 1);
        chipSoundId = soundPool.load(context, R.raw.chip, 1);
        kaijiangSoundId = soundPool.load(context, R.raw.kaijiang, 1);
        betStartSoundId = soundPool.load(context, R.raw.bjl_start_bet, 1);
        betEndSoundId = soundPool.load(context, R.raw.bjl_end_bet, 1);
        presenter.attachView(this);
        playerOneBetLayout = findViewById(R.id.rl_player_betting_one);
        playerTwoBetLayout = findViewById(R.id.rl_player_betting_two);
        playerThreeBetLayout = findViewById(R.id.rl_player_betting_three);
        playerFourBetLayout = findViewById(R.id.rl_player_betting_four);
        playerFiveBetLayout = findViewById(R.id.rl_player_betting_five);
        card1Image = findViewById(R.id.img_baijiale1);
        card2Image = findViewById(R.id.img_baijiale2);
        card3Image = findViewById(R.id.img_baijiale3);
        card4Image = findViewById(R.id.img_baijiale4);
        card5Image = findViewById(R.id.img_baijiale5);
        card6Image = findViewById(R.id.img_baijiale6);
        card7Image = findViewById(R.id.img_baijiale7);
        card8Image = findViewById(R.id.img_baijiale8);
        card9Image = findViewById(R.id.img_baijiale9);
        bettingStatusImage = findViewById(R.id.img_betting_statue);//状态

        playerPairsAmountLayout = findViewById(R.id.rl_betting_amount_player_pairs);
        bankerPairsAmountLayout = findViewById(R.id.rl_betting_amount_banker_pairs);
        playerWinAmountLayout = findViewById(R.id.rl_betting_amount_player_win);
        bankerWinAmountLayout = findViewById(R.id.rl_betting_amount_banker_win);
        tieAmountLayout = findViewById(R.id.rl_betting_amount_tie);
        bigAmountText = findViewById(R.id.tv_betting_amount_big);//大
        smallAmountText = findViewById(R.id.tv_betting_amount_small);//小
        oddAmountText = findViewById(R.id.tv_betting_amount_odd);//单
        evenAmountText = findViewById(R.id.tv_betting_amount_even);//双
        tieAmountText = findViewById(R.id.tv_betting_amount_tie);//和
        //名称
        playerSelectOneText = findViewById(R.id.tv_player_select_one);
        playerSelectTwoText = findViewById(R.id.tv_player_select_two);
        playerSelectThreeText = findViewById(R.id.tv_player_select_three);
        playerSelectFourText = findViewById(R.id.tv_player_select_four);
        playerSelectFiveText = findViewById(R.id.tv_player_select_five);
        //赔率
        playerOddOneText = findViewById(R.id.tv_player_odd_one);
        playerOddTwoText = findViewById(R.id.tv_player_odd_two);
        playerOddThreeText = findViewById(R.id.tv_player_odd_three);
        playerOddFourText = findViewById(R.id.tv_player_odd_four);
        playerOddFiveText = findViewById(R.id.tv_player_odd_five);

        RecyclerView chipRecyclerView = findViewById(R.id.xChipRecyclerView);
        lotteryRecordLayout = findViewById(R.id.ll_go_lottery_record);
        timeText = findViewById(R.id.tv_time); //时间
        commonBettingContainer = findViewById(R.id.fl_commonGameBettingView);//通用投注控制view
        rulesImage = findViewById(R.id.img_go_rules);
        bettingRecordImage = findViewById(R.id.img_go_lottery_betting_record);
        soundImage = findViewById(R.id.img_sound);

        // Taken before any chip view is added. At each round start, children past this count in
        // every one of the five areas are treated as chips and removed.
        baseChildCount = playerOneBetLayout.getChildCount(); // 记录原始子View数量

        // 设置点击监听
        playerOneBetLayout.setOnClickListener(new ToolbarClickListener(this, 0));
        playerTwoBetLayout.setOnClickListener(new ToolbarClickListener(this, 1));
        playerThreeBetLayout.setOnClickListener(new ToolbarClickListener(this, 2));
        playerFourBetLayout.setOnClickListener(new ToolbarClickListener(this, 3));
        playerFiveBetLayout.setOnClickListener(new ToolbarClickListener(this, 4));

        lotteryRecordLayout.setOnClickListener(new ToolbarClickListener(this, 5));//开奖记录

        rulesImage.setOnClickListener(new ToolbarClickListener(this, 6));// 玩法
        bettingRecordImage.setOnClickListener(new ToolbarClickListener(this, 7));// 投注记录
        soundImage.setOnClickListener(new ToolbarClickListener(this, 8));// 声音

        // The card-back image starts on cards 1, 4 and 7.
        cardBackBitmap = CardAnimationHelper.rotateCardBitmap(context);
        card1Image.setImageBitmap(cardBackBitmap);
        card4Image.setImageBitmap(cardBackBitmap);
        card7Image.setImageBitmap(cardBackBitmap);

        balanceView = new BettingPanel(context);
        // The container is emptied before the panel is added, so it holds only this panel, whose
        // amountText later shows the balance.
        commonBettingContainer.removeAllViews();
        commonBettingContainer.addView(balanceView);
        // For this opening call the shared request carries only the lottery id.
        betOrderRequest.setId(lotteryId);
        presenter.submitCoupon(betOrderRequest);
    }

    /**
     * Handles room broadcasts on the main thread while the dialog is showing. Only type 101
     * messages are read, and they are cast to ActivityMessage. With id 2001, act 2 covers bets and
     * balances in the current room, act 1 starts a new round and act 4 settles one; every other
     * message has no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MessageResponse msg) throws Exception {
        // Broadcasts that arrive while the dialog is hidden are dropped, not queued.
        if (!isShowing()) {
            return;
        }
        if (msg.msg.getType() == 101) {
            String roomId = RoomHolder.current.getGroup_id();
            String sessionID = msg.msg.getConversationtPeer();
            ActivityMessage activityMessage = (ActivityMessage) msg.msg;
            if (activityMessage.getData().getId() == 2001 && activityMessage.getAct() == 2) {
                // Only messages whose conversation peer equals the current room's group id are
                // applied, so bets and balances from another room are ignored.
                if (roomId.equals(sessionID)) {
                    String uid = UserManager.getInstance().getUserInfo().getId();
                    if (activityMessage.getData().getAt() == 2) {
                        // The user's own bets are skipped here because showHistory already
                        // animates them when the bet is confirmed.
                        if (uid.equals(activityMessage.getData().getUserId())) {
                            return;
                        }
                        chipValue = activityMessage.getData().getBetInfo().getPrice();
                        // bet_select is matched against the game ids of the first method. A result
                        // of -1, from an unknown id or an empty method list, means no chip is
                        // drawn.
                        int betIndex = findBetIndex(activityMessage.getData().getBetInfo().getBet_select());
                        if (betIndex != -1) {
                            Log.e("筹码====", chipValue + "");
                            Log.e("筹码区域====", activityMessage.getData().getBetInfo().getBet_select());
                            if (betIndex == 0) {
                                CardAnimationHelper.getInstance().scatterChip(context, playerOneBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);
                            } else if (betIndex == 1) {
                                CardAnimationHelper.getInstance().scatterChip(context, playerTwoBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);
                            } else if (betIndex == 2) {
                                CardAnimationHelper.getInstance().scatterChip(context, playerThreeBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);
                            } else if (betIndex == 3) {
                                CardAnimationHelper.getInstance().scatterChip(context, playerFourBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);
                            } else {
                                CardAnimationHelper.getInstance().scatterChip(context, playerFiveBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);

                            }
                        }
                    } else if (activityMessage.getData().getAt() == 3) {//个人余额
                        // A balance update for the current user is written into the stored user
                        // info and shown on the panel; balance updates for other members are
                        // ignored.
                        if (uid.equals(activityMessage.getData().getUserId())) {
                            MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
                            userInfo.setTotal_account(activityMessage.getData().getDiamonds());
                            UserManager.getInstance().saveUserInfo(userInfo);
                            balanceView.amountText.setText(CommonUtils.formatDecimal(activityMessage.getData().getDiamonds()));
                        }


                    }
                }
            } else if (activityMessage.getAct() == 1) {//群通知-游戏状态
                // New-round handling stops early when the current room lists no H5 plugins.
                if (RoomHolder.current.getH5Plugins() == null || RoomHolder.current.getH5Plugins().size() == 0) {
                    return;
                }
                if (activityMessage.getData().getId() == 2001) {
                    activityMessage.getData().getLotteryIssue();

                    // The status icon shows state 1 and blinks. The start sound needs both sound
                    // flags to be on.
                    CardAnimationHelper.showGameState(1, bettingStatusImage);
                    CardAnimationHelper.startBlinking(bettingStatusImage);
                    if (soundEnabled && resultSoundEnabled) {
                        // Full volume on both channels, priority 0, no loop and normal playback
                        // rate.
                        soundPool.play(betStartSoundId, 1, 1, 0, 0, 1);
                    }
                    int cutDown = activityMessage.getData().getCutDown();
                    // cutDown arrives in seconds and becomes milliseconds, so 30 gives a 30000 ms
                    // countdown. The old timer is cancelled first so only one runs.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new RoomCountdownTimer(this, cutDown * 1000, 0);
                    countDownTimer.start();
                    // The bet areas become clickable again, and the last result codes are redrawn
                    // on cards 8, 9 and 7.
                    setBetAreasClickable(true);
                    showCards(resultCodes);

                    // The user's per-area totals are hidden, blanked and set to zero, so
                    // showHistory counts the new round from nothing.
                    playerPairsAmountLayout.setVisibility(View.GONE);
                    bankerPairsAmountLayout.setVisibility(View.GONE);
                    playerWinAmountLayout.setVisibility(View.GONE);
                    bankerWinAmountLayout.setVisibility(View.GONE);
                    tieAmountLayout.setVisibility(View.GONE);

                    bigAmountText.setText("");//大
                    smallAmountText.setText("");//小
                    oddAmountText.setText("");//单
                    evenAmountText.setText("");//双
                    tieAmountText.setText("");//和
                    bigBetTotal = 0;
                    smallBetTotal = 0;
                    oddBetTotal = 0;
                    evenBetTotal = 0;
                    tieBetTotal = 0;


                    // Cards 1 and 4 are hidden, and cards 2, 3, 5 and 6 go back to the card-back
                    // resource.
                    card1Image.setVisibility(View.INVISIBLE);
                    card4Image.setVisibility(View.INVISIBLE);


                    card2Image.setImageResource(R.mipmap.icon_puke_return);
                    card3Image.setImageResource(R.mipmap.icon_puke_return);
                    card5Image.setImageResource(R.mipmap.icon_puke_return);
                    card6Image.setImageResource(R.mipmap.icon_puke_return);


                    // Chip views added in the last round sit after the layout's own children, so
                    // removing from baseChildCount to the end clears them. With a base of 3 and 8
                    // children, removeViews(3, 5) drops five chips.
                    if (baseChildCount != playerOneBetLayout.getChildCount()) {
                        int removeCount = playerOneBetLayout.getChildCount() - baseChildCount;
                        playerOneBetLayout.removeViews(baseChildCount, removeCount);
                    }
                    if (baseChildCount != playerTwoBetLayout.getChildCount()) {
                        int removeCount = playerTwoBetLayout.getChildCount() - baseChildCount;
                        playerTwoBetLayout.removeViews(baseChildCount, removeCount);
                    }
                    if (baseChildCount != playerThreeBetLayout.getChildCount()) {
                        int removeCount = playerThreeBetLayout.getChildCount() - baseChildCount;
                        playerThreeBetLayout.removeViews(baseChildCount, removeCount);
                    }
                    if (baseChildCount != playerFourBetLayout.getChildCount()) {
                        int removeCount = playerFourBetLayout.getChildCount() - baseChildCount;
                        playerFourBetLayout.removeViews(baseChildCount, removeCount);
                    }

                    if (baseChildCount != playerFiveBetLayout.getChildCount()) {
                        int removeCount = playerFiveBetLayout.getChildCount() - baseChildCount;
                        playerFiveBetLayout.removeViews(baseChildCount, removeCount);
                    }

                    // A fresh BetCycleTask with argument 0 runs three seconds after the round
                    // starts. Each round overwrites the stored reference.
                    recurringTask = new BetCycleTask(this, 0);
                    uiHandler.postDelayed(recurringTask, 3000);
                }
            } else if (activityMessage.getAct() == 4) {//群通知-游戏结算
                if (activityMessage.getData().getId() == 2001) {
                    BetRecord data = activityMessage.getData();
                    // Both counters restart at zero before the new code groups are stored and the
                    // task is posted.
                    firstCodeCount = 0;
                    secondCodeCount = 0;
                    if (data.getCode() != null) {
                        // The code must hold two groups separated by a space, each a comma list:
                        // "p,q r,s" yields firstCodes [p, q] and secondCodes [r, s]. A null code
                        // posts nothing.
                        String[] split = data.getCode().split(" ");

                        firstCodes = Arrays.asList(split[0].split(","));
                        secondCodes = Arrays.asList(split[1].split(","));
                        // The analyse string becomes the result codes that the next round start
                        // shows through showCards.
                        resultCodes = Arrays.asList(data.getAnalyse().split(","));
                        // Built on the first settlement only, then posted again 100 ms after each
                        // settlement.
                        if (recurringTask2 == null) {
                            recurringTask2 = new BetCycleTask(this, 1);
                        }
                        uiHandler.postDelayed(recurringTask2, 100);
                    }
                    // Set even when the code is null, so the game id follows every settlement
                    // message.
                    analyseGameId = data.getAnalyseGameId();
                }
            }
        }
    }

    /**
     * Registers for broadcasts each time the dialog starts. onStop unregisters, so eventBusAction
     * only runs between the two.
     */
    @Override
    public final void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
    }

    @Override
    public final void onStop() {
        // Unregistering comes first and stops new broadcasts. Both pending round tasks and the
        // countdown are then cancelled, so none of them runs after the dialog has stopped.
        EventBus.getDefault().unregister(this);
        if (uiHandler != null) {

            if (recurringTask != null) {
                uiHandler.removeCallbacks(recurringTask);
            }
            if (recurringTask2 != null) {
                uiHandler.removeCallbacks(recurringTask2);
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    /**
     * 更新卡片显示
     */
    public final void showCards(List codes) {
        //如果开牌少于三张，则第三张牌隐藏
        if (codes.size() == 2) {
            // With exactly two codes, card 7 is hidden. Any other size shows it, even zero, in
            // which case no image changes.
            card7Image.setVisibility(View.GONE);
        } else {
            card7Image.setVisibility(View.VISIBLE);

        }

        // Codes map by position: index 0 goes to card 8, index 1 to card 9, and index 2 or any
        // later one to card 7. With four codes, the fourth code's image is the one left on card 7.
        for (int i = 0; i < codes.size(); i++) {
            if (i == 0) {
                card8Image.setImageResource(CardAnimationHelper.getCardImageRes((String) codes.get(i)));
            } else if (i == 1) {
                card9Image.setImageResource(CardAnimationHelper.getCardImageRes((String) codes.get(i)));
            } else {
                card7Image.setImageResource(CardAnimationHelper.getCardImageRes((String) codes.get(i)));

            }
        }
    }


    /**
     * This and the other empty SearchView callbacks below leave the dialog unchanged when called.
     */
    @Override
    public final void onRefresh() {

    }

    @Override
    public final void httpError(String msg) {

    }

    /**
     * Applies the issue and game info when code is 0; any other code changes nothing. The whole
     * response is kept in lotteryInfo, so from then on findBetIndex and placeBet use the games it
     * lists.
     */
    @Override
    public final void showSearchResult(LotteryMethodResponse msg) {

        if (msg.getCode() == 0) {
            lotteryInfo = msg;
            msg.getData().getIssuevo().getIssue();//当前期
            int countDown = msg.getData().getIssuevo().getCountdown();//倒计时秒数
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Countdown seconds become milliseconds, so 45 gives 45000. The earlier timer is
            // cancelled and the new one takes its place.
            countDownTimer = new RoomCountdownTimer(this, countDown * 1000, 0);
            countDownTimer.start();
            betBeginSec = msg.getData().getBase().getBetBeginSec();
            // When the issue carries result codes, they become resultCodes and are drawn at once.
            if (msg.getData().getIssuevo().getCodeJust() != null) {
                resultCodes = Arrays.asList(msg.getData().getIssuevo().getCodeJust().split(","));
                showCards(resultCodes);
            }

            // Without methods the labels stay as they were, although the countdown and cards above
            // have already been updated.
            if (msg.getData().getMethods() == null || msg.getData().getMethods().size() == 0) {
                return;
            }
            // Each game of the first method fills the name and odds label of the area with the
            // same index. Odds get an X prefix, so 2 shows as X2.
            for (int i = 0; i < ((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().size(); i++) {
                if (i == 0) {
                    playerSelectOneText.setText(((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getInfo());
                    playerOddOneText.setText("X" + ((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getOdds());

                } else if (i == 1) {
                    playerSelectTwoText.setText(((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getInfo());
                    playerOddTwoText.setText("X" + ((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getOdds());
                } else if (i == 2) {
                    playerSelectThreeText.setText(((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getInfo());
                    playerOddThreeText.setText("X" + ((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getOdds());
                } else if (i == 3) {
                    playerSelectFourText.setText(((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getInfo());
                    playerOddFourText.setText("X" + ((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getOdds());
                } else {
                    // Every game from index 4 onward writes the fifth pair of labels, so the last
                    // such game is the one left showing.
                    playerSelectFiveText.setText(((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getInfo());
                    playerOddFiveText.setText("X" + ((LotteryMethod) UiHelpers.getMethodAt(msg, 0)).getGames().get(i).getOdds());
                }

            }

        }

    }

    @Override
    public final void showSuggestion(LotteryIssueResponse msg) {

    }

    @Override
    public final void showHotWords(RoomPageResponse msg) {

    }

    @Override
    public final void showFilter(MemberResponse msg) {

    }

    @Override
    public final void showSort(BaseListResponse msg) {

    }

    /**
     * Starts as an empty response and is replaced on each successful showSearchResult. The first
     * method's games decide which game id belongs to which of the five areas.
     */
    public LotteryMethodResponse lotteryInfo = new LotteryMethodResponse();

    /**
     * Searches the first method's games in order for the given id and returns its position. It
     * returns -1 when there are no methods or no id matches. With games whose ids are a, b, c, the
     * id b returns 1.
     */
    public final int findBetIndex(String betItem) {
        if (lotteryInfo.getData().getMethods() == null || lotteryInfo.getData().getMethods().size() == 0) {
            return -1;
        }
        for (int i = 0; i < ((LotteryMethod) UiHelpers.getMethodAt(lotteryInfo, 0)).getGames().size(); i++) {
            if (betItem.equals(((LotteryMethod) UiHelpers.getMethodAt(lotteryInfo, 0)).getGames().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends a bet of the given chip on the game at pos in the first method's games, so pos must be
     * a valid index into that list. Nothing is sent when the methods list is null or empty. Totals
     * and chip animation for a confirmed bet are done in showHistory, not here.
     */
    public final void placeBet(int chip, int pos) {
        if (ImageLoader.isNullOrEmpty(lotteryInfo.getData().getMethods())) {
            return;
        }
        betOrderRequest.setChip(chip);
        // The room id is read from RoomHolder.current when the bet is sent.
        betOrderRequest.setAnchor(RoomHolder.current.getRoom_id());
        betOrderRequest.setLotteryId(lotteryId);
        betOrderRequest.setMethodId(((LotteryMethod) UiHelpers.getMethodAt(lotteryInfo, 0)).getGames().get(pos).getMethodId());
        betOrderRequest.setBetIds(((LotteryMethod) UiHelpers.getMethodAt(lotteryInfo, 0)).getGames().get(pos).getId());
        presenter.submitBet(betOrderRequest);
    }

    /**
     * Handles a bet result. Code 0 means success; any other code shows the returned message as a
     * toast. On success, the returned money becomes the saved and shown balance, and the returned
     * chip is added to the matching area's total.
     */
    @Override
    public final void showHistory(BetResultResponse response) {
        if (response.getCode() == 0) {
            ToastUtils.show("下注成功");
            MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setTotal_account(response.getData().getMoney());
            UserManager.getInstance().saveUserInfo(userInfo);
            balanceView.amountText.setText(CommonUtils.formatDecimal(response.getData().getMoney()));
            chipValue = response.getData().getChip();
            // The returned bet id picks the area. An unmatched id still updates the balance but
            // draws no chip and changes no total.
            int betIndex = findBetIndex(response.getData().getBetId());
            if (betIndex != -1) {
                // Each index reveals one amount layout, adds the chip to its total and redraws it.
                // Two confirmed bets of 10 on index 2 give oddBetTotal 20 and the text "20".
                if (betIndex == 0) {//大
                    playerPairsAmountLayout.setVisibility(View.VISIBLE);
                    bigBetTotal = bigBetTotal + response.getData().getChip();
                    bigAmountText.setText(bigBetTotal + "");
                    CardAnimationHelper.getInstance().scatterChip(context, playerOneBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);

                } else if (betIndex == 1) {//小
                    bankerPairsAmountLayout.setVisibility(View.VISIBLE);
                    smallBetTotal = smallBetTotal + response.getData().getChip();
                    smallAmountText.setText(smallBetTotal + "");
                    CardAnimationHelper.getInstance().scatterChip(context, playerTwoBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);
                } else if (betIndex == 2) {//单
                    playerWinAmountLayout.setVisibility(View.VISIBLE);
                    oddBetTotal = oddBetTotal + response.getData().getChip();
                    oddAmountText.setText(oddBetTotal + "");
                    CardAnimationHelper.getInstance().scatterChip(context, playerThreeBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);
                } else if (betIndex == 3) {//双
                    bankerWinAmountLayout.setVisibility(View.VISIBLE);
                    evenBetTotal = evenBetTotal + response.getData().getChip();
                    evenAmountText.setText(evenBetTotal + "");
                    CardAnimationHelper.getInstance().scatterChip(context, playerFourBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);
                } else {//和
                    tieAmountLayout.setVisibility(View.VISIBLE);
                    tieBetTotal = tieBetTotal + response.getData().getChip();
                    tieAmountText.setText(tieBetTotal + "");
                    CardAnimationHelper.getInstance().scatterChip(context, playerFiveBetLayout, chipValue, soundPool, chipSoundId, soundEnabled, resultSoundEnabled);
                }
            }


        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    /**
     * Turns click handling on or off for all five bet areas at once.
     */
    public final void setBetAreasClickable(boolean clickable) {
        playerOneBetLayout.setClickable(clickable);
        playerTwoBetLayout.setClickable(clickable);
        playerThreeBetLayout.setClickable(clickable);
        playerFourBetLayout.setClickable(clickable);
        playerFiveBetLayout.setClickable(clickable);
    }


    /**
     * Both counters are reset to zero by each settlement message, alongside the two code groups
     * below.
     */
    public int firstCodeCount = 0;
    public int secondCodeCount = 0;
    /**
     * Filled from the first and second space-separated parts of a settlement code.
     */
    public List<String> firstCodes = new ArrayList<String>();//开奖号码第一组
    public List<String> secondCodes = new ArrayList<String>();//开奖号码第二组


}
