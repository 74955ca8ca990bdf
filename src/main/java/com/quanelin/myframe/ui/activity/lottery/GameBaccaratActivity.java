/*
 * Runs one baccarat-style betting room screen. initData loads the sounds, attaches listeners to
 * the five bet areas and the sound icon, and requests room data with lottery id 2001.
 * showSearchResult stores that response in methodResponse, starts the countdown, shows the last
 * result and labels the bet areas from the first method's games. Event-bus messages of type 101
 * then drive each round: act 1 opens betting and clears the table, act 2 mirrors other users'
 * chips or updates the balance, and act 4 parses a draw and posts a deal runnable. requestBet
 * sends a bet, and showHistory adds the server's reply to the per-area totals.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model.BetOrderRequest;

import app.crash.UiHelpers;

import app.user.UserManager;

import app.model6.MemberInfo2;
import app.model6.MemberResponse;

import app.model7.BetResultResponse;
import app.model7.BaseListResponse;
import app.model7.LotteryMethodResponse;
import app.model7.RoomPageResponse;
import app.model7.LotteryIssueResponse;

import app.model8.ActivityMessage;
import app.model8.BetRecord;

import app.model4.MessageResponse;

import app.ui.callback.BaseMvpActivity;

import app.lottery2.LotteryRecordDialog;
import app.lottery2.LotteryRulesDialog;

import app.betting.ui.BettingPanel;
import app.betting.ui.CardAnimationHelper;

import app.presenter2.RequestPresenter;

import app.update.UpdatePresenter;

import app.util.CommonUtils;

import app.toast.ToastUtils;

import app.view2.SearchView;

/**
 * Of the view callbacks overridden here, only showSearchResult and showHistory do any work;
 * httpError, showFilter, showHotWords, showSuggestion and showSort have empty bodies.
 */
public class GameBaccaratActivity extends BaseMvpActivity<RequestPresenter, UpdatePresenter> implements SearchView {
    /**
     * At the start of each round this image is switched to game state 1 and set blinking.
     */
    @BindView(R.id.img_betting_statue)
    ImageView img_betting_statue;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * img_baijiale1, 4 and 7 start with the rotated back bitmap. At round start 1 and 4 are hidden
     * and 2, 3, 5 and 6 are reset to icon_puke_return. showResultCards writes the result cards
     * into 8, 9 and 7.
     */
    @BindView(R.id.img_baijiale1)
    ImageView img_baijiale1;
    @BindView(R.id.img_baijiale2)
    ImageView img_baijiale2;
    @BindView(R.id.img_baijiale3)
    ImageView img_baijiale3;
    @BindView(R.id.img_baijiale4)
    ImageView img_baijiale4;
    @BindView(R.id.img_baijiale5)
    ImageView img_baijiale5;
    @BindView(R.id.img_baijiale6)
    ImageView img_baijiale6;
    @BindView(R.id.img_baijiale7)
    ImageView img_baijiale7;
    @BindView(R.id.img_baijiale8)
    ImageView img_baijiale8;
    @BindView(R.id.img_baijiale9)
    ImageView img_baijiale9;

    /**
     * The five bet areas take indexes 0 to 4, which match the order of the games in the first
     * method. Chip views are added to them and trimmed back to baseChildCount when a round starts.
     */
    @BindView(R.id.rl_player_betting_one)
    RelativeLayout rl_player_betting_one;
    @BindView(R.id.rl_player_betting_two)
    RelativeLayout rl_player_betting_two;
    @BindView(R.id.rl_player_betting_three)
    RelativeLayout rl_player_betting_three;
    @BindView(R.id.rl_player_betting_four)
    RelativeLayout rl_player_betting_four;
    @BindView(R.id.rl_player_betting_five)
    RelativeLayout rl_player_betting_five;
    /**
     * Each of these containers is made visible the first time the user's own bet on the matching
     * index succeeds.
     */
    @BindView(R.id.rl_betting_amount_player_one)
    RelativeLayout rl_betting_amount_player_one;
    @BindView(R.id.rl_betting_amount_player_two)
    RelativeLayout rl_betting_amount_player_two;
    @BindView(R.id.rl_betting_amount_player_three)
    RelativeLayout rl_betting_amount_player_three;
    @BindView(R.id.rl_betting_amount_player_four)
    RelativeLayout rl_betting_amount_player_four;
    @BindView(R.id.rl_betting_amount_player_five)
    RelativeLayout rl_betting_amount_player_five;
    /**
     * Index 0 writes to the big text, 1 to small, 2 to odd, 3 to even and 4 to tie, whatever
     * labels the server sends for those games.
     */
    @BindView(R.id.tv_betting_amount_big)
    TextView tv_betting_amount_big;
    @BindView(R.id.tv_betting_amount_small)
    TextView tv_betting_amount_small;
    @BindView(R.id.tv_betting_amount_odd)
    TextView tv_betting_amount_odd;
    @BindView(R.id.tv_betting_amount_even)
    TextView tv_betting_amount_even;
    @BindView(R.id.tv_betting_amount_tie)
    TextView tv_betting_amount_tie;
    /**
     * Filled in game order from the first method's games: a game's info goes here and its odds go
     * to the matching odd text with an "X" prefix.
     */
    @BindView(R.id.tv_player_select_one)
    TextView tv_player_select_one;
    @BindView(R.id.tv_player_select_two)
    TextView tv_player_select_two;
    @BindView(R.id.tv_player_select_three)
    TextView tv_player_select_three;
    @BindView(R.id.tv_player_select_four)
    TextView tv_player_select_four;
    @BindView(R.id.tv_player_select_five)
    TextView tv_player_select_five;
    @BindView(R.id.tv_player_odd_one)
    TextView tv_player_odd_one;
    @BindView(R.id.tv_player_odd_two)
    TextView tv_player_odd_two;
    @BindView(R.id.tv_player_odd_three)
    TextView tv_player_odd_three;
    @BindView(R.id.tv_player_odd_four)
    TextView tv_player_odd_four;
    @BindView(R.id.tv_player_odd_five)
    TextView tv_player_odd_five;

    @BindView(R.id.img_go_rules)
    ImageView img_go_rules;
    @BindView(R.id.img_go_lottery_betting_record)
    ImageView img_go_lottery_betting_record;
    @BindView(R.id.ll_go_lottery_record)
    LinearLayout ll_go_lottery_record;
/**
 * Each dialog field is non-null only while its dialog is showing, because its dismiss listener
 * clears it. A second tap while the dialog is open therefore does nothing.
 */
public LotteryRecordDialog bettingRecordDialog;
public LotteryRulesDialog rulesDialog;
public LotteryRecordDialog lotteryRecordDialog;

/**
 * Checked, together with isActive, before the start-bet sound plays, and passed to every chip
 * scatter.
 */
public boolean soundEnabled = true;
    /**
     * Holds the result card codes as strings. It is replaced with Arrays.asList lists, which are
     * fixed-size, so it is only ever reassigned and never appended to.
     */
    public List analyseList = new ArrayList();
/**
 * Captured from rl_player_betting_one in initData before any chip is added. All five bet areas are
 * trimmed back to this count, so they must start with the same number of children.
 */
public int baseChildCount=0;

    @BindView(R.id.fl_commonGameBettingView)
    FrameLayout fl_commonGameBettingView;
    public static final int DEFAULT_INDEX = 0;
    /** Read by the deal runnable; never changed. */
    public static int unusedCount = 0;
    /**
     * Stays -1 until the first draw event for this room sets it.
     */
    public int analyseGameId = -1;

    public BettingPanel bettingPanel;



    @BindView(R.id.img_sound)
    ImageView img_sound;
    /**
     * Overwritten from the server data just before each chip scatter, so it holds the value of the
     * last chip that was drawn.
     */
    public int currentChip = 1;

    /**
     * Running totals of this user's own successful bets. Each one is reset to 0 when a round
     * starts.
     */
    public int bigTotal = 0;
    public int smallTotal = 0;
    public int oddTotal = 0;
    public int evenTotal = 0;
    public int tieTotal = 0;

    public GameBaccaratActivity() {
        new Timer();
    }


    /**
     * The third LotteryRecordDialog argument picks the list: 0 for ll_go_lottery_record and 1 for
     * img_go_lottery_betting_record. All three dialogs are opened for lottery id 2001.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_go_lottery_record:
                if(lotteryRecordDialog==null){
                    lotteryRecordDialog = new LotteryRecordDialog(this, 2001, 0);
                    lotteryRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            lotteryRecordDialog=null;
                        }
                    });
                    lotteryRecordDialog.show();
                }


                break;
            case R.id.img_go_lottery_betting_record:
                if(bettingRecordDialog==null) {
                    bettingRecordDialog = new LotteryRecordDialog(this, 2001, 1);
                    bettingRecordDialog .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            bettingRecordDialog=null;
                        }
                    });
                    bettingRecordDialog.show();
                }
                break;
            case R.id.img_go_rules:
                if(rulesDialog==null){
                    rulesDialog = new LotteryRulesDialog(this, 2001);
                    rulesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            rulesDialog=null;
                        }
                    });
                    rulesDialog.show();
                }

                break;
            case R.id.img_back:
                finish();
                break;

        }
    }


    /**
     * Runs on the main thread. It does nothing while the activity is finishing or before
     * showSearchResult has stored room data, because every branch reads methodResponse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void eventBusAction( MessageResponse<ActivityMessage> carEvent) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (carEvent.msg.getType() == 101) {
            if(methodResponse.getData()==null){
                return;
            }
            // Act 2 is a bet event. at 2 means another user placed a bet; the current user's own
            // at-2 events are skipped because showHistory has already drawn those chips. at 3
            // carries a new balance.
            if ( (carEvent.msg).getAct() == 2) {//投注记录
                String userId = UserManager.getInstance().getUserInfo().getId();
                if ((carEvent.msg).getData().getAt() == 2) {
                    if (userId.equals((carEvent.msg).getData().getUserId())) {
                        return;
                    }
                    // The other user's price becomes currentChip, and findBetIndex maps bet_select
                    // to an area. An unknown id gives -1, and no chip is drawn.
                    currentChip = carEvent.msg.getData().getBetInfo().getPrice();
                    int index = findBetIndex(carEvent.msg.getData().getBetInfo().getBet_select());
                    if (index != -1) {
                        if (index == 0) {
                            CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_one, currentChip, soundPool, chipSoundId,soundEnabled,isActive);

                        } else if (index == 1) {
                            CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_two, currentChip, soundPool, chipSoundId,soundEnabled,isActive);


                        } else if (index == 2) {
                            CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_three, currentChip, soundPool, chipSoundId,soundEnabled,isActive);

                        } else if (index == 3) {
                            CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_four, currentChip, soundPool, chipSoundId,soundEnabled,isActive);

                        } else {
                            CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_five, currentChip, soundPool, chipSoundId,soundEnabled,isActive);
                        }
                    }
                } else if ((carEvent.msg).getData().getAt() == 3) {
                    // Only the current user's balance is saved and shown; events for other users
                    // are ignored.
                    if (userId.equals((carEvent.msg).getData().getUserId())) {
                        MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
                        userInfo.setTotal_account((carEvent.msg).getData().getDiamonds());
                        UserManager.getInstance().saveUser(userInfo);
                        bettingPanel.amountText.setText(CommonUtils.formatDecimal(((carEvent.msg).getData().getDiamonds())));
                    }
                }
            } else if ((carEvent.msg).getAct() == 1) {//房间事件
                // A round starts only for the room whose base id matches the event id.
                if (methodResponse.getData().getBase().getId() == (carEvent.msg).getData().getId()) {
                    String lotteryIssue = (carEvent.msg).getData().getLotteryIssue();
                    CardAnimationHelper.showGameState(1, img_betting_statue);
                    CardAnimationHelper.startBlinking(img_betting_statue);
                    if(soundEnabled&&isActive){//提示音效
                        soundPool.play(startBetSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                    //开始投注时间处理
                    int i = (carEvent.msg).getData().getCutDown();
                    // The cutDown value is in seconds, so 30 becomes a 30000 ms timer. The
                    // previous timer is cancelled first so that only one countdown runs at a time.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    countdownTimer = new BettingCountdownTimer(this, i * 1000, 0);
                    countdownTimer.start();

                    // Enabling the bet areas lets the BaccaratClickListeners attached in initData
                    // respond to taps.
                    setBettingClickable(true);



                    // Shows the analyseList from the previous draw, or the one from the initial
                    // load, in the result slots.
                    showResultCards(analyseList);

                    // The totals text and the counters are cleared together, so the next
                    // successful bet starts counting from zero.
                    tv_betting_amount_big.setText("");
                    tv_betting_amount_small.setText("");
                    tv_betting_amount_odd.setText("");
                    tv_betting_amount_even.setText("");
                    tv_betting_amount_tie.setText("");
                    bigTotal = 0;
                    smallTotal = 0;
                    oddTotal = 0;
                    evenTotal = 0;
                    tieTotal = 0;

                    img_baijiale1.setVisibility(View.INVISIBLE);
                    img_baijiale4.setVisibility(View.INVISIBLE);

                    // Clears the previous round's faces before the deal animation runs.
                    img_baijiale2.setImageResource(R.mipmap.icon_puke_return);
                    img_baijiale3.setImageResource(R.mipmap.icon_puke_return);
                    img_baijiale5.setImageResource(R.mipmap.icon_puke_return);
                    img_baijiale6.setImageResource(R.mipmap.icon_puke_return);
                    // removeViews(start, count) drops only the added chips. For example, with
                    // baseChildCount 3 and 7 children, it removes 4 views from index 3 to 6.
                    if(baseChildCount!=rl_player_betting_one.getChildCount()){
                        rl_player_betting_one.removeViews(baseChildCount,rl_player_betting_one.getChildCount() - baseChildCount);
                    }
                    if(baseChildCount!=rl_player_betting_two.getChildCount()){
                        rl_player_betting_two.removeViews(baseChildCount,rl_player_betting_two.getChildCount() - baseChildCount);
                    }
                    if(baseChildCount!=rl_player_betting_three.getChildCount()){
                        rl_player_betting_three.removeViews(baseChildCount,rl_player_betting_three.getChildCount() - baseChildCount);
                    }
                    if(baseChildCount!=rl_player_betting_four.getChildCount()){
                        rl_player_betting_four.removeViews(baseChildCount,rl_player_betting_four.getChildCount() - baseChildCount);
                    }
                    if(baseChildCount!=rl_player_betting_five.getChildCount()){
                        rl_player_betting_five.removeViews(baseChildCount,rl_player_betting_five.getChildCount() - baseChildCount);
                    }

                    // 启动动画
                    dealRunnable = new BaccaratDealRunnable(this,0);

                    // A new mode-0 runnable is created each round and posted 3 s later. onStop can
                    // remove only the latest one, through the dealRunnable field.
                    handler.postDelayed(dealRunnable, 3000);
                }
            } else if (carEvent.msg.getAct() == 4) {//开奖事件
                // Act 4 is a draw event and repeats the room-id check used for act 1.
                if(methodResponse.getData()==null){
                    return;
                }
                if (methodResponse.getData().getBase().getId() == (carEvent.msg).getData().getId()) {
                    BetRecord data = (carEvent.msg).getData();
                    Log.e("直播间外开奖===",String.valueOf(data.getCode()));
                    // Resets the card indexes so the result runnable deals from the first card.
                    playerCardIndex = 0;
                    bankerCardIndex = 0;
                    //先处理走势图上的开奖结果
                    if (data.getCode() != null) {
                        //开奖信息
                        String[] split = data.getCode().split(" ");
                        // The code must contain a space: the part before it is the player's
                        // comma-separated cards and the part after it is the banker's. For "a,b
                        // c,d", playerCards becomes [a, b] and bankerCards becomes [c, d].
                        playerCards = Arrays.asList(split[0].split(","));
                        bankerCards = Arrays.asList(split[1].split(","));
                        //开奖单元格
                        analyseList = Arrays.asList(data.getAnalyse().split(","));
                        // The mode-1 runnable is created once and reused for later draws, and is
                        // posted 100 ms later. The new analyseList is shown only when the next
                        // round starts.
                        if (resultRunnable == null) {
                            resultRunnable = new BaccaratDealRunnable(this,1);
                        }
                        handler.postDelayed(resultRunnable, 100);
                    }
                    // Set even when the event carries no code.
                    analyseGameId = data.getAnalyseGameId();
                }
            }
        }
    }




    public SoundPool soundPool;
    public int baijialeSoundId;
    public int chipSoundId;
    public int kaijiangSoundId;
    public int startBetSoundId; //  bjl_start_bet
    public int endBetSoundId; //  bjl_end_bet

    /**
     * Sound resources are looked up by name at runtime. baseChildCount must be read before any
     * chip is scattered. Listener indexes 0 to 4 match the bet areas and findBetIndex, and 5 is
     * the sound icon.
     */
    @Override
    public final void initData() {
        // 初始化音效
        soundPool = new SoundPool.Builder().build();
        baijialeSoundId = soundPool.load(this, getResources().getIdentifier("baijialefp", "raw", getPackageName()), 1); // baijialefp
        chipSoundId = soundPool.load(this, getResources().getIdentifier("chip", "raw", getPackageName()), 1); // chip
        kaijiangSoundId = soundPool.load(this, getResources().getIdentifier("kaijiang", "raw", getPackageName()), 1); // kaijiang
        startBetSoundId = soundPool.load(this, getResources().getIdentifier("bjl_start_bet", "raw", getPackageName()), 1); // bjl_start_bet
        endBetSoundId = soundPool.load(this, getResources().getIdentifier("bjl_end_bet", "raw", getPackageName()), 1); // bjl_end_bet
        baseChildCount=rl_player_betting_one.getChildCount();
        rl_player_betting_one.setOnClickListener(new BaccaratClickListener(this,0));
        rl_player_betting_two.setOnClickListener(new BaccaratClickListener(this,1));
        rl_player_betting_three.setOnClickListener(new BaccaratClickListener(this,2));
        rl_player_betting_four.setOnClickListener(new BaccaratClickListener(this,3));
        rl_player_betting_five.setOnClickListener(new BaccaratClickListener(this,4));

        img_sound.setOnClickListener(new BaccaratClickListener(this,5));

        // The rotated back bitmap is kept in a field and reused for the three face-down slots.
        cardBackBitmap = CardAnimationHelper.rotateCardBitmap(this);
        // 设置初始的牌背
        img_baijiale1.setImageBitmap(cardBackBitmap);
        img_baijiale4.setImageBitmap(cardBackBitmap);
        img_baijiale7.setImageBitmap(cardBackBitmap);
        // 初始化投注面板
        bettingPanel = new BettingPanel(this);
        // Clears the container first so that it holds only the new BettingPanel, whose amountText
        // later shows the balance.
        fl_commonGameBettingView.removeAllViews();
        fl_commonGameBettingView.addView(bettingPanel);


        // betInfo refers to the same object as betOrderRequest, so the id set here stays on the
        // request that requestBet sends later.
        BetOrderRequest betInfo = betOrderRequest;
        betInfo.setId(2001);
        presenter.submitCoupon(betInfo);

    }

    public final BetOrderRequest betOrderRequest=new BetOrderRequest();
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity. Both
     * deal runnables are posted here.
     */
    public final Handler handler = new Handler();
    public Bitmap cardBackBitmap;
    public BaccaratDealRunnable resultRunnable = null;
    /**
     * Both indexes are reset to 0 on every draw, before resultRunnable is posted.
     */
    public int playerCardIndex = 0;
    public int bankerCardIndex = 0;
    public List playerCards = new ArrayList<>();
    public List bankerCards = new ArrayList<>();
    public BaccaratDealRunnable dealRunnable;

    /**
     * A two-card list hides img_baijiale7, and any other size shows it. The first card goes to
     * img_baijiale8, the second to img_baijiale9, and the third and any later cards to
     * img_baijiale7. For example, [x, y, z] fills 8, 9 and 7; an empty list shows 7 but changes no
     * image.
     */
    public final void showResultCards(List analyseList) {
        if(analyseList.size()==2){//只有双牌牌面
            img_baijiale7.setVisibility(View.GONE);

        }else{//展示三张牌面
            img_baijiale7.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < analyseList.size(); i++) {
            if (i == 0) {
                img_baijiale8.setImageResource(CardAnimationHelper.getCardImageRes((String) analyseList.get(i)));
            } else if (i == 1) {
                img_baijiale9.setImageResource(CardAnimationHelper.getCardImageRes((String) analyseList.get(i)));
            } else  {
                img_baijiale7.setImageResource(CardAnimationHelper.getCardImageRes((String) analyseList.get(i)));
            }
        }

    }


    @Override
    public final void httpError(String relDes) {

    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    /**
     * Cancels the countdown so that it cannot fire after the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();

    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new RequestPresenter();
        extraPresenter = new UpdatePresenter();
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_baccarat;
    }

    @Override
    public final void showFilter(MemberResponse filterData) {

    }

    @Override
    public final void showHotWords(RoomPageResponse hotData) {

    }

    @Override
    public final void showSuggestion(LotteryIssueResponse suggestionData) {

    }

    @Override
    public final void showSort(BaseListResponse sortResponse) {

    }

    /**
     * Starts as an empty response so the null checks on getData() work before the first server
     * reply.
     */
    public LotteryMethodResponse methodResponse = new LotteryMethodResponse();
    @Override
    public final void showSearchResult(LotteryMethodResponse data) {
        // Any code other than 0 leaves the screen and methodResponse unchanged. methodResponse is
        // stored first because findBetIndex, requestBet and the event handler all read it.
        if (data.getCode() == 0) {
            methodResponse = data;
            data.getData().getIssuevo().getIssue();
            int countdown = data.getData().getIssuevo().getCountdown();
            //开始投注时间处理
            int i = countdown;
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // The countdown is in seconds: 45 becomes a 45000 ms timer, and any running timer is
            // replaced.
            countdownTimer = new BettingCountdownTimer(this, i * 1000, 0);
            countdownTimer.start();
            betBeginSec = data.getData().getBase().getBetBeginSec();

            // The comma-separated codeJust is shown at once as the last result.
            if (data.getData().getIssuevo().getCodeJust() != null) {
                analyseList = Arrays.asList(data.getData().getIssuevo().getCodeJust().split(","));
                showResultCards(analyseList);
            }
            // Without methods the bet areas keep their layout labels, and findBetIndex returns -1
            // for every bet.
            if (data.getData().getMethods() == null || data.getData().getMethods().size() == 0) {
                return;
            }
            // Games 0 to 3 go to areas one to four, and every later game writes to area five. With
            // six games, the sixth overwrites the fifth.
            for (int j = 0; j < UiHelpers.getMethodAt(data,0).getGames().size(); j++) {
                if (j == 0) {
                    tv_player_select_one.setText(UiHelpers.getMethodAt(data,0).getGames().get(j).getInfo());
                    tv_player_odd_one.setText("X"+UiHelpers.getMethodAt(data,0).getGames().get(j).getOdds());
                } else if (j == 1) {
                    tv_player_select_two.setText(UiHelpers.getMethodAt(data,0).getGames().get(j).getInfo());
                    tv_player_odd_two.setText("X"+UiHelpers.getMethodAt(data,0).getGames().get(j).getOdds());
                } else if (j == 2) {
                    tv_player_select_three.setText(UiHelpers.getMethodAt(data,0).getGames().get(j).getInfo());
                    tv_player_odd_three.setText("X"+UiHelpers.getMethodAt(data,0).getGames().get(j).getOdds());
                } else if (j == 3) {
                    tv_player_select_four.setText(UiHelpers.getMethodAt(data,0).getGames().get(j).getInfo());
                    tv_player_odd_four.setText("X"+UiHelpers.getMethodAt(data,0).getGames().get(j).getOdds());
                }  else {
                    tv_player_select_five.setText(UiHelpers.getMethodAt(data,0).getGames().get(j).getInfo());
                    tv_player_odd_five.setText("X"+UiHelpers.getMethodAt(data,0).getGames().get(j).getOdds());
                }

            }

        }
    }
    public int betBeginSec;
    /**
     * Enabled when a round starts.
     */
    public final void setBettingClickable(boolean b) {
        rl_player_betting_one.setClickable(b);
        rl_player_betting_two.setClickable(b);
        rl_player_betting_three.setClickable(b);
        rl_player_betting_four.setClickable(b);
        rl_player_betting_five.setClickable(b);
    }

    //投递投注
    public final void requestBet(int amount, int index) {
        // The area index is used directly as the game index in the first method, so indexes 0 to 4
        // must exist in its games. The shared betOrderRequest keeps the id set in initData.
        if(methodResponse.getData().getMethods()==null||methodResponse.getData().getMethods().size()==0){
            return;
        }
        betOrderRequest.setChip(amount);
        betOrderRequest.setLotteryId(2001);
        betOrderRequest.setMethodId((UiHelpers.getMethodAt(methodResponse,0).getGames().get(index)).getMethodId());
        betOrderRequest.setBetIds((UiHelpers.getMethodAt(methodResponse,0).getGames().get(index)).getId());
        presenter.submitBet(betOrderRequest);
    }
    public BettingCountdownTimer countdownTimer;
    /**
     * Runs with the server reply to submitBet. On success the returned money becomes the saved and
     * displayed balance, and the chip is added to the area found by betId. For example, two
     * successful 10-chip bets on index 1 make smallTotal 20 and show "20".
     */
    @Override
    public final void showHistory(BetResultResponse data) {
        if(data.getCode()==0){//下注成功
            ToastUtils.show("下注成功");
            MemberInfo2 userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setTotal_account(data.getData().getMoney());
            UserManager.getInstance().saveUser(userInfo);
            bettingPanel.amountText.setText(CommonUtils.formatDecimal(data.getData().getMoney()));
            //显示筹码
            currentChip = data.getData().getChip();
            int index = findBetIndex(data.getData().getBetId());
            if (index != -1) {
                if (index == 0) {
                    rl_betting_amount_player_one.setVisibility(View.VISIBLE);
                    bigTotal+=data.getData().getChip();
                    tv_betting_amount_big.setText(""+bigTotal);

                    CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_one, currentChip, soundPool, chipSoundId,soundEnabled,isActive);
                } else if (index == 1) {
                    rl_betting_amount_player_two.setVisibility(View.VISIBLE);
                    smallTotal+=data.getData().getChip();
                    tv_betting_amount_small.setText(""+smallTotal);
                    CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_two, currentChip, soundPool, chipSoundId,soundEnabled,isActive);
                } else if (index == 2) {
                    rl_betting_amount_player_three.setVisibility(View.VISIBLE);
                    oddTotal+=data.getData().getChip();
                    tv_betting_amount_odd.setText(""+oddTotal);
                    CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_three, currentChip, soundPool, chipSoundId,soundEnabled,isActive);
                } else if (index == 3) {
                    rl_betting_amount_player_four.setVisibility(View.VISIBLE);
                    evenTotal+=data.getData().getChip();
                    tv_betting_amount_even.setText(""+evenTotal);
                    CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_four, currentChip, soundPool, chipSoundId,soundEnabled,isActive);
                } else {
                    rl_betting_amount_player_five.setVisibility(View.VISIBLE);
                    tieTotal+=data.getData().getChip();
                    tv_betting_amount_tie.setText(""+tieTotal);
                    CardAnimationHelper.getInstance().scatterChip(this, rl_player_betting_five, currentChip, soundPool, chipSoundId,soundEnabled,isActive);
                }
            }
        }else{
            // On failure only the server message is shown; the totals and balance stay unchanged.
            ToastUtils.show(data.getMsg());
        }
    }
    /**
     * Linear search over the first method's games by id. It returns -1 when there are no methods
     * or no match, and betId must be non-null because equals is called on it.
     */
    public final int findBetIndex(String betId) {
        if(methodResponse.getData().getMethods()==null||methodResponse.getData().getMethods().size()==0){
            return -1;
        }
        for (int i = 0; i < UiHelpers.getMethodAt(methodResponse,0).getGames().size(); i++) {
            if (betId.equals( UiHelpers.getMethodAt(methodResponse,0).getGames().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes both pending deal runnables and cancels the countdown. onStart only calls super, so
     * the countdown resumes only when the next act-1 event or room response arrives.
     */
    @Override
    public final void onStop() {
        if (handler != null) {
            if (dealRunnable != null) {
                handler.removeCallbacks(dealRunnable);
            }
            if (resultRunnable != null) {
                handler.removeCallbacks(resultRunnable);

            }
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onStop();
    }

    /**
     * Set to false in onPause and back to true in onResume. It gates the start-bet sound and is
     * passed to every chip scatter.
     */
    public boolean isActive = true;
    @Override
    public final void onResume() {
        isActive=true;
        super.onResume();
    }

    @Override
    public final void onPause() {
        isActive=false;
        super.onPause();
    }
}
