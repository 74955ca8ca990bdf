/*
 * Runs a card-flip jackpot game screen. initData starts looping background music, loads three
 * sound effects, joins a chat group whose id comes from the app config, builds a snapping carousel
 * of cards and plays a welcome animation with a 5-second countdown. Group messages arrive through
 * eventBusAction and drive the screen for a spectator: pool amounts, round resets and other
 * players' draws. While isPlaying is true those messages are ignored. A successful join
 * (onJoinResult) starts a 15-second pick phase, and sendPick sends the chosen position to the
 * presenter. onCardDrawn sets a card's face and flipCard animates it, while handleWin counts hits
 * per category and plays the jackpot on the third hit or on a positive bonus.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fanwe.library.view.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.lottery.util.CenterLayoutManager;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.view.MyRecycler;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model.DrawCardRequest;
import app.model.AuthToken;
import app.model.PagingRequest;

import androidx.recyclerview.widget.LinearSnapHelper;

import app.ui.callback.BaseMvpActivity;

import app.popup.PopupHelper;

import app.user.UserManager;

import app.model6.BaseResponse;

import app.model8.DataMessage2;
import app.model8.LotteryResultMessage;
import app.model8.PayloadMessage;

import app.room.anim.BaccaratMethod;

import app.lottery.bean.AccountResponse;
import app.lottery.bean.DrawTypeInfo;
import app.lottery.bean.ItemListResponse;
import app.lottery.bean.MemberListResponse;
import app.lottery.bean.WheelResponse;

import app.lottery.ui.DelayedJoinThread;
import app.lottery.ui.DialogDismissClickListener;
import app.lottery.ui.GroupJoinCallback;
import app.lottery.ui.PopupBuilder;
import app.lottery.ui.LotteryAdapter;
import app.lottery.ui.LotteryAnimEndListener;
import app.lottery.ui.TouchListener;

import app.service.UserService;

import app.misc.ResourceItem;

import app.adapter.LotteryMenuAdapter;

import app.ui.adapter2.AdapterHolder;
import app.ui.adapter2.AdapterMarker;

import app.model4.MessageResponse;

import app.wheel.LotteryPresenter;

import app.watcher.BaccaratAdapter;

import app.update.UpdatePresenter;

import app.util.BgMusicPlayer;

import app.util.throttle.Throttler;

import app.ui.click.AnimatorEndListener;

import app.ui.helper.ListenerHelper;

import image.ImageLoader;

import app.toast.ToastUtils;

import logging.LogUtils;

import app.data.CardFactory;

import app.group.GroupManager;

import dialog.DialogBuilder;

/*
 * description：轮盘游戏
 */
public class DreamLotteryActivity extends BaseMvpActivity implements UserService, AdapterMarker, PopupBuilder {
    public static final int defaultFlag = 0;
    /**
     * Length in milliseconds of the pick countdown that startPicking starts: 15000 ms, or 15
     * seconds.
     */
    public final int pickTimeoutMs = 15000;
    public final int unusedTimeoutMs = 30000;
    /**
     * Length of the welcome countdown started in initData: 5000 ms.
     */
    public final int welcomeDurationMs = 5000;
    /**
     * Built in initData and released and nulled in onDestroy; handleWin, playJackpotWin and
     * flipCard play through it, so they must not run after onDestroy.
     */
    public SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load in initData; the next two fields are filled the same
     * way, and each is passed to play().
     */
    public int cardTurnSoundId;
    public int majorSoundId;
    public int coinDropSoundId;
    /**
     * Replaced by a new BaccaratMethod each time an animation is played, so it only refers to the
     * most recent one.
     */
    public BaccaratMethod svgaParser;
    /**
     * Player list adapter, created on the first successful player load; handlers null-check it
     * before clearing codeMode, and playJackpotWin sets codeMode back to true.
     */
    public LotteryAdapter playerAdapter;
    @BindView(R.id.aboutBtn)
    ImageView aboutBtn;
    @BindView(R.id.gameListButton)
    ImageView gameListButton;
    @BindView(R.id.playerRecyclerview)
    RecyclerView playerRecyclerview;
    @BindView(R.id.comfirm_choose)
    RelativeLayout comfirm_choose;
    @BindView(R.id.timeUnknownLayout)
    SVGAImageView timeUnknownLayout;
    @BindView(R.id.timer15sec)
    SVGAImageView timer15sec;
    @BindView(R.id.seconds_timer)
    TextView seconds_timer;
    @BindView(R.id.timerCount)
    TextView timerCount;
    @BindView(R.id.jackpot)
    SVGAImageView jackpot;
    @BindView(R.id.recyclerView)
    MyRecycler recyclerView;
    @BindView(R.id.jackpot_coin)
    SVGAImageView jackpot_coin;
    @BindView(R.id.lotteryMoney)
    CustomTextViewOutline lotteryMoney;
    @BindView(R.id.lotteryMoneySign)
    CustomTextViewOutline lotteryMoneySign;
    @BindView(R.id.tv_lottery_result)
    TextView tv_lottery_result;
    /**
     * Countdown of the pick phase, started by startPicking with mode 1; finishRound and onDestroy
     * cancel and null it, and stopTimer cancels it while timerActive is set.
     */
    public CountDownTimer pickCountdown;
    public CountDownTimer welcomeTimer;
    /**
     * Cancelled and nulled in both finishRound and onDestroy.
     */
    public CountDownTimer resultTimer;
    public CenterLayoutManager secondaryLayoutManager;
    /**
     * Adapter over cardList; resetGame, applyDrawResults and sendPick index its data by card
     * position, and onDestroy nulls it.
     */
    public LotteryMenuAdapter cardAdapter;
    /**
     * Layout manager of the card carousel; flipCard asks it for the view of the selected card.
     */
    public CenterLayoutManager centerLayoutManager;
    public LinearSnapHelper snapHelper;
    @BindView(R.id.select1)
    RelativeLayout select1;
    @BindView(R.id.exitBtn)
    ImageView exitBtn;
    @BindView(R.id.account_name)
    TextView account_name;
    @BindView(R.id.user_error)
    CircleImageView user_error;
    @BindView(R.id.selected_char)
    RelativeLayout selected_char;
    /**
     * Cards of each category seen this round; supremeCount is category "1", then greater "2",
     * grand "3", major "4" and minor "5". handleWin and applyDrawResults increment them,
     * onCardDrawn ends the round when one reaches 3, and resetGame zeroes them all.
     */
    public int supremeCount = 0;
    public int greaterCount = 0;
    public int grandCount = 0;
    public int majorCount = 0;
    public int minorCount = 0;
    @BindView(R.id.userImgOne)
    ImageView userImgOne;
    @BindView(R.id.userImgTwo)
    ImageView userImgTwo;
    @BindView(R.id.userImgThree)
    ImageView userImgThree;
    @BindView(R.id.watch)
    TextView watch;
    @BindView(R.id.watcher_jackpot)
    SVGAImageView watcher_jackpot;
    @BindView(R.id.watcher_jackpot_coin)
    SVGAImageView watcher_jackpot_coin;
    @BindView(R.id.watcherScoreBoard)
    DreamScoringBoard watcherScoreBoard;
    @BindView(R.id.watcherLotteryWin)
    CustomTextViewOutline watcherLotteryWin;
    @BindView(R.id.recyclerDisabler)
    View recyclerDisabler;
    @BindView(R.id.welcome_animation)
    SVGAImageView welcome_animation;
    /**
     * Welcome countdown from initData (mode 0); onJoinResult cancels it, and message handlers call
     * its onFinish directly to end the welcome step at once.
     */
    public CountDownTimer welcomeCountdown;
    public final ArrayList<Integer> pendingList = new ArrayList<>();
    public boolean waitingForResult = false;
    public boolean timerActive = false;
    /**
     * Positions of the cards not yet flipped. flipCard removes the flipped one, pickRandomPosition
     * shuffles the list and takes its first entry, applyDrawResults reveals the ones still in it,
     * and resetGame restores 0 to 14.
     */
    public ArrayList<Integer> availablePositions = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14));
    @BindView(R.id.marquee)
    LinearLayout marquee;
    public int mode = 1;
    /**
     * Card position in use: set by pickRandomPosition and by a draw message, then read by
     * sendPick, flipCard and scrollToSelected.
     */
    public int selectedPosition = 0;
    public ArrayList<ResourceItem> cardList = new ArrayList<>();
    /**
     * Set by sendPick while select1 is hidden; onCardDrawn flips a card only while this is set or
     * the user is a spectator, then clears it.
     */
    public Boolean pendingSelect = false;
    @BindView(R.id.tab_top_bg)
    LinearLayout tab_top_bg;
    public ImageView emptyImage;
    /**
     * Group id read from the app config in initData; eventBusAction drops group messages whose
     * peer differs from it, so it must be set before those messages come in, and onDestroy quits
     * this group.
     */
    public String groupId;
    public GroupManager groupManager;
    /**
     * Current amounts of the five pools from the latest pool message: list entries 0 to 4 fill
     * superior, greater, grand, major and minor in that order.
     */
    public float majorPoolMoney = 0.0f;
    public float grandPoolMoney = 0.0f;
    public float greaterPoolMoney = 0.0f;
    public float minorPoolMoney = 0.0f;
    public float superiorPoolMoney = 0.0f;
    @BindView(R.id.goPlay)
    View goPlay;
    @BindView(R.id.loading)
    RelativeLayout loading;
    public BgMusicPlayer bgmPlayer;
    public BaccaratAdapter watcherAdapter;
    /** Cards of the watched player's draw (watchersRecycler), made by the first card click. */
    public app.ui.adapter2.CardListAdapter unusedListener;
    /**
     * Starts as an empty response; showRuleDialog reads its description and startPoolUpdates its
     * five pool limits, so both need loaded data.
     */
    public WheelResponse ruleResponse = new WheelResponse();
    public ItemListResponse watcherListResponse = new ItemListResponse();
    /**
     * Handed to the presenter with setListener in initData.
     */
    public final AuthToken eventListener = new AuthToken();
    public final PagingRequest unusedHelper = new PagingRequest();
    /**
     * One request object reused for every pick; sendPick overwrites its position before each call
     * to pickCard.
     */
    public final DrawCardRequest groupMessage = new DrawCardRequest();
    @BindView(R.id.layout)
    ConstraintLayout layout;
    @BindView(R.id.livePlayersView)
    ConstraintLayout livePlayersView;
    @BindView(R.id.playerLinear)
    LinearLayout playerLinear;
    @BindView(R.id.playLinear)
    LinearLayout playLinear;
    /**
     * Only animatePlayerList reads it: it expands the list only while this is true, then sets it
     * to false.
     */
    public Boolean isPlayerListCollapsed = false;
    @BindView(R.id.collapseBtn)
    ImageView collapseBtn;
    @BindView(R.id.watchersDataView)
    ConstraintLayout watchersDataView;
    @BindView(R.id.watchersRecycler)
    RecyclerView watchersRecycler;
    @BindView(R.id.top_nav_user)
    RelativeLayout top_nav_user;
    @BindView(R.id.top_nav)
    LinearLayout top_nav;
    @BindView(R.id.hot_pick)
    ImageView hot_pick;
    public AdapterHolder adapterHolder;
    /**
     * 记录开奖结果
     */
    public AccountResponse drawResult = new AccountResponse();
    public int lastPosition = -1;
    /**
     * Set by a group message that starts a result; playJackpotWin clears it. Together with
     * resultShown it decides whether applyDrawResults counts revealed cards.
     */
    public boolean resultReceived = false;
    public boolean unusedFlag2 = false;
    public boolean unusedFlag = false;
    /**
     * 是否加入了选牌
     */
    public boolean isPlaying = false;
    /** Pool info said a round is running (haveWheel), and its current user is this user. */
    public boolean haveWheel = false;
    public boolean isCurrentUser = false;

    /**
     * 是否开启特效动画
     */
    public boolean svgaEnabled = false;

    /**
     * 开牌时是否允许滑动
     */
    public boolean recyclerEnabled = false;

    /**
     * 中奖结果是否显示计过一次
     */
    public boolean resultShown = false;
    public final Throttler eventHelper = new Throttler();
    /** The last player list loaded (listed in the players dialog). */
    public MemberListResponse playerListResponse = new MemberListResponse();

    /**
     * 奖金池定时器显示更新
     */
    public WheelPoolTask poolUpdateTask = null;
    /**
     * Runs poolUpdateTask; onDestroy cancels and nulls it, after which startPoolUpdates cannot
     * schedule on it.
     */
    public Timer poolTimer = new Timer();
    private Timer immediateTimer = new Timer();

    /**
     * 滚动博彩到指定位置
     *
     * @param context DreamLotteryActivity
     */
    public static void scrollToSelected(DreamLotteryActivity context) {
        // Static and taking the activity, so the handler for a draw message can post it as a
        // delayed lambda; scrolls the carousel to selectedPosition and has the adapter reset that
        // item.
        context.recyclerView.smoothScrollToPosition(context.selectedPosition);
        context.cardAdapter.resetItem(context.selectedPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MessageResponse messageResponse) throws Exception {
        System.gc();
        // Views may already be gone while the activity finishes, so the message is dropped.
        if (isFinishing()) return;
        int type = messageResponse.msg.getType();
        String convPeer = messageResponse.msg.getConversationtPeer();
        switch (type) {
            case 200:
                if (isPlaying) {
                    return;
                }
                String data = messageResponse.msg.getSender().getAgent();
                // Only when the sender's agent is present and equals this app's agent id, and the
                // sender is the current user, does the screen switch back to the live players view
                // with a cleared scoreboard.
                if (ImageLoader.isNotEmpty(data)) {
                    if (data.equals(MyApplication.agentId)) {
                        String id = ((PayloadMessage) messageResponse.msg).getSender().getUser_id();
                        if (id.equals(UserManager.getInstance().getUser().getId())) {
                            livePlayersView.setVisibility(View.VISIBLE);
                            watchersDataView.setVisibility(View.GONE);
                            watcherScoreBoard.resetBoard();
                        }
                    }
                }
                return;
            case 203:
                Log.d("EventBust" , "MSG_ROOM_WHEEL_CARD_LOOKANDPOOL");
                if (!groupId.equals(convPeer)) {
                    return;
                }
                DataMessage2 data2 = (DataMessage2) messageResponse.msg;
                int watchNum = data2.getData().getLookerNum();

                Log.d("EventBust" , "" + data2.getData().getWheelPoolRspList().get(0).getNowMoney());

                // Up to three watcher avatars are loaded, one per entry present; for example, with
                // two watchers userImgOne and userImgTwo get new images and userImgThree keeps its
                // old one.
                if (ImageLoader.isNotEmpty(data2.getData().getLookerList())) {
                    ImageLoader.loadWithOptions(this, data2.getData().getLookerList().get(0).getHeadImage(), userImgOne, 0, null);

                    if (data2.getData().getLookerList().size() >= 2) {
                        ImageLoader.loadWithOptions(this, data2.getData().getLookerList().get(1).getHeadImage(), userImgTwo, 0, null);
                    }

                    if (data2.getData().getLookerList().size() >= 3) {
                        ImageLoader.loadWithOptions(this, data2.getData().getLookerList().get(2).getHeadImage(), userImgThree, 0, null);
                    }
                }

                // Watcher count followed by the localized label, for example 12 plus the watcher
                // string.
                watch.setText(watchNum + "" + getString(R.string.watcherStr));
                // Pool list entries are read by index, so the list needs at least five entries in
                // the order superior, greater, grand, major, minor.
                superiorPoolMoney = data2.getData().getWheelPoolRspList().get(0).getNowMoney();
                greaterPoolMoney = data2.getData().getWheelPoolRspList().get(1).getNowMoney();
                grandPoolMoney = data2.getData().getWheelPoolRspList().get(2).getNowMoney();
                majorPoolMoney = data2.getData().getWheelPoolRspList().get(3).getNowMoney();
                minorPoolMoney = data2.getData().getWheelPoolRspList().get(4).getNowMoney();
                // Creates the pool update task only the first time; later messages only change the
                // five amounts above.
                startPoolUpdates();
                return;
            case 202:
                if (!groupId.equals(convPeer)) {
                    return;
                }
                if (isPlaying) {
                    return;
                }
                // Marks that a result has started so applyDrawResults will count revealed cards,
                // then ends the welcome phase at once.
                resultReceived = true;
                if (null != playerAdapter) {
                    playerAdapter.codeMode = false;
                }
                if (null != welcomeCountdown) welcomeCountdown.onFinish();
                return;
            case 205:
                if (!groupId.equals(convPeer)) {
                    return;
                }
                if (isPlaying) {
                    return;
                }
                // Shows the server's message text and restores the board for a new round.
                ToastUtils.show(((PayloadMessage) messageResponse.msg).getData().getMsg());
                if (null != playerAdapter) {
                    playerAdapter.codeMode = false;
                }
                resetGame();
                return;
            case 201:
                if (!groupId.equals(convPeer)) {
                    return;
                }
                if (isPlaying) {
                    return;
                }
                // Another player's draw: the card type and position come from the message, and the
                // position indexes cardList, so it must be within that list.
                LotteryResultMessage resultMessage = (LotteryResultMessage) messageResponse.msg;
                if (select1 != null) select1.setVisibility(View.INVISIBLE);
                if (null != playerAdapter) playerAdapter.codeMode = false;
                String type1 = resultMessage.getData().getCard();
                selectedPosition = resultMessage.getData().getCurPosition();
                ResourceItem cardItem = cardList.get(selectedPosition);
                boolean isWin = resultMessage.getData().isWin();
                float bonus = resultMessage.getData().getPrize();
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
                // Stores the per-position draw types from the message; flipCard later reads them
                // from drawResult.
                drawResult.getData().setPositionDrawTypeSort(resultMessage.getData().getPositionDrawTypeSort());
                Handler handler = new Handler();
                // Posted on the main looper with a 50 ms delay instead of scrolling at once.
                handler.postDelayed(() -> scrollToSelected(this), 50);
                // Starts a thread with the drawn type and the card item at the drawn position.
                new DelayedJoinThread(this, type1, cardItem).start();

                if (isWin) {
                    if (null != playLinear) playLinear.setVisibility(View.INVISIBLE);
                    resultMessage.getData().getPositionDrawTypeSort();
                    // A win hides the play area, counts the hit through handleWin, ends the round
                    // and shows the winner's avatar and nickname with the won label.
                    handleWin(type1, bonus, resultMessage.getData().getPositionDrawTypeSort());
                    finishRound();
                    String path = resultMessage.getSender().getHead_image();
                    ImageLoader.load(getApplicationContext(), path, user_error);
                    account_name.setText(resultMessage.getSender().getNick_name());
                    tv_lottery_result.setText("已中奖");
                }
                if (null != welcomeCountdown) welcomeCountdown.onFinish();
                if (null != timeUnknownLayout) timeUnknownLayout.setVisibility(View.INVISIBLE);

                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the pick timer and leaves the group before tearing down the rest. Each timer is
        // nulled after being cancelled so later null checks skip it.
        stopTimer();

        String s = groupId;
        // The group manager may not exist yet, so one is made just to quit.
        if (groupManager == null) groupManager = new GroupManager();
        groupManager.quitGroup(s);

        if (pickCountdown != null) {
            pickCountdown.cancel();
            pickCountdown = null;
        }
        if (resultTimer != null) {
            resultTimer.cancel();
            resultTimer = null;
        }

        if (poolUpdateTask != null) {
            poolUpdateTask.cancel();
            poolUpdateTask = null;
        }

        if (poolTimer != null) {
            poolTimer.cancel();
            poolTimer = null;
        }

        if (welcomeTimer != null) {
            welcomeTimer.cancel();
            welcomeTimer = null;
        }

        if (welcomeCountdown != null) {
            welcomeCountdown.cancel();
            welcomeCountdown = null;
        }

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

        if (bgmPlayer != null) {
            // The MediaPlayer is released first, then the music player's fields go back to their
            // defaults (volume 0.5 on each side, no track, not paused) before the reference is
            // dropped.
            MediaPlayer player = bgmPlayer.mediaPlayer;
            if (player != null) {
                player.release();
            }
            bgmPlayer.leftVolume = 0.5f;
            bgmPlayer.rightVolume = 0.5f;
            bgmPlayer.mediaPlayer = null;
            bgmPlayer.paused = false;
            bgmPlayer.currentTrack = null;
            bgmPlayer = null;
        }
        cardAdapter = null;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The first back press opens the exit dialog instead of closing; repeated events from a
        // held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.lottery_game_layout;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses only music that is really playing and records that, so onResume restarts only
        // what was paused here; bgmPlayer is created in initData.
        MediaPlayer player = bgmPlayer.mediaPlayer;
        if (player != null && player.isPlaying()) {
            bgmPlayer.mediaPlayer.pause();
            bgmPlayer.paused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MediaPlayer player = bgmPlayer.mediaPlayer;
        // Restarts the music only if onPause paused it.
        if (player != null && bgmPlayer.paused) {
            player.start();
            bgmPlayer.paused = false;
        }
    }

    /**
     * Jackpot sequence: shows the marquee and counts from 0 up to the bonus over 5000 ms, shows
     * coins, hides the pick timer and plays the coin sound and coins animation. It then reveals
     * the remaining cards through applyDrawResults, reloads data and clears isPlaying,
     * resultReceived and unusedFlag2, so the user is a spectator again.
     */
    public final void playJackpotWin(Float bonus, List list) {

        marquee.setVisibility(View.VISIBLE);

        // Kept in a field so the running count animation stays reachable after this method
        // returns.
        marqueeAnimator = ValueAnimator.ofFloat(0, bonus);
        marqueeAnimator.setDuration(5000);
        marqueeAnimator.addUpdateListener(new DreamAnimationListener(this, 1));
        marqueeAnimator.start();
        // Added after start() but still notified, because the animation ends 5000 ms later, long
        // after this listener is in place.
        marqueeAnimator.addListener(new AnimatorEndListener(10, this));
        jackpot_coin.setVisibility(View.VISIBLE);
        timer15sec.setVisibility(View.INVISIBLE);
        seconds_timer.setVisibility(View.INVISIBLE);
        soundPool.play(coinDropSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        // Only the user's own win shows their own avatar, nickname and the won label here; a
        // spectator's winner is set by the draw message handler.
        if (isPlaying) {
            String name = UserManager.getInstance().getUser().getNick_name();
            String path = UserManager.getInstance().getUser().getHead_img();
            ImageLoader.load(getApplicationContext(), path, user_error);
            account_name.setText(name);
            tv_lottery_result.setText("已中奖");
        }
        svgaParser = new BaccaratMethod(getApplicationContext());
        svgaParser.playSvga("coins.svga", new LotteryImageSetter(this, 1));

        applyDrawResults(list);
        ((LotteryPresenter) presenter).loadData();
        if (null != playerAdapter) playerAdapter.setShowLive2(false);
        if (null != playerAdapter) playerAdapter.codeMode = true;
        isPlaying = false;
        resultReceived = false;
        unusedFlag2 = false;
    }

    public ValueAnimator marqueeAnimator;

    /**
     * Shuffles the positions still face down and takes the first, for example [3, 7, 9] shuffled
     * to [9, 3, 7] selects 9. The list is left in shuffled order and needs at least one entry,
     * since get(0) is read directly.
     */
    public final void pickRandomPosition() {
        Collections.shuffle(availablePositions);
        int chosen = availablePositions.get(0);
        if (chosen != -1) {
            pendingSelect = false;
            selectedPosition = chosen;
            // Only a playing user gets the card reset and the confirm button made clickable; a
            // spectator's carousel is just scrolled.
            if (cardAdapter != null && isPlaying) {
                cardAdapter.resetItem(selectedPosition);
            }
            if (this.recyclerView != null) {
                recyclerView.smoothScrollToPosition(selectedPosition);
            }
            if (isPlaying) {
                comfirm_choose.setClickable(true);
            }
            Log.d("LotteryGameFragment", "IF " + chosen);
        } else {
            Log.d("LotteryGameFragment", "ELSE " + chosen);
            stopTimer();
            clearPending();
        }
    }

    public final void showWatchers(ItemListResponse wcl) {
        // Only a response with code 0 is used; with no watcher adapter the response is stored but
        // nothing is shown.
        if (wcl.getCode() == 0) {
            watcherListResponse = wcl;
            if (watcherAdapter != null) {
                // An empty list hides the card carousel and shows the empty image; otherwise the
                // list is shown and the empty image hidden.
                if (wcl.getData().isEmpty()) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                } else {
                    watcherAdapter.setData(wcl.getData());
                    emptyImage.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void playEffectSvga(String anima) {
        // Does nothing unless effects are enabled; otherwise plays the named animation with a
        // fresh parser and image setter mode 0.
        if (!svgaEnabled) return;
        svgaParser = new BaccaratMethod(getApplicationContext());
        svgaParser.playSvga(anima, new LotteryImageSetter(this, 0));
    }

    /**
     * Opens the pick phase: shows the confirm button, hides the waiting views and enables
     * scrolling through updateRecyclerDisabler.
     */
    public final void startPicking() {
        if (comfirm_choose != null) comfirm_choose.setVisibility(View.VISIBLE);
        if (timeUnknownLayout != null) timeUnknownLayout.setVisibility(View.INVISIBLE);
        if (select1 != null) select1.setVisibility(View.GONE);
        if (recyclerView != null && isPlaying) recyclerView.setClickable(true);
        if (playLinear != null && isPlaying) playLinear.setClickable(true);
        if (isPlaying) comfirm_choose.setClickable(true);
        recyclerEnabled = true;
        updateRecyclerDisabler();
        if (seconds_timer != null) seconds_timer.setVisibility(View.VISIBLE);
        if (timer15sec != null) timer15sec.setVisibility(View.VISIBLE);
        // A playing user gets a random card preselected, so a pick exists even if they never touch
        // the carousel.
        if (isPlaying) pickRandomPosition();
        // Stops any earlier pick countdown before a new 15-second one (mode 1) replaces it in
        // pickCountdown.
        stopTimer();
        pickCountdown = new LotteryPhaseTimer(this, pickTimeoutMs, 1).start();
        waitingForResult = false;
    }

    public final void handleWin(String category, Float bonus, List list) {
        // Plays the win sound, then adds one to the category's counter. Counts 1 and 2 light the
        // first and the first two score marks. A count of 3, or any positive bonus, lights all
        // three marks, sets the category's background and plays the jackpot. For example, category
        // "2" with bonus 0 going from 1 to 2 lights two marks and plays only the effect, while a
        // first hit with bonus 500 also runs the jackpot. An unknown category only plays the
        // sound.
        soundPool.play(majorSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        switch (category) {
            case "1":
                supremeCount++;
                if (supremeCount == 1) {
                    watcherScoreBoard.supImage1.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("supreme.svga");
                }
                if (supremeCount == 2) {
                    watcherScoreBoard.supImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.supImage2.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("supreme.svga");
                }
                if (supremeCount == 3 || bonus > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.supImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.supImage2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.supImage3.setBackgroundResource(R.mipmap.with_score);
                    // Backgrounds are not in category order: "1" uses bgLayout1, "5" bgLayout2,
                    // "2" bgLayout3, "3" bgLayout4 and "4" bgLayout5.
                    watcherScoreBoard.bgLayout1.setBackgroundResource(R.mipmap.game_superior1);
                    playEffectSvga("supreme.svga");
                    playJackpotWin(bonus, list);
                }
                break;
            case "2":
                greaterCount++;
                if (greaterCount == 1) {
                    watcherScoreBoard.greImage1.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("greater.svga");
                }
                if (greaterCount == 2) {
                    watcherScoreBoard.greImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.greImage2.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("greater.svga");
                }
                if (greaterCount == 3 || bonus > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.greImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.greImage2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.greImage3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bgLayout3.setBackgroundResource(R.mipmap.game_greater1);
                    playEffectSvga("greater.svga");
                    playJackpotWin(bonus, list);
                }
                break;
            case "3":
                grandCount++;
                if (grandCount == 1) {
                    watcherScoreBoard.graImage1.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("grand.svga");
                }
                if (grandCount == 2) {
                    watcherScoreBoard.graImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.graImage2.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("grand.svga");
                }
                if (grandCount == 3 || bonus > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.graImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.graImage2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.graImage3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bgLayout4.setBackgroundResource(R.mipmap.game_grand1);
                    svgaParser = new BaccaratMethod(getApplicationContext());
                    playEffectSvga("grand.svga");
                    playJackpotWin(bonus, list);
                }
                break;
            case "4":
                majorCount++;
                if (majorCount == 1) {
                    watcherScoreBoard.majImage1.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("major.svga");
                }
                if (majorCount == 2) {
                    watcherScoreBoard.majImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.majImage2.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("major.svga");
                }
                if (majorCount == 3 || bonus > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.majImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.majImage2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.majImage3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bgLayout5.setBackgroundResource(R.mipmap.game_major1);
                    svgaParser = new BaccaratMethod(getApplicationContext());
                    playEffectSvga("major.svga");
                    playJackpotWin(bonus, list);
                }
                break;
            case "5":
                minorCount++;
                if (minorCount == 1) {
                    watcherScoreBoard.minImage1.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("minor.svga");
                }
                if (minorCount == 2) {
                    watcherScoreBoard.minImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.minImage2.setBackgroundResource(R.mipmap.with_score);
                    playEffectSvga("minor.svga");
                }
                if (minorCount == 3 || bonus > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.minImage1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.minImage2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.minImage3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bgLayout2.setBackgroundResource(R.mipmap.game_minor1);
                    playEffectSvga("minor.svga");
                    playJackpotWin(bonus, list);
                }
                break;
        }
    }

    /**
     * 结束本轮游戏
     */
    public final void finishRound() {
        // Stops both countdowns, then sets resultShown so applyDrawResults no longer counts cards
        // and sets the adapter flag; cardAdapter must still exist, since onDestroy nulls it.
        stopTimer();
        clearPending();
        if (null != resultTimer) {
            resultTimer.cancel();
            resultTimer = null;
        }
        if (null != pickCountdown) {
            pickCountdown.cancel();
            pickCountdown = null;
        }
        resultShown = true;
        cardAdapter.flag = true;
    }

    public final void showRuleDialog() {
        // Centered dialog with the dim behind it turned off; the rule text from ruleResponse is
        // rendered as HTML and scrolls inside its text view.
        Dialog submitDialog = new Dialog(this, R.style.tDialog);
        Window window = submitDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        submitDialog.setContentView(R.layout.home_dialog);
        submitDialog.findViewById(R.id.closeDialog).setOnClickListener(new DialogDismissClickListener(submitDialog, 0));
        TextView descTV = submitDialog.findViewById(R.id.rule_content);
        descTV.setMovementMethod(ScrollingMovementMethod.getInstance());
        String content = ruleResponse.getData().getDesc();
        descTV.setText(Html.fromHtml(content));
        submitDialog.show();
    }

    /**
     * Only expands a collapsed list: animates from a quarter to half of playerLinear's current
     * height over 500 ms, for example 200 to 400 for a height of 800.
     */
    public final void animatePlayerList() {
        if (isPlayerListCollapsed) {

            ValueAnimator anim = ValueAnimator.ofInt(playerLinear.getHeight() / 4, playerLinear.getHeight() / 2);
            anim.addUpdateListener(new DreamAnimationListener(this, 2));
            anim.setDuration(500);
            anim.start();
            isPlayerListCollapsed = false;
        }
    }


    /**
     * Copies recyclerEnabled into the carousel's scrollEnabled and shows the overlay view only
     * while scrolling is disabled.
     */
    public final void updateRecyclerDisabler() {
        if (recyclerView != null) {
            recyclerView.scrollEnabled = recyclerEnabled;
            if (!recyclerEnabled) recyclerDisabler.setVisibility(View.VISIBLE);
            else recyclerDisabler.setVisibility(View.GONE);
        }
    }

    public final void startPoolUpdates() {
        // Creates the task once, with the five pool limits taken from ruleResponse entries 0 to 4,
        // and runs it at once and then every 500 ms on the Timer's own thread.
        if (poolUpdateTask == null) {
            poolUpdateTask = null;
            poolUpdateTask = new WheelPoolTask(this, ruleResponse.getData().getWheelPoolRspList().get(0).getLimitMoney(),
                    ruleResponse.getData().getWheelPoolRspList().get(1).getLimitMoney(),
                    ruleResponse.getData().getWheelPoolRspList().get(2).getLimitMoney(),
                    ruleResponse.getData().getWheelPoolRspList().get(3).getLimitMoney(),
                    ruleResponse.getData().getWheelPoolRspList().get(4).getLimitMoney());
            poolTimer.schedule(poolUpdateTask, 0, 500);
        }
    }

    /**
     * Reveals every card still face down after a round ends, looking up each position in the list,
     * which must hold an entry for every remaining position up to 14. Type "0" is skipped; any
     * other type marks the card not open, so sendPick will not pick it, and sets its face. For
     * example, remaining [2, 5] with list[2] = "3" and list[5] = "0" turns card 2 into card_grand
     * and leaves card 5.
     */
    public final void applyDrawResults(List list) {
        if (list.isEmpty()) return;
        String category;
        for (int i = 0; i < availablePositions.size(); i++) {
            int target = availablePositions.get(i);
            DrawTypeInfo item = (DrawTypeInfo) list.get(target);
            category = item.getDrawType();
            if (category.equals("0")) continue;
            ((app.misc.ResourceItem) cardAdapter.data.get(target)).setOpen(false);
            cardAdapter.notifyItemChanged(target);
            int imgResId = -1;
            // Types "1" to "4" map to superior, greater, grand and major; every other type, "5"
            // included, falls to the default and gets card_minor.
            switch (category) {
                case "1":
                    imgResId = 0;
                    break;
                case "2":
                    imgResId = 1;
                    break;
                case "3":
                    imgResId = 2;
                    break;
                case "4":
                    imgResId = 3;
                    break;
            }
            int imageResource;
            switch (imgResId) {
                case 0:
                    imageResource = R.mipmap.card_superior;
                    break;
                case 1:
                    imageResource = R.mipmap.card_greater;
                    break;
                case 2:
                    imageResource = R.mipmap.card_grand;
                    break;
                case 3:
                    imageResource = R.mipmap.card_major;
                    break;
                default:
                    imageResource = R.mipmap.card_minor;
            }
            // A failure to set the face is logged and skipped, so the loop goes on with the next
            // position.
            try {
                ((app.misc.ResourceItem) cardAdapter.data.get(target)).setImageResourceId(imageResource);
                cardAdapter.notifyItemChanged(target);
            } catch (Exception e) {
                Log.d("setStringSource", "Fail");
            }
            // Counts revealed cards only while a result is in progress and not yet shown; here at
            // most two marks are lit per category and no jackpot is played.
            if (resultReceived && !resultShown) {
                switch (category) {
                    case "1":
                        supremeCount++;
                        if (supremeCount == 1) {
                            watcherScoreBoard.supImage1.setBackgroundResource(R.mipmap.with_score);

                        }
                        if (supremeCount == 2) {
                            watcherScoreBoard.supImage1.setBackgroundResource(R.mipmap.with_score);
                            watcherScoreBoard.supImage2.setBackgroundResource(R.mipmap.with_score);

                        }
                        break;
                    case "2":
                        greaterCount++;
                        if (greaterCount == 1) {
                            watcherScoreBoard.greImage1.setBackgroundResource(R.mipmap.with_score);

                        }
                        if (greaterCount == 2) {
                            watcherScoreBoard.greImage1.setBackgroundResource(R.mipmap.with_score);
                            watcherScoreBoard.greImage2.setBackgroundResource(R.mipmap.with_score);

                        }
                        break;
                    case "3":
                        grandCount++;
                        if (grandCount == 1) {
                            watcherScoreBoard.graImage1.setBackgroundResource(R.mipmap.with_score);

                        }
                        if (grandCount == 2) {
                            watcherScoreBoard.graImage1.setBackgroundResource(R.mipmap.with_score);
                            watcherScoreBoard.graImage2.setBackgroundResource(R.mipmap.with_score);

                        }
                        break;
                    case "4":
                        majorCount++;
                        if (majorCount == 1) {
                            watcherScoreBoard.majImage1.setBackgroundResource(R.mipmap.with_score);

                        }
                        if (majorCount == 2) {
                            watcherScoreBoard.majImage1.setBackgroundResource(R.mipmap.with_score);
                            watcherScoreBoard.majImage2.setBackgroundResource(R.mipmap.with_score);

                        }
                        break;
                    case "5":
                        minorCount++;
                        if (minorCount == 1) {
                            watcherScoreBoard.minImage1.setBackgroundResource(R.mipmap.with_score);

                        }
                        if (minorCount == 2) {
                            watcherScoreBoard.minImage1.setBackgroundResource(R.mipmap.with_score);
                            watcherScoreBoard.minImage2.setBackgroundResource(R.mipmap.with_score);

                        }
                        break;
                }
            }
        }
    }


    public final void stopTimer() {
        // Cancels pickCountdown only while timerActive is set, and clears that flag so a second
        // call does nothing.
        if (timerActive) {
            timerActive = false;
            if (pickCountdown != null) pickCountdown.cancel();
        }
    }


    public final void resetGame() {
        if (isFinishing()) return;
        // Starts a fresh round: all 15 positions face down again, timers and jackpot views hidden,
        // a new card list from CardFactory, and flags, counters and scoreboard cleared.
        availablePositions = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14));
        for (int i = 0; i < availablePositions.size() - 1; i++) {
            ((app.misc.ResourceItem) cardAdapter.data.get(i)).setOpen(false);
            cardAdapter.notifyItemChanged(i);
        }
        timeUnknownLayout.setVisibility(View.INVISIBLE);
        timer15sec.setVisibility(View.INVISIBLE);
        timerCount.setVisibility(View.INVISIBLE);
        seconds_timer.setVisibility(View.INVISIBLE);
        cardList = new CardFactory(5).cards;
        cardAdapter.setData(cardList);
        jackpot.setVisibility(View.INVISIBLE);
        lotteryMoney.setVisibility(View.INVISIBLE);
        lotteryMoneySign.setVisibility(View.INVISIBLE);
        jackpot_coin.setVisibility(View.INVISIBLE);
        marquee.setVisibility(View.INVISIBLE);
        selected_char.setVisibility(View.GONE);
        select1.setVisibility(View.VISIBLE);
        comfirm_choose.setVisibility(View.GONE);
        recyclerView.setClickable(false);
        waitingForResult = false;
        resultShown = false;
        recyclerEnabled = false;
        supremeCount = 0;
        greaterCount = 0;
        grandCount = 0;
        majorCount = 0;
        minorCount = 0;
        watcherScoreBoard.resetBoard();
        tab_top_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initData() {
        // Plays main_bgm.mp3 on a loop: if no track is set a player is created, and if another
        // track is set its player is released and replaced.
        bgmPlayer = new BgMusicPlayer(this);
        String track = bgmPlayer.currentTrack;
        if (track == null) {
            bgmPlayer.mediaPlayer = bgmPlayer.createPlayer();
            bgmPlayer.currentTrack = "main_bgm.mp3";
        } else if (!track.equals("main_bgm.mp3")) {
            MediaPlayer oldPlayer = bgmPlayer.mediaPlayer;
            if (oldPlayer != null) {
                oldPlayer.release();
            }
            bgmPlayer.mediaPlayer = bgmPlayer.createPlayer();
            bgmPlayer.currentTrack = "main_bgm.mp3";
        }
        MediaPlayer player = bgmPlayer.mediaPlayer;
        if (player == null) {
            Log.e("Bg_Music", "playBackgroundMusic: background media player is null");
        } else {
            // Stopped before prepare so prepare runs from a stopped state; an error in prepare,
            // seek or start is caught and only logged, leaving the screen without music.
            player.stop();
            bgmPlayer.mediaPlayer.setLooping(true);
            try {
                bgmPlayer.mediaPlayer.prepare();
                bgmPlayer.mediaPlayer.seekTo(0);
                bgmPlayer.mediaPlayer.start();
                bgmPlayer.paused = false;
            } catch (Exception e) {
                Log.e("Bg_Music", "playBackgroundMusic: error state");
            }
        }
        // Loads the card-turn, win and coin-drop samples; the ids are what later play() calls
        // pass.
        soundPool = new SoundPool.Builder().build();
        cardTurnSoundId = soundPool.load(this, R.raw.card_turn, 1);
        majorSoundId = soundPool.load(this, R.raw.major, 1);
        coinDropSoundId = soundPool.load(this, R.raw.coin_drop, 1);

        groupId = MyApplication.initModel.getData().getLive_config().getWheel_pool_group_id();
        if (groupManager == null) groupManager = new GroupManager();
        // Joins the game's chat group; GroupJoinCallback receives the outcome.
        groupManager.joinGroup(groupId, new GroupJoinCallback(this));
        centerLayoutManager = new CenterLayoutManager();
        recyclerView.setLayoutManager(centerLayoutManager);
        // The snap helper stops the carousel with a card centered and also handles its flings.
        snapHelper = new LinearSnapHelper();
        new ListenerHelper(this, 1);
        // The first card list; resetGame replaces it with a new CardFactory list each round.
        cardList = new CardFactory(5).cards;
        cardAdapter = new LotteryMenuAdapter(this, cardList, this);
        recyclerView.setAdapter(cardAdapter);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setOnFlingListener(snapHelper);
        // The play area and carousel stay hidden while the welcome animation and its 5-second
        // countdown (mode 0) run.
        tab_top_bg.setVisibility(View.INVISIBLE);
        Collections.shuffle(pendingList);
        playLinear.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        svgaParser = new BaccaratMethod(this);
        svgaParser.playSvga("welcome_dj.svga", new LotteryImageSetter(this, 3));
        welcomeCountdown = new LotteryPhaseTimer(this, welcomeDurationMs, 0).start();
        // Click handlers are told apart by index: 0 about, 1 game list, 2 confirm, 3 exit, 4
        // select1 and 5 collapse.
        aboutBtn.setOnClickListener(new DreamLotteryClickListener(this, 0));
        gameListButton.setOnClickListener(new DreamLotteryClickListener(this, 1));

        comfirm_choose.setOnClickListener(new DreamLotteryClickListener(this, 2));
        ((LotteryPresenter) presenter).setListener(eventListener);
        ((LotteryPresenter) presenter).loadData();
        exitBtn.setOnClickListener(new DreamLotteryClickListener(this, 3));

        select1.setOnClickListener(new DreamLotteryClickListener(this, 4));
        collapseBtn.setOnClickListener(new DreamLotteryClickListener(this, 5));

        playerRecyclerview.setOnTouchListener(new TouchListener(0, this));
    }

    public final void onJoinResult(BaseResponse response) {
        // Code 0 means the join worked: the user becomes a player, the pick phase starts, and the
        // welcome countdown is cancelled so it cannot finish later.
        if (response.getCode() == 0) {
            isPlaying = true;
            if (null != playerAdapter) playerAdapter.codeMode = false;
            startPicking();
            // the welcome countdown that initData started
            welcomeCountdown.cancel();
        } else {
            // On failure the server message is shown and the about and game list buttons are given
            // handlers 6 and 7 in place of 0 and 1.
            isPlaying = false;
            unusedFlag2 = false;
            ToastUtils.show(response.getMsg());
            recyclerView.setClickable(false);
            aboutBtn.setOnClickListener(new DreamLotteryClickListener(this, 6));
            gameListButton.setOnClickListener(new DreamLotteryClickListener(this, 7));
        }
    }

    /**
     * Sets a card's face from its type in two steps: "1" to "4" give superior, greater, grand and
     * major, and anything else gives minor. Any counter already at 3 ends the round. While a pick
     * is pending, or for a spectator, it then flips the card at selectedPosition.
     */
    public final void onCardDrawn(String type, ResourceItem cardItem) {
        if (isPlaying) comfirm_choose.setClickable(false);
        String cardName;
        switch (type) {
            case "1":
                cardName = "card_superior";
                break;
            case "2":
                cardName = "card_greater";
                break;
            case "3":
                cardName = "card_grand";
                break;
            case "4":
                cardName = "card_major";
                break;
            default:
                cardName = "card_minor";
                break;
        }
        switch (cardName) {
            case "card_superior":
                cardItem.setImageResourceId(R.mipmap.card_superior);
                break;
            case "card_greater":
                cardItem.setImageResourceId(R.mipmap.card_greater);
                break;
            case "card_grand":
                cardItem.setImageResourceId(R.mipmap.card_grand);
                break;
            case "card_major":
                cardItem.setImageResourceId(R.mipmap.card_major);
                break;
            default:
                cardItem.setImageResourceId(R.mipmap.card_minor);
        }
        // Only one finishRound call is made even if several counters are at 3, because the checks
        // form an else-if chain.
        if (supremeCount == 3) {
            finishRound();
        } else if (greaterCount == 3) {
            finishRound();
        } else if (grandCount == 3) {
            finishRound();
        } else if (majorCount == 3) {
            finishRound();
        } else if (minorCount == 3) {
            finishRound();
        }
        if (pendingSelect || !isPlaying) {
            if (selectedPosition != -1) {
                // A player's card flips at once; a spectator's waits for the carousel's next
                // layout, after the scroll has moved.
                if (isPlaying) {
                    flipCard(type);
                } else
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ShowCardViewListener(this, type));
            }
            pendingSelect = false;
        }
    }

    public final void clearPending() {
    }


    public final void onPlayersLoaded(MemberListResponse response) {
        // The response is stored whatever its code, so the players dialog lists it even when
        // loading failed.
        playerListResponse = response;
        if (response.getCode() == 0) {
            // An existing adapter only gets the new data; the first time, a vertical layout
            // manager and a new adapter are set up and live display is turned on.
            if (playerAdapter != null) playerAdapter.setData(response.getData());
            else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                playerRecyclerview.setLayoutManager(layoutManager);
                if (playerAdapter == null) {
                    playerAdapter = new LotteryAdapter(this, response.getData(), this);
                    playerRecyclerview.setAdapter(playerAdapter);
                } else {
                    playerAdapter.setData(response.getData());
                    playerAdapter.setShowLive2(false);
                }
                playerAdapter.setShowLive2(true);
            }
        }
    }

    public final void sendPick() {

        // With select1 hidden, the pick is marked pending so onCardDrawn flips the card.
        if (select1.getVisibility() == View.GONE) {
            pendingSelect = Boolean.TRUE;
        }
        // Only a card that is still open is sent; its position goes out as a decimal string, for
        // example 7 becomes "7".
        boolean isOpen = ((app.misc.ResourceItem) cardAdapter.data.get(selectedPosition)).isOpen();
        if (selectedPosition != -1 && isOpen) {
            String str = selectedPosition + "";
            groupMessage.setPosition(str);
            ((LotteryPresenter) presenter).pickCard(groupMessage);
        }
    }

    public final void showExitDialog() {
        // While a round is on for this user a confirm dialog opens with 0.7 dim, and its continue
        // and give-up buttons are handled by modes 0 and 1; otherwise the presenter leaves the
        // game at once.
        if (isPlaying || unusedFlag2) {
            View exitView = LayoutInflater.from(this).inflate(R.layout.dream_dialog_exit, null);
            DialogBuilder builder = new DialogBuilder(this);
            builder.setView(exitView);
            builder.setDefaults();
            builder.setDimAmount(0.7f);
            PopupHelper menuPopupHelper = builder.build();
            menuPopupHelper.show(layout, Gravity.CENTER);
            exitView.findViewById(R.id.exitContinue).setOnClickListener(new PlayerViewToggleListener(this, menuPopupHelper, 0));
            exitView.findViewById(R.id.exitGiveUp).setOnClickListener(new PlayerViewToggleListener(this, menuPopupHelper, 1));
        } else ((LotteryPresenter) presenter).leaveGame();
    }

    @Override
    public final void initPresenter() {
        // The main presenter drives the game, and a second presenter is kept in extraPresenter.
        initInjector();
        presenter = new LotteryPresenter();
        extraPresenter = new UpdatePresenter();
    }

    /**
     * Plays the turn sound and rotates the selected card's item_image_back view on Y from 0 to
     * -405 and back to -360 degrees over 1000 ms, a full turn with a 45-degree overshoot.
     * LotteryAnimEndListener receives both views, the type and the stored draw types. If the
     * card's view is not laid out, nothing flips and the position stays in availablePositions.
     */
    public final void flipCard(String flipposition) {
        soundPool.play(cardTurnSoundId, 1.0f, 1.0f, 0, 0, 1.0f);

        List<DrawTypeInfo> turn2 = drawResult.getData().getPositionDrawTypeSort();
        LogUtils.d("randomNumber==", "正在翻牌位置" + selectedPosition + "/n/n/n");
        View cardView = centerLayoutManager.findViewByPosition(selectedPosition);
        if (!(null == cardView)) {
            LogUtils.d("cardPosition===", "翻牌viewCard");
            View front = cardView.findViewById(R.id.item_image_back);
            View back = cardView.findViewById(R.id.item_image);
            // The cast to Integer picks remove(Object), which removes the position by value; for
            // example, in [5, 3, 9] selecting 3 leaves [5, 9], where remove(int) would instead
            // take index 3.
            if (availablePositions.contains(selectedPosition))
                availablePositions.remove((Integer) selectedPosition);
            ObjectAnimator animator;
            animator = ObjectAnimator.ofFloat(front, "rotationY", 0f, -405f, -360f);
            animator.addListener(new LotteryAnimEndListener(this, front, back, flipposition, turn2, animator));
            animator.setDuration(1000);
            animator.start();
        }
    }

}
