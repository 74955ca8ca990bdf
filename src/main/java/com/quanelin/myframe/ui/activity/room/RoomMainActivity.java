/*
 * Runs the live-room screen: a vertical pager of rooms in which the visible page gets its views
 * bound, its encrypted stream decrypted and played through a VideoPlayer, and its IM group joined.
 * Presenter answers come back through the view callbacks: showList handles the room data,
 * onMetadataReceived adds more rooms, and showZhubo and showTips handle host cards and reports.
 * Main-thread EventBus events deliver IM messages, room switches, guard requests and report
 * requests. State is shared through RoomHolder.current, the static dialog and layout-manager
 * fields, and the view fields that initRoomView binds. Switching rooms runs releaseRoom before
 * initRoomView, because initRoomView rebuilds only the overlay views that releaseRoom has set to
 * null.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.fanwe.library.view.CircleImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.HostCarteResponse;
import com.quanelin.myframe.bean.parme.RoomIdParam;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;
import com.quanelin.myframe.ui.widget.room.MarqueeTextView;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.quanelin.myframe.view.SlideButton;

import fdjskt.lmxeye.rnwaqr.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import app.model.BetOrderRequest;
import app.model.ItemIdRequest;
import app.model.RoomRef;

import app.ui.callback.BaseMvpActivity;

import app.player.PlaybackListener;
import app.player.PlayerHost;

import app.lottery2.BaijialeBetDialog;
import app.lottery2.CreateLotteryDialog;
import app.lottery2.LotteryRoomDialog;
import app.lottery2.LotteryWebViewDialog;
import app.lottery2.MarkSixLotteryDialog;
import app.lottery2.RoomCountdownTimer;

import app.room.gift.BackgroundTask;
import roomview.LotteryTask;
import app.room.gift.NobleCarPlayView;
import app.room.gift.RoomGuardView;
import app.room.gift.RoomPopMsgLayout;
import roomview.RefreshTask;
import app.room.gift.RoomBulletinView;
import roomview.RoomGiftGifView;
import app.room.gift.RoomGiftPlayLayout;
import app.room.gift.RoomLotteryLayout;
import app.room.gift.RoomMessageView;
import roomview.StatusTask;
import roomview.ViewerTask;

import app.util.GsonHolder;
import json.JsonConverter;

import playback.ConstantSupplier;
import playback.LoadControlConfig;
import com.google.android.exoplayer2.MediaItem;
import playback.MediaItemBuilder;
import playback.PlayerBuilder;
import playback.VideoPlayer;

import app.stream.StreamListener;

import app.ui.click.ClickDispatcher;
import app.ui.click.PopupTouchListener;

import app.user.UserManager;

import media.BufferAllocator;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import media.TrackSelectorFactory;

import app.room.listeners.ActionClickListener;
import app.room.listeners.PaidLiveTimerTask;
import app.room.listeners.LoginSuccessListener;
import roomui.RoomClickAction;
import app.room.listeners.RoomDismissListener;
import roomui.RoomDrawerListener;
import roomui.RoomPageListener;
import app.room.listeners.RoomMainRunnable;
import app.room.listeners.RoomTabAdapter;

import app.view2.DetailView;
import app.view2.SearchView;

import app.model6.AppInfo;
import app.model6.BankCardResponse;
import model.GameUrlResponse;
import app.model6.ItemListResponse3;
import app.model6.LiveRoom;
import app.model6.MemberInfo2;
import app.model6.MemberResponse;
import app.model6.OrderListResponse;
import app.model6.RecordsResponse;
import model.ReportResponse;
import app.model6.TitleItem;

import org.greenrobot.eventbus.Subscribe;

import image.ImageLoader;

import app.model7.BetResultResponse;
import app.model7.GameDataResponse;
import app.model7.H5Plugin;
import app.model7.IssueDataResponse;
import app.model7.TaskListResponse;
import app.model7.LotteryIssueResponse;
import app.model7.LotteryMethodResponse;
import app.model7.RoomTimeBean;
import app.model7.MountListResponse;
import app.model7.RoomInfo;
import app.model7.TitleCategory;
import app.model7.TitleListResponse;
import app.model7.UserDataResponse;

import app.core2.RoomHolder;
import core.TimeUtils;

import app.model8.VoteMessage;
import app.model8.BetInfo;
import app.model8.BetRecord;
import app.model8.NobleCarMessage;
import app.model8.GiftMessage;
import message.GiftSendMessage;
import app.model8.ChatMessage;
import app.model8.ActivityMessage;
import app.model8.DataMessage;
import app.model8.VoteMessage2;

import host.RoomHost;

import app.model4.MessageResponse;
import event.OpenGuardEvent;
import event.ReportEvent;
import event.SwitchRoomEvent;

import com.quanelin.im.GroupJoiner;
import im.LiveFeeMessage;

import app.util.throttle.Throttler;

import app.presenter2.RequestPresenter;
import app.presenter2.RoomDataPresenter;

import app.detail.presenter.DetailPresenter;

import app.update.UpdatePresenter;

import app.widget.ConfirmDialogBuilder;

import app.room.lottery.RoomListAdapter;

import tabs.TabMediator;
import tabs.TabMediatorBuilder;

import app.core.MessageHandler;
import app.core.PrefsHelper;

import anim.AnimUtil;
import logging.LogUtils;

import app.betting.ui.CommonDialog;
import app.betting.ui.SlideDirection;

import callback.DialogListener;

import androidx.appcompat.app.AlertDialog;

import app.ui.action.DeferredAction;

import handler.SafeHandler;

import app.crash.TaggedRunnable;

import app.text.LineJoiner;

import audio.EffectInfo;

import app.toast.ToastUtils;

public class RoomMainActivity extends BaseMvpActivity implements DetailView, StreamListener, SearchView, PlayerHost, RoomHost {
    /**
     * These five fields are static, so every instance of the activity shares them and they outlive
     * it. showBannerPopup and showLotteryDialog overwrite theirs on each call, showNoticeDialog
     * creates its dialog once and reuses it, and initData sets viewPagerLayoutManager, which
     * initRoomView reads to find the visible page.
     */
    public static MarkSixLotteryDialog bannerPopup;
    public static ViewPagerLayoutManager viewPagerLayoutManager;
    public static LotteryRoomDialog lotteryDialog;
    public static ClearScreenLayout clearScreenLayout;
    public static LotteryWebViewDialog noticeDialog;
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.roomDrawalLayout)
    public DrawerLayout roomDrawalLayout;
    @BindView(R.id.tablayout)
    TabLayoutScroll tablayout;
    @BindView(R.id.view_pager2)
    ViewPager2 view_pager2;
    public ImageView turntableLotteryIcon;
    public TextView sendMsgText;
    public GroupJoiner imService;
    public ImageView plugInIcon;
    public FrameLayout giftBulletinContainer;
    public ViewerTask viewerTask;
    public FrameLayout popMsgContainer;
    public PlaybackListener playerListener;
    public FrameLayout rankingContainer;
    public RefreshTask refreshTask;
    public RoomBulletinView winBulletinView;
    public TextView downSpeedText;
    public RoomBulletinView joinBulletinView;
    public LinearLayout roomLottyLayout;
    /**
     * Mirrors the "ifopen" preference that initRoomView reads into the slide button; while it is
     * true, join messages (case 107) still update the viewer count but no noble car animation is
     * queued.
     */
    public boolean liveOpened;
    public RelativeLayout closeRoomView;
    /**
     * The last configuration passed to onConfigurationChanged; initRoomView applies it again to
     * the views of a newly bound page, so a room switch keeps the current orientation layout.
     */
    public Configuration newConfig;
    public RoomMessageView messageListView;
    public TextView guardNumText;
    public RoomBulletinView luxuryBulletinView;
    public RoomGuardView openCountdown;
    public RequestPresenter requestPresenter;
    /**
     * Taken from the first H5 plugin in showList whenever the room is live.
     */
    public int betBeginSec;
    public FrameLayout caipiaoWinContainer;
    public ImageView lotteryIcon;
    public List dataList;
    public TextView turntableLottyNameText;
    public LinearLayout msgContainer;
    public FrameLayout joinInContainer;
    /**
     * A five-thread pool created in initData; initRoomView schedules a RoomMainRunnable on it one
     * second after each page bind, so that runnable runs off the main thread.
     */
    public ScheduledExecutorService scheduler;
    public RelativeLayout roomContentView;
    public StyledPlayerView videoView;
    public RoomGiftPlayLayout giftPlayLayout;
    public NobleCarPlayView carView;
    public LotteryTask lotteryTask;
    public FrameLayout guardContainer;
    public FrameLayout giftGifContainer;
    public LinearLayout moreRoomLayout;
    public LinearLayout turntableLottyLayout;
    public RoomListAdapter roomAdapter;
    public TextView viewerNumberText;
    public TabMediator tabManager;
    public PaidLiveTimerTask payPreviewTask;
    public LinearLayout ticketLayout;
    public ImageView followIcon;
    public RoomTabAdapter pagerAdapter;
    public TextView lottyTimeText;
    public CreateLotteryDialog openLotteryDialog;
    public FrameLayout openLotteryContainer;
    public TextView zuoqiLottyNameText;
    public BetOrderRequest countdownHelper;
    public ImageView zuoqiLottyIcon;
    public RelativeLayout zhishiLayout;
    public ImageView headImage;
    public TextView ticketText;
    public OpenGuardDialog openGuardDialog;
    public TextView videoTitleText;
    public LinearLayout guardLayout;
    public SlideButton liveSlideButton;
    public ImageView gameIcon;
    public LinearLayout liveLottyLayout;
    public RelativeLayout videoRelativeLayout;
    /**
     * Created by initPlayer and cleared by releasePlayer; stopPlayback dereferences it without a
     * null check, so callers of stopPlayback need a player to exist.
     */
    public VideoPlayer exoPlayer;
    public ImageView giftIcon;
    public GifImageView bufferingGif;
    public StatusTask statusTask;
    public DetailPresenter rankPresenter;
    public FrameLayout giftContainer;
    /** The send-gift panel that an own win message in the chat opens (MessageClickListener). */
    public app.room.gift.RoomSendGiftView winView;
    public RoomLotteryLayout lotteryLayout;
    public JsonConverter jsonConverter;
    public LinearLayout viewerGeneratorLayout;
    /**
     * At most one countdown is kept: startCountDown, releaseRoom and onDestroy cancel the previous
     * one before clearing or replacing it.
     */
    public RoomCountdownTimer countDownTimer;
    public MarqueeTextView marqueeText;
    public LinearLayout depositLayout;
    /**
     * startCountDown cancels and clears this timer before it starts a new countdown.
     */
    public Timer payTimer;
    public RoomPopMsgLayout popMsgView;
    public ItemIdRequest itemRequest;
    public FrameLayout finishContainer;
    public TextView followText;
    /**
     * Filled in showUserInfo when the first lottery belongs to platform 9; it becomes the ranking
     * request.
     */
    public ItemIdRequest wheelLotteryModel;
    public FrameLayout liveGiftPlayContainer;
    public LinearLayout zuoqiLottyLayout;
    public BaijialeBetDialog roomPopupDialog;
    public RoomGiftGifView giftGifView;
    public FrameLayout carsContainer;
    public ImageView roomGuardIcon;
    /**
     * Second precision only, which is the form of wheelPoolMarkTimeout that showList compares.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * The last successful room answer from showList; onResume, the live-fee message and the join
     * message read or write its data. Until the first answer it holds an empty response.
     */
    public UserDataResponse roomInfo = new UserDataResponse();
    /**
     * Index of the visible room in roomList, first read from the intent extra "pos";
     * finishOrNextRoom moves to currentPosition + 1.
     */
    public int currentPosition = 0;
    public int pageNo = 1;
    public int category = 0;
    public int viewerStatus = 1;
    public int lastPos = 0;
    /**
     * One list reused for every draw result passed to lotteryLayout.showRecommend; each branch
     * that fills it clears it first, so draws never mix.
     */
    public final ArrayList lotteryNumbers = new ArrayList<>();
    public LiveRoom roomBean;
    public AlertDialog zhuboCardDialog;
    public AlertDialog wheelDialog;
    public AlertDialog exposeDialog;
    public AlertDialog luckyDialog;
    /**
     * A single RoomRef that loadRoomInfo reuses and updates with the current room id before every
     * load.
     */
    public final RoomRef roomRequest;
    /**
     * Highest ticket count seen so far; gift and vote messages can only raise it, and showList
     * resets it from the room data.
     */
    public double voteNumber;
    public int downloadSpeed;
    /**
     * Runs the paid-preview task from schedulePayPreview; onDestroy cancels it and sets it to
     * null.
     */
    public Timer scheduledTimer;
    /**
     * Draw codes kept for plugin id 2001 between an act-4 result and the next act-1 countdown
     * message, which shows them.
     */
    public List lotteryCodes;
    public BetRecord lotteryResult;
    public MessageHandler delayedTask;
    /** The message input dialog; closing it disposes it. */
    public app.util.KeyboardHidingDialog rankingSubscriber;
    /**
     * Set in showList from MyApplication.isSpecialErrorCode applied to the first plugin id.
     */
    public Boolean isPayRequired;
    /**
     * The rooms the pager scrolls through: initially the intent extra "records", then extended
     * with new rooms by onMetadataReceived.
     */
    public List roomList;
    /**
     * One throttle shared by the luxury-gift message (5000 ms), the lucky-draw message (5000 ms)
     * and finishOrNextRoom (500 ms), so calls from one path count against the others.
     */
    private final Throttler guardVerifyThrottle;
    /** Click throttles used by the room's click dispatchers (room buttons, chat bet messages). */
    public final Throttler throttle = new Throttler();
    public final Throttler clickGuard = new Throttler();
    /** Views and request that the room's click dispatcher creates and keeps on the activity. */
    public app.room.gift.GiftPanel countDownHelper;
    public app.room.gift.RoomRankingView viewerHelper;
    public app.room.gift.RoomSendMsgView giftAnimator;
    public ItemIdRequest lotteryModel;
    public int downSeconds;
    /**
     * tabItems holds the TitleCategory answers and tabTitles their titles in the same order;
     * showAddress rebuilds both together.
     */
    public final ArrayList tabTitles;
    public final ArrayList tabItems;
    public BankCardResponse videoListBean;
    public ConfirmDialogBuilder openStateHelper;
    /**
     * Empty until initData reads the logged-in user; the host-card message (case 20) is ignored
     * while it is empty.
     */
    public String myUserId;
    /**
     * vipLevel and totalAccount are read from UserManager in initData and again in showList, where
     * they choose between the animated and the static plugin icons.
     */
    public int vipLevel;
    public double totalAccount;
    /**
     * The platform id of the first lottery in showUserInfo; showBanner opens the notice dialog
     * only when it is 9.
     */
    public int platformId;
    /**
     * While TRUE, schedulePayPreview returns without scheduling anything; initPlayer sets it back
     * to FALSE when openStateHelper exists.
     */
    public Boolean isPaying;
    /**
     * A single dispatcher that initRoomView sets on each clickable view of the room page; the
     * selector 13 is passed to ClickDispatcher as it stands.
     */
    public final ClickDispatcher roomClickListener;

    /**
     * Sets defaults before onCreate runs. The Boolean flags start as Boolean.FALSE, not null,
     * because `if (isPaying)` unboxes the value and would throw on null.
     */
    public RoomMainActivity() {
        new BetRecord();
        roomBean = new LiveRoom();
        zhuboCardDialog = null;
        wheelDialog = null;
        exposeDialog = null;
        luckyDialog = null;
        roomRequest = new RoomRef();
        voteNumber = 0.0;
        downloadSpeed = 0;
        scheduledTimer = new Timer();
        lotteryCodes = null;
        lotteryResult = null;
        delayedTask = new MessageHandler(6, this);
        isPayRequired = Boolean.FALSE;
        roomList = new ArrayList<>();
        guardVerifyThrottle = new Throttler();
        downSeconds = 0;
        tabTitles = new ArrayList<>();
        tabItems = new ArrayList<>();
        videoListBean = new BankCardResponse();
        openStateHelper = null;
        myUserId = "";
        vipLevel = 0;
        totalAccount = 0.0;
        platformId = 0;
        isPaying = Boolean.FALSE;
        roomClickListener = new ClickDispatcher(13, this);
    }

    /**
     * Opens the room's report dialog (exposeDialog); confirming it reports this room through the
     * ReportEvent handler, and showTips closes the dialog once the report went through.
     */
    public static void showExposeDialog(RoomMainActivity activity) {
        // The dialog is built only once and then reused; showTips sets it to null after a
        // successful report, so the next report builds a new one.
        if (activity.exposeDialog == null) {
            activity.exposeDialog = new AlertDialog.Builder(activity)
                    .setMessage("举报该直播间？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("举报", (dialog, which) -> activity.eventBusAction(new ReportEvent(activity.roomBean.getId())))
                    .create();
        }
        activity.exposeDialog.show();
    }

    /** Reloads the room data, so the room's buttons follow the balance and vip level just read. */
    public final void refreshView() {
        loadRoomInfo();
    }

    /**
     * Each call creates a new RoomDataPresenter attached to this activity as its view. The room id
     * comes from RoomHolder.current, which must be non-null here; showList sets it, while
     * releaseRoom and onDestroy clear it.
     */
    public static void requestHostCard(RoomMainActivity activity) {
        RoomDataPresenter roomPresenter = new RoomDataPresenter();
        roomPresenter.attachView(activity);
        roomPresenter.getHostCard(new RoomIdParam(RoomHolder.current.getRoom_id()));
        Log.d("HOSTCarte", "onClick: " + RoomHolder.current.getRoom_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MessageResponse event) throws Exception {
        System.gc();
        if (isFinishing()) {
            return;
        }
        if (messageListView == null) {
            return;
        }
        RoomInfo currentRoom = RoomHolder.current;
        if (currentRoom == null) {
            return;
        }
        String groupId = currentRoom.getGroup_id();
        String conversationPeer = event.msg.getConversationtPeer();
        int type = event.msg.getType();
        switch (type) {
            case 0: {
                // Chat line: a sender with a non-empty agent must match MyApplication.agentId,
                // while a sender with an empty agent always passes.
                if (!groupId.equals(conversationPeer)) {
                    return;
                }
                if (!TextUtils.isEmpty(event.msg.getSender().getAgent())
                        && !event.msg.getSender().getAgent().equals(MyApplication.agentId)) {
                    return;
                }
                messageListView.addMessage(event.msg);
                break;
            }
            case 1: {
                if (!groupId.equals(conversationPeer)) {
                    return;
                }
                // A gift from a sender whose is_special is 1 is dropped only when that sender has
                // a non-empty agent different from MyApplication.agentId; other gifts from other
                // agents are still shown.
                GiftSendMessage msg = (GiftSendMessage) event.msg;
                if (msg.getSender().getIs_special() == 1
                        && !TextUtils.isEmpty(event.msg.getSender().getAgent())
                        && !event.msg.getSender().getAgent().equals(MyApplication.agentId)) {
                    return;
                }
                messageListView.addMessage(event.msg);
                RoomGiftPlayLayout playLayout = giftPlayLayout;
                if (msg.canPlay()) {
                    // Gifts already marked taken are pruned before the new one is appended, so
                    // pendingGifts holds only gifts that are still waiting.
                    Iterator iterator = playLayout.pendingGifts.iterator();
                    while (iterator.hasNext()) {
                        if (((GiftSendMessage) iterator.next()).isTaked()) {
                            iterator.remove();
                        }
                    }
                    playLayout.pendingGifts.add(msg);
                    SafeHandler playHandler = playLayout.playHandler;
                    // The running flag is read while holding playHandler's monitor. When it is
                    // false, a TaggedRunnable is posted 200 ms later to play the queue; when it is
                    // true, nothing new is posted and the gift waits in pendingGifts.
                    boolean running;
                    synchronized (playHandler) {
                        running = playHandler.running;
                    }
                    if (!running) {
                        playLayout.playHandler.postDelayed(new TaggedRunnable(26, playLayout), 200L);
                    }
                }
                if (msg.isGif() || msg.isAnimatior()) {
                    giftGifView.enqueue(msg);
                }
                // Keeps the maximum: with voteNumber at 100, a gift carrying 120 sets it to 120
                // and shows "120.0"; a later 110 leaves it at 120.
                if (msg.getVote_number() > voteNumber) {
                    voteNumber = msg.getVote_number();
                }
                ticketText.setText(Double.toString(voteNumber));
                break;
            }
            case 2: {
                if (!groupId.equals(conversationPeer)) {
                    return;
                }
                VoteMessage msg = (VoteMessage) event.msg;
                // The pop-message view is created on the first vote message and attached to
                // popMsgContainer; later messages go to the same view.
                if (popMsgView == null) {
                    popMsgView = new RoomPopMsgLayout(this);
                    popMsgContainer.addView(popMsgView);
                }
                popMsgView.enqueue(msg);
                messageListView.addMessage(event.msg);
                if (msg.getVote_number() > voteNumber) {
                    voteNumber = msg.getVote_number();
                }
                ticketText.setText(Double.toString(voteNumber));
                break;
            }
            case 7: {
                // Room-closed message: timers stop, the pager moves to the next room or the
                // activity finishes, playback stops, and an open wheel dialog is dismissed and
                // cleared.
                cancelTimers();
                finishOrNextRoom();
                stopPlayback();
                if (wheelDialog != null) {
                    wheelDialog.dismiss();
                    wheelDialog = null;
                }
                break;
            }
            case 20: {
                // Only a card addressed to the current user (user_id equal to myUserId) opens the
                // host-card dialog. The dialog is built once; while zhuboCardDialog stays
                // non-null, later cards do not open another one.
                if (!TextUtils.isEmpty(myUserId) && myUserId.equals(event.msg.getUser_id())) {
                    ChatMessage msg = event.msg;
                    if (zhuboCardDialog == null) {
                        zhuboCardDialog = new AlertDialog.Builder(this).create();
                        zhuboCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_room_zhubo_card, null);
                        zhuboCardDialog.setCancelable(false);
                        zhuboCardDialog.setView(dialogView);
                        zhuboCardDialog.show();
                        CircleImageView hostImage = dialogView.findViewById(R.id.img_user_zhubo);
                        TextView liveWechatAccount = dialogView.findViewById(R.id.tv_live_wechat_account);
                        RelativeLayout liveWechatCardDelete = dialogView.findViewById(R.id.rl_live_wechat_card_delete);
                        TextView wechatCopyButton = dialogView.findViewById(R.id.tv_live_wechat_copy);
                        ImageLoader.loadWithPlaceholder(this, msg.getSender().getHead_img(), hostImage, 0, null);
                        liveWechatAccount.setText(msg.getText());
                        liveWechatCardDelete.setOnClickListener(new RoomClickAction(this, 2));
                        wechatCopyButton.setOnClickListener(new ActionClickListener(1, this, msg));
                    }
                }
                break;
            }
            case 40: {
                if (!groupId.equals(conversationPeer)) {
                    return;
                }
                LiveFeeMessage msg = (LiveFeeMessage) event.msg;
                // The new live fee is written into roomInfo before schedulePayPreview, which does
                // nothing while isPaying is TRUE.
                roomInfo.getData().setLive_fee(msg.getLive_fee());
                schedulePayPreview();
                break;
            }
            case 101: {
                RoomInfo info = RoomHolder.current;
                // Activity messages need a current room with at least one H5 plugin; act 4 (draw
                // result), act 2 (chat line) and act 1 (countdown) are handled, and any other act
                // is ignored.
                if (info == null || info.getH5Plugins().size() == 0) {
                    return;
                }
                ActivityMessage msg = (ActivityMessage) event.msg;
                if (msg.getAct() == 4) {
                    // Only a result for the room's first plugin is used; the remainder of the
                    // plugin id modulo 5 picks the code layout.
                    if (RoomHolder.current.getH5Plugins().get(0).getId() == msg.getData().getId()) {
                        lotteryResult = msg.getData();
                        LogUtils.d("开奖号码===", lotteryResult.getLotteryIssue() + "--" + lotteryResult.getCode());
                        ArrayList list = lotteryNumbers;
                        // Example: for id 1004 (1004 % 5 == 4) and code "01 02 03 04 05 06 07",
                        // the loop runs i from 0 to 7 and builds [01, 02, 03, 04, 05, 06, +, 07],
                        // so this layout expects exactly seven space-separated codes.
                        if (lotteryResult.getId() % 5 == 4) {
                            list.clear();
                            String[] codes = lotteryResult.getCode().split(" ");
                            // the special number is shown after a "+" separator
                            for (int i = 0; i < codes.length + 1; i++) {
                                list.add(i == 6 ? "+" : i == 7 ? codes[i - 1] : codes[i]);
                            }
                            lotteryLayout.showRecommend(lotteryResult, list);
                            break;
                        }
                        // Example: id 1002 with code "3 5 1" gives [3, 5, 1], copied unchanged.
                        if (lotteryResult.getId() % 5 == 2) {
                            list.clear();
                            String[] codes = lotteryResult.getCode().split(" ");
                            for (int i = 0; i < codes.length; i++) {
                                list.add(codes[i]);
                            }
                            lotteryLayout.showRecommend(lotteryResult, list);
                            break;
                        }
                        // 2001 % 5 is 1, so neither of the branches above takes this id; its codes
                        // are stored in lotteryCodes and shown only by the next act-1 message.
                        if (lotteryResult.getId() == 2001) {
                            lotteryCodes = Arrays.asList(lotteryResult.getCode().split(" "));
                            break;
                        }
                        // Any other plugin id shows its space-separated codes in their original
                        // order.
                        list.clear();
                        String[] codes = lotteryResult.getCode().split(" ");
                        for (int i = 0; i < codes.length; i++) {
                            list.add(codes[i]);
                        }
                        lotteryLayout.showRecommend(lotteryResult, list);
                    }
                    break;
                }
                if (msg.getAct() == 2) {
                    // An act-2 message is added to the chat only when it belongs to this room's
                    // group.
                    if (!groupId.equals(conversationPeer)) {
                        return;
                    }
                    messageListView.addMessage(event.msg);
                    break;
                }
                if (msg.getAct() != 1) {
                    break;
                }
                // A countdown message restarts the countdown only for the room's first plugin.
                RoomInfo latest = RoomHolder.current;
                if (latest != null && latest.getH5Plugins().size() != 0) {
                    if (msg.getData().getId() == RoomHolder.current.getH5Plugins().get(0).getId()) {
                        // For agent id "7703" the countdown is not restarted here; showList starts
                        // that agent's countdown from downSeconds instead.
                        if (MyApplication.agentId.equals("7703")) {
                            return;
                        }
                        startCountDown(msg.getData().getCutDown());
                        LogUtils.d("IM倒计时", "彩票外的倒计时===" + msg.getData().getCutDown());
                        // For plugin 2001, the codes stored by the last act-4 result are shown
                        // together with that result; nothing is shown until such a result has
                        // arrived.
                        if (lotteryResult != null && RoomHolder.current.getH5Plugins().size() != 0
                                && RoomHolder.current.getH5Plugins().get(0).getId() == 2001) {
                            List codes = lotteryCodes;
                            if (codes == null) {
                                return;
                            }
                            lotteryLayout.showRecommend(lotteryResult, codes);
                        }
                    }
                }
                break;
            }
            case 102: {
                // This type updates the ticket count without a group check, using the same maximum
                // rule as gifts and votes.
                VoteMessage2 msg = (VoteMessage2) event.msg;
                if (msg.getVote_number() > voteNumber) {
                    voteNumber = msg.getVote_number();
                }
                ticketText.setText(Double.toString(voteNumber));
                break;
            }
            case 103: {
                DataMessage msg = (DataMessage) event.msg;
                // Messages without a nick name are skipped. A bulletin view with a null
                // pendingTask has no drain scheduled, so the first queued message posts one for
                // 2000 ms later; any message arriving before that drain runs is only queued.
                if (msg.getData().getNickName() != null && !msg.getData().getNickName().equals("")) {
                    RoomBulletinView bulletinView = winBulletinView;
                    bulletinView.queue.add(msg);
                    if (bulletinView.pendingTask == null) {
                        DeferredAction task = new DeferredAction(26, bulletinView);
                        bulletinView.pendingTask = task;
                        bulletinView.handler.postDelayed(task, 2000L);
                    }
                }
                break;
            }
            case 104: {
                GiftMessage msg = (GiftMessage) event.msg;
                if (msg.getData().getNickName() != null && !msg.getData().getNickName().equals("")) {
                    RoomBulletinView bulletinView = luxuryBulletinView;
                    bulletinView.queue.add(msg);
                    if (bulletinView.pendingTask == null) {
                        DeferredAction task = new DeferredAction(28, bulletinView);
                        bulletinView.pendingTask = task;
                        bulletinView.handler.postDelayed(task, 2000L);
                    }
                    // The result is not used; the call touches guardVerifyThrottle, which the
                    // lucky-draw message and finishOrNextRoom also consult.
                    guardVerifyThrottle.isThrottled(5000L);
                }
                break;
            }
            case 106: {
                GiftSendMessage msg = (GiftSendMessage) event.msg;
                // Sets the guard count text from the message's num, without a group check.
                guardNumText.setText("" + msg.getNum());
                break;
            }
            case 107: {
                if (!groupId.equals(conversationPeer)) {
                    return;
                }
                NobleCarMessage msg = (NobleCarMessage) event.msg;
                messageListView.addMessage(event.msg);
                // The viewer count is the message's watch_number plus one, for example 41 becomes
                // 42. It is written to the label and to roomInfo directly, without the factor of
                // seven that showList applies.
                int watchNumber = msg.getWatch_number() + 1;
                viewerNumberText.setText("" + watchNumber);
                roomInfo.getData().setWatch_number(watchNumber);
                if (liveOpened) {
                    return;
                }
                if (msg.getSender().getNick_name().equals("Deprive")) {
                    System.out.print("tt");
                }
                // The noble car animation is queued only when the sender exists and has a
                // non-empty car URL.
                if (msg.getSender() != null && !TextUtils.isEmpty(msg.getNoble_car_url())) {
                    carView.enqueue(msg);
                }
                break;
            }
            case 108:
                // Added to the chat without checking the group or the agent.
                messageListView.addMessage(event.msg);
                break;
            case 200: {
                DataMessage msg = (DataMessage) event.msg;
                String agent = msg.getSender().getAgent();
                // Lucky-draw message: the sender's agent must be valid and equal
                // MyApplication.agentId. When the sender is the current user, a draw dialog opens
                // unless guardVerifyThrottle rejects it within 5000 ms. Messages from other users
                // go to the join bulletin instead.
                if (ImageLoader.isValid(agent) && agent.equals(MyApplication.agentId)) {
                    String userId = msg.getSender().getUser_id();
                    if (userId.equals(UserManager.getInstance().getUserInfo().getId())) {
                        if (guardVerifyThrottle.isThrottled(5000L)) {
                            return;
                        }
                        String content = msg.getData().getMsg();
                        CommonDialog dialog = new CommonDialog(this);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.messageText = content;
                        dialog.titleText = "恭喜获得幸运奖池抽奖";
                        dialog.negativeText = "取消";
                        dialog.positiveText = "去抽奖";
                        dialog.hideButtons = false;
                        // The dialog's listener gets the dialog and the selector 23, and the
                        // positive button is labelled as the way to the draw.
                        dialog.callback = new DialogListener(this, dialog, 23);
                        dialog.show();
                        return;
                    }
                    RoomBulletinView bulletinView = joinBulletinView;
                    bulletinView.queue.add(msg);
                    if (bulletinView.pendingTask == null) {
                        BackgroundTask task = new BackgroundTask(2, bulletinView);
                        bulletinView.pendingTask = task;
                        bulletinView.handler.postDelayed(task, 2000L);
                    }
                }
                break;
            }
            case 204: {
                // Type 204 only queues into the join bulletin, under the same agent check and
                // drain rule as type 200.
                String agent = event.msg.getSender().getAgent();
                if (ImageLoader.isValid(agent) && agent.equals(MyApplication.agentId)) {
                    DataMessage msg = (DataMessage) event.msg;
                    RoomBulletinView bulletinView = joinBulletinView;
                    bulletinView.queue.add(msg);
                    if (bulletinView.pendingTask == null) {
                        BackgroundTask task = new BackgroundTask(2, bulletinView);
                        bulletinView.pendingTask = task;
                        bulletinView.handler.postDelayed(task, 2000L);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        newConfig = configuration;
        updateLayoutForOrientation(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires requestWindowFeature before any content is set, so the window flags
        // come ahead of super.onCreate and of any setContentView made there.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (roomBean != null) {
            getImService().quitGroup(roomBean.getGroupId());
        }
        releasePlayer();
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        Timer timer1 = scheduledTimer;
        if (timer1 != null) {
            timer1.cancel();
            scheduledTimer = null;
        }
        openStateHelper = null;
        videoView = null;
        lotteryTask = null;
        refreshTask = null;
        popMsgView = null;
        viewerTask = null;
        openCountdown = null;
        giftPlayLayout = null;
        giftGifView = null;
        statusTask = null;
        carView = null;
        winBulletinView = null;
        luxuryBulletinView = null;
        lotteryLayout = null;
        RoomHolder.current = null;
        System.gc();
        delayedTask = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaijialeBetDialog dialog = roomPopupDialog;
        if (dialog != null) {
            dialog.resultSoundEnabled = false;
        }
        pausePlayer();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        loadRoomInfo();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaijialeBetDialog dialog = roomPopupDialog;
        if (dialog != null) {
            dialog.resultSoundEnabled = true;
        }
        if (ImageLoader.isValid(roomGuardIcon) && ImageLoader.isValid(RoomHolder.current)) {
            if (RoomHolder.current.getGuardType() == 0) {
                roomGuardIcon.setImageResource(R.mipmap.ic_guard_normal);
            } else if (RoomHolder.current.getGuardType() == 1) {
                roomGuardIcon.setImageResource(R.mipmap.ic_guard_silver);
            } else {
                roomGuardIcon.setImageResource(R.mipmap.ic_guard_gold);
            }
        }
        if (roomInfo.getData().getLive_in() == 1
                && (roomInfo.getData().getIs_live_pay() != 1 || roomInfo.getData().getIs_pay_over() != 0)) {
            initPlayer();
        }
    }

    @Override
    public final void showCoupon(OrderListResponse bean) {
        hideLoading();
        if (bean.getCode() == 0) {
            dataList = bean.getData();
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public final void showList(UserDataResponse bean) {
        hideLoading();
        if (bean.getCode() == 0) {
            String wheelTime = bean.getData().getWheelPoolMarkTimeout();
            // An empty timeout shows the gif. Otherwise the gif shows only while the timeout is
            // later than now, and a timeout that cannot be parsed hides it.
            if (wheelTime.isEmpty()) {
                bufferingGif.setVisibility(View.VISIBLE);
            } else {
                try {
                    // Formatting and re-parsing the current time drops its milliseconds, so a
                    // timeout in the same second as now does not count as later.
                    Date currentTime = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
                    Boolean g = dateFormat.parse(wheelTime).after(currentTime);
                    bufferingGif.setVisibility(g ? View.VISIBLE : View.INVISIBLE);
                    Log.d("CurrentTime", g.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    bufferingGif.setVisibility(View.INVISIBLE);
                }
            }
            roomInfo = bean;
            RoomHolder.current = bean.getData();
            // The room's messages (chat, gifts, draws) come through its IM group.
            getImService().joinGroup(bean.getData().getGroup_id(), null);
            guardNumText.setText(bean.getData().getGuard_number() + "人");
            if (bean.getData().getLive_in() == 1) {
                // The live branch reads getH5Plugins().get(0) several times, so a live room needs
                // at least one plugin.
                isPayRequired = MyApplication.isSpecialErrorCode(roomInfo.getData().getH5Plugins().get(0).getId());
                betBeginSec = roomInfo.getData().getH5Plugins().get(0).getBetBeginSec();
                ImageLoader.loadWithPlaceholder(this, roomInfo.getData().getHead_image(), headImage, R.mipmap.ic_default_head, null);
                // The label shows seven times the reported watch number, for example 12 is shown
                // as "84".
                viewerNumberText.setText("" + roomInfo.getData().getWatch_number() * 7);
                voteNumber = roomInfo.getData().getVote_number();
                ticketText.setText(Double.toString(voteNumber));
                followIcon.setOnClickListener(new RoomClickAction(this, 1));
                // For agent id "77mm" the lottery icon is a fixed soccer drawable; all other
                // agents load the first plugin's icon.
                if (MyApplication.agentId.equals("77mm")) {
                    lotteryIcon.setBackground(getResources().getDrawable(R.mipmap.soccer_icon, null));
                } else {
                    ImageLoader.loadWithPlaceholder(this, roomInfo.getData().getH5Plugins().get(0).getIcon(), lotteryIcon, R.mipmap.game_bg1, null);
                }
                downSeconds = roomInfo.getData().getH5Plugins().get(0).getFdown();
                // Integer division: with downSeconds 295, (295 + 5) / 60 is 5; with 54 it is 0.
                // That value goes to TimeUtils.secondsUntilNextBoundary to obtain the countdown
                // seconds.
                if (MyApplication.agentId.equals("7703")) {
                    startCountDown(TimeUtils.secondsUntilNextBoundary((downSeconds + 5) / 60));
                } else {
                    startCountDown(roomInfo.getData().getH5Plugins().get(0).getCutDown());
                }
                if (RoomHolder.current.getGuardType() == 0) {
                    roomGuardIcon.setImageResource(R.mipmap.ic_guard_normal);
                } else if (RoomHolder.current.getGuardType() == 1) {
                    roomGuardIcon.setImageResource(R.mipmap.ic_guard_silver);
                } else {
                    roomGuardIcon.setImageResource(R.mipmap.ic_guard_gold);
                }
                List<H5Plugin> payPlugins = roomInfo.getData().getH5Plugins();
                vipLevel = UserManager.getInstance().getUserInfo().getVip();
                totalAccount = UserManager.getInstance().getUserInfo().getTotal_account();
                // The plugins at index 1 and 2 fill the turntable and zuoqi slots, and plugins
                // beyond index 2 are not shown. For type 4 the animated gif is used when the
                // balance is positive or the vip level is above 1: vip 0 with balance 0 gets the
                // static icon, vip 2 with balance 0 gets the gif.
                if (payPlugins.size() > 1) {
                    for (int i = 0; i < payPlugins.size(); i++) {
                        if (i == 1) {
                            if (payPlugins.get(1).getType() == 4) {
                                if (vipLevel == 1 && totalAccount > 0.0) {
                                    ImageLoader.loadGif(this, R.raw.zuoqi_lottery, turntableLotteryIcon);
                                } else if (totalAccount > 0.0) {
                                    ImageLoader.loadGif(this, R.raw.zuoqi_lottery, turntableLotteryIcon);
                                } else if (vipLevel > 1) {
                                    ImageLoader.loadGif(this, R.raw.zuoqi_lottery, turntableLotteryIcon);
                                } else {
                                    ImageLoader.loadWithPlaceholder(this, payPlugins.get(i).getIcon(), turntableLotteryIcon, R.mipmap.game_bg1, null);
                                }
                            } else {
                                ImageLoader.loadWithPlaceholder(this, payPlugins.get(i).getIcon(), turntableLotteryIcon, R.mipmap.game_bg1, null);
                            }
                            turntableLottyLayout.setVisibility(View.VISIBLE);
                            turntableLottyNameText.setText(payPlugins.get(i).getLotteryName());
                        } else if (i == 2) {
                            zuoqiLottyLayout.setVisibility(View.VISIBLE);
                            // Having a third plugin also loads the latest list through
                            // rankPresenter.
                            requestViewerList();
                            if (payPlugins.get(2).getType() == 4) {
                                if (vipLevel == 1 && totalAccount > 0.0) {
                                    ImageLoader.loadGif(this, R.raw.zuoqi_lottery, zuoqiLottyIcon);
                                } else if (totalAccount > 0.0) {
                                    ImageLoader.loadGif(this, R.raw.zuoqi_lottery, zuoqiLottyIcon);
                                } else if (vipLevel > 1) {
                                    ImageLoader.loadGif(this, R.raw.zuoqi_lottery, zuoqiLottyIcon);
                                } else {
                                    ImageLoader.loadImage(this, payPlugins.get(i).getIcon(), zuoqiLottyIcon);
                                }
                            } else {
                                ImageLoader.loadImage(this, payPlugins.get(i).getIcon(), zuoqiLottyIcon);
                            }
                            zuoqiLottyNameText.setText(payPlugins.get(i).getLotteryName());
                        }
                    }
                }
                // A paid room that is not yet paid for starts the timed preview.
                if (bean.getData().getIs_live_pay() == 1 && bean.getData().getIs_pay_over() == 0) {
                    schedulePayPreview();
                }
            } else {
                ToastUtils.show("直播已结束");
                pausePlayer();
                finishOrNextRoom();
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    public final void pausePlayer() {
        Log.d("android-player", "pausing player");
        if (exoPlayer != null) {
            // The pause runs through a RoomMainRunnable posted to the UI thread, and only when a
            // player exists.
            runOnUiThread(new RoomMainRunnable(this, 1));
        }
    }

    public final void initPlayer() {
        // Discards any previous player, builds a new one with fixed buffer settings, decrypts the
        // room's stream address and starts playback. It is called on each page bind, on resume for
        // playable rooms and after a successful payment.
        if (openStateHelper != null) {
            openStateHelper.reset();
            isPaying = Boolean.FALSE;
        }
        releasePlayer();
        playerListener = new PlaybackListener(this);
        PlayerBuilder builder = new PlayerBuilder(this);
        TrackSelector trackSelector = new TrackSelectorFactory(this, 0).build();
        // Assertions.checkState throws IllegalStateException when the builder has already built a
        // player, so each supplier must be set before buildCalled is raised.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.buildCalled);
        builder.trackSelectorSupplier = new ConstantSupplier(0, trackSelector);
        // Each assertion checks the named pair: minBufferMs 50000 must be at least
        // bufferForPlaybackMs 2500 and bufferForPlaybackAfterRebufferMs 5000, and maxBufferMs
        // 50000 at least minBufferMs. The LoadControlConfig then receives the same four values.
        LoadControlConfig.assertGreaterOrEqual("bufferForPlaybackMs", "0", 2500, 0);
        LoadControlConfig.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", "0", 5000, 0);
        LoadControlConfig.assertGreaterOrEqual("minBufferMs", "bufferForPlaybackMs", 50000, 2500);
        LoadControlConfig.assertGreaterOrEqual("minBufferMs", "bufferForPlaybackAfterRebufferMs", 50000, 5000);
        LoadControlConfig.assertGreaterOrEqual("maxBufferMs", "minBufferMs", 50000, 50000);
        BufferAllocator allocator = new BufferAllocator();
        LoadControlConfig loadControl = new LoadControlConfig(allocator, 50000, 50000, 2500, 5000);
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.buildCalled);
        builder.loadControlSupplier = new ConstantSupplier(1, loadControl);
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.buildCalled);
        // Marking the builder as built stops it from supplying a second player.
        builder.buildCalled = true;
        exoPlayer = new VideoPlayer(builder);

        // the stream address arrives AES-encrypted and Base64-encoded
        String encryptedPlayFlv = roomBean.getNPlayFlv();
        String aesKey = MyApplication.aesKey;
        String decryptedPlayFlvString;
        try {
            // Base64 is decoded, then the bytes are decrypted with AES/ECB/PKCS5Padding using the
            // UTF-8 bytes of MyApplication.aesKey, which AES accepts only at 16, 24 or 32 bytes.
            // Any failure, such as bad Base64, a wrong key length or bad padding, leaves the
            // address null.
            byte[] encryptedData = Base64.decode(encryptedPlayFlv, Base64.DEFAULT);
            SecretKeySpec keySpec = new SecretKeySpec(aesKey.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decryptedData = cipher.doFinal(encryptedData);
            if (decryptedData != null) {
                decryptedPlayFlvString = new String(decryptedData, "UTF-8");
            } else {
                decryptedPlayFlvString = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            decryptedPlayFlvString = null;
        }

        MediaItemBuilder itemBuilder = new MediaItemBuilder();
        // A null address leaves the media item without a URI.
        itemBuilder.uri = decryptedPlayFlvString != null ? Uri.parse(decryptedPlayFlvString) : null;
        MediaItem mediaItem = itemBuilder.build();
        // The view is attached before the item is set and prepared; playWhenReady starts playback
        // once buffering allows, and the listener registered last reports the player's events.
        videoView.setPlayer(exoPlayer);
        videoView.setResizeMode(4);
        exoPlayer.setMediaItem(mediaItem);
        VideoPlayer player = exoPlayer;
        player.seekTo(player.getCurrentWindowIndex(), -9223372036854775807L);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.listeners.add(playerListener);
    }

    public final void releaseRoom() {
        // Tears down the current room before a switch: timers, IM group, clear-screen views, the
        // countdown and the pay task, playback and the finish overlay. The overlay views are set
        // to null so that initRoomView creates them again for the next room.
        cancelTimers();
        RoomInfo info = RoomHolder.current;
        if (info != null) {
            String groupId = info.getGroup_id();
            getImService().quitGroup(groupId);
        }
        ClearScreenLayout layout = clearScreenLayout;
        if (layout != null) {
            layout.clearViews.clear();
        }
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        TimerTask task = payPreviewTask;
        if (task != null) {
            task.cancel();
            payPreviewTask = null;
        }
        stopPlayback();
        ViewGroup container = finishContainer;
        if (container != null) {
            container.removeAllViews();
        }
        lotteryTask = null;
        giftPlayLayout = null;
        giftGifView = null;
        carView = null;
        winBulletinView = null;
        luxuryBulletinView = null;
        lotteryLayout = null;
        RoomHolder.current = null;
    }

    /**
     * Created on first use and then reused, so joins and quits go through the same GroupJoiner.
     */
    public final GroupJoiner getImService() {
        if (imService == null) {
            imService = new GroupJoiner();
        }
        return imService;
    }

    /**
     * Binds the room page at currentPosition. A placeholder RoomInfo is set, a RoomMainRunnable is
     * scheduled one second later, views are looked up and click listeners set, the player starts,
     * the overlays are added and loadRoomInfo fills the data. If the page has not been laid out
     * yet, the method returns early and the fields keep the previous page's views.
     */
    public final void initRoomView() {
        if (videoRelativeLayout != null && msgContainer != null && viewerGeneratorLayout != null) {
            // The portrait reset runs only when a previous bind has left these three views set.
            resetLayoutToPortrait();
        }
        RoomHolder.current = new RoomInfo();
        scheduler.schedule(new RoomMainRunnable(this, 3), 1L, TimeUnit.SECONDS);
        hideLoading();
        View currentView = viewPagerLayoutManager.findViewByPosition(currentPosition);
        if (currentView == null) {
            return;
        }
        finishContainer = currentView.findViewById(R.id.fl_room_finish);
        ClearScreenLayout layout = currentView.findViewById(R.id.layoutClear);
        clearScreenLayout = layout;
        if (layout == null) {
            return;
        }
        layout.setSlideDirection(SlideDirection.RIGHT);
        roomContentView = currentView.findViewById(R.id.ll_view);
        videoRelativeLayout = currentView.findViewById(R.id.flRelative);
        if (roomContentView == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(roomContentView.getWindowToken(), 0);
        ArrayList clearViews = clearScreenLayout.clearViews;
        // Guarded so that rebinding the same page does not add the content view to clearViews
        // twice.
        if (!clearViews.contains(roomContentView)) {
            clearViews.add(roomContentView);
        }
        roomContentView.setOnTouchListener(new PopupTouchListener(4, this));
        // The guide overlay shows while the "isused" preference is true, which is also its
        // default.
        boolean isShowed = PrefsHelper.getDefault().getBoolean("isused", true);
        zhishiLayout = currentView.findViewById(R.id.rl_zhishi);
        if (isShowed) {
            zhishiLayout.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadGif(this, R.raw.ic_deposit, (ImageView) currentView.findViewById(R.id.ic_deposit));
        zhishiLayout.setOnClickListener(roomClickListener);
        videoView = currentView.findViewById(R.id.roomVideoView);
        bufferingGif = currentView.findViewById(R.id.buffGifView);
        turntableLottyLayout = currentView.findViewById(R.id.fl_turntable_lotty);
        liveSlideButton = currentView.findViewById(R.id.sl_live);
        turntableLottyLayout.setVisibility(View.GONE);
        zuoqiLottyLayout = currentView.findViewById(R.id.fl_zuoqi_lotty);
        zuoqiLottyLayout.setVisibility(View.GONE);
        depositLayout = currentView.findViewById(R.id.fl_deposit);
        headImage = currentView.findViewById(R.id.iv_head_image);
        ticketLayout = currentView.findViewById(R.id.ll_ticket);
        videoTitleText = currentView.findViewById(R.id.tv_video_title);
        viewerNumberText = currentView.findViewById(R.id.tv_viewer_number);
        ticketText = currentView.findViewById(R.id.tv_ticket);
        guardLayout = currentView.findViewById(R.id.ll_guard);
        moreRoomLayout = currentView.findViewById(R.id.ll_more_room);
        roomLottyLayout = currentView.findViewById(R.id.ll_room_lotty);
        lottyTimeText = currentView.findViewById(R.id.tv_lotty_time);
        guardNumText = currentView.findViewById(R.id.tv_guard_num);
        roomGuardIcon = currentView.findViewById(R.id.iv_room_guard);
        downSpeedText = currentView.findViewById(R.id.tv_down_speed);
        turntableLotteryIcon = currentView.findViewById(R.id.iv_turntable_lotty);
        zuoqiLottyIcon = currentView.findViewById(R.id.iv_zuoqi_lotty);
        turntableLottyNameText = currentView.findViewById(R.id.tv_turntable_lotty_name);
        zuoqiLottyNameText = currentView.findViewById(R.id.tv_zuoqi_lotty_name);
        rankingContainer = currentView.findViewById(R.id.fl_room_ranking);
        joinInContainer = currentView.findViewById(R.id.fl_room_join_in);
        giftContainer = currentView.findViewById(R.id.fl_room_gift);
        gameIcon = currentView.findViewById(R.id.iv_room_game);
        msgContainer = currentView.findViewById(R.id.fl_room_msg);
        FrameLayout sendMsgContainer = currentView.findViewById(R.id.fl_room_send_msg);
        liveGiftPlayContainer = currentView.findViewById(R.id.fl_live_gift_play);
        giftGifContainer = currentView.findViewById(R.id.fl_live_gift_gif);
        guardContainer = currentView.findViewById(R.id.fl_live_guard);
        FrameLayout payContainer = currentView.findViewById(R.id.fl_lottery);
        carsContainer = currentView.findViewById(R.id.fl_live_cars);
        caipiaoWinContainer = currentView.findViewById(R.id.fl_room_caipiao_zj);
        giftBulletinContainer = currentView.findViewById(R.id.fl_room_gift_bulletin);
        openLotteryContainer = currentView.findViewById(R.id.fl_room_open_lottery);
        popMsgContainer = currentView.findViewById(R.id.fl_room_pop_msg);
        followIcon = currentView.findViewById(R.id.tv_follow_gz);
        followText = currentView.findViewById(R.id.tv_follow);
        sendMsgText = currentView.findViewById(R.id.tv_send_msg);
        marqueeText = currentView.findViewById(R.id.marquee);
        giftIcon = currentView.findViewById(R.id.iv_room_gift);
        plugInIcon = currentView.findViewById(R.id.iv_room_plug_in);
        videoTitleText.setText(roomBean.getHostName());
        lotteryIcon = currentView.findViewById(R.id.iv_lottery);
        liveLottyLayout = currentView.findViewById(R.id.ll_live_lotty);
        viewerGeneratorLayout = currentView.findViewById(R.id.viewerGenerator);
        closeRoomView = currentView.findViewById(R.id.view_close_room);
        roomContentView.setOnClickListener(roomClickListener);
        closeRoomView.setOnClickListener(roomClickListener);
        depositLayout.setOnClickListener(roomClickListener);
        roomLottyLayout.setOnClickListener(roomClickListener);
        ticketLayout.setOnClickListener(roomClickListener);
        turntableLottyLayout.setOnClickListener(roomClickListener);
        zuoqiLottyLayout.setOnClickListener(roomClickListener);
        giftIcon.setOnClickListener(roomClickListener);
        gameIcon.setOnClickListener(roomClickListener);
        plugInIcon.setOnClickListener(roomClickListener);
        sendMsgText.setOnClickListener(roomClickListener);
        guardLayout.setOnClickListener(roomClickListener);
        lotteryIcon.setOnClickListener(roomClickListener);
        liveLottyLayout.setOnClickListener(roomClickListener);
        moreRoomLayout.setOnClickListener(roomClickListener);
        boolean isOpen = PrefsHelper.getDefault().getBoolean("ifopen", false);
        liveOpened = isOpen;
        liveSlideButton.setChecked(isOpen);
        liveSlideButton.setOnCheckedListener(new LoginSuccessListener(this, 5));
        // For agent id "77mm" the draw time and the game icon are hidden; for every other agent
        // they are shown.
        if (MyApplication.agentId.equals("77mm")) {
            lottyTimeText.setVisibility(View.GONE);
            gameIcon.setVisibility(View.GONE);
        } else {
            lottyTimeText.setVisibility(View.VISIBLE);
            gameIcon.setVisibility(View.VISIBLE);
        }
        RecordsResponse record = MyApplication.instance.dataCache;
        if (record != null && record.getData() != null && record.getData().size() != 0) {
            // Every type-1 entry sets the text and restarts the scroll, so with several such
            // entries the last one stays on screen.
            for (TitleItem bean : record.getData()) {
                if (bean.getType() == 1) {
                    marqueeText.setText(bean.getContent());
                    MarqueeTextView marquee = marqueeText;
                    marquee.position = 0;
                    marquee.running = true;
                    marquee.scrollEnabled = true;
                    marquee.startScroll();
                }
            }
        }
        initPlayer();
        if (!isFinishing()) {
            // The message list is rebuilt on each bind with a top margin of 90 dp. The other
            // overlays are created only while their field is null, which holds after releaseRoom
            // or before the first bind; joinBulletinView is never set to null there, so it
            // survives room switches.
            messageListView = new RoomMessageView(this, this);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, AnimUtil.dp2px(90.0F), 0, 0);
            messageListView.setLayoutParams(layoutParams);
            msgContainer.removeAllViews();
            msgContainer.addView(messageListView);
        }
        if (!isFinishing() && giftPlayLayout == null) {
            giftPlayLayout = new RoomGiftPlayLayout(this);
            liveGiftPlayContainer.removeAllViews();
            liveGiftPlayContainer.addView(giftPlayLayout);
        }
        if (!isFinishing() && giftGifView == null) {
            giftGifView = new RoomGiftGifView(this);
            ViewGroup container = giftGifContainer;
            if (container != null) {
                // Any existing child is removed before the gif view is added; a failure while
                // removing is ignored.
                if (container.getChildCount() != 0) {
                    try {
                        giftGifContainer.removeAllViews();
                    } catch (Exception e) {
                    }
                }
                giftGifContainer.addView(giftGifView);
            }
        }
        if (!isFinishing() && carView == null) {
            carView = new NobleCarPlayView(this);
            carsContainer.removeAllViews();
            carsContainer.addView(carView);
            NobleCarPlayView car = carView;
            // The noble car view gets its own player with the same track selector and buffer
            // settings as the room player, built through the same checkState sequence.
            PlayerBuilder carBuilder = new PlayerBuilder(car.getActivity());
            TrackSelector carTrackSelector = new TrackSelectorFactory(car.getActivity(), 0).build();
            com.google.android.exoplayer2.util.Assertions.checkState(!carBuilder.buildCalled);
            carBuilder.trackSelectorSupplier = new ConstantSupplier(0, carTrackSelector);
            LoadControlConfig.assertGreaterOrEqual("bufferForPlaybackMs", "0", 2500, 0);
            LoadControlConfig.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", "0", 5000, 0);
            LoadControlConfig.assertGreaterOrEqual("minBufferMs", "bufferForPlaybackMs", 50000, 2500);
            LoadControlConfig.assertGreaterOrEqual("minBufferMs", "bufferForPlaybackAfterRebufferMs", 50000, 5000);
            LoadControlConfig.assertGreaterOrEqual("maxBufferMs", "minBufferMs", 50000, 50000);
            BufferAllocator carAllocator = new BufferAllocator();
            LoadControlConfig carLoadControl = new LoadControlConfig(carAllocator, 50000, 50000, 2500, 5000);
            com.google.android.exoplayer2.util.Assertions.checkState(!carBuilder.buildCalled);
            carBuilder.loadControlSupplier = new ConstantSupplier(1, carLoadControl);
            com.google.android.exoplayer2.util.Assertions.checkState(!carBuilder.buildCalled);
            carBuilder.buildCalled = true;
            VideoPlayer carPlayer = new VideoPlayer(carBuilder);
            car.player = carPlayer;
            car.videoView.setPlayer(carPlayer);
        }
        if (!isFinishing() && winBulletinView == null) {
            winBulletinView = new RoomBulletinView(this, 0);
            caipiaoWinContainer.removeAllViews();
            caipiaoWinContainer.addView(winBulletinView);
        }
        if (!isFinishing() && luxuryBulletinView == null) {
            luxuryBulletinView = new RoomBulletinView(this, 1);
            giftBulletinContainer.removeAllViews();
            giftBulletinContainer.addView(luxuryBulletinView);
        }
        if (!isFinishing() && lotteryLayout == null) {
            lotteryLayout = new RoomLotteryLayout(this);
            openLotteryContainer.removeAllViews();
            openLotteryContainer.addView(lotteryLayout);
        }
        if (!isFinishing() && joinBulletinView == null) {
            joinBulletinView = new RoomBulletinView(this, 2);
            joinInContainer.removeAllViews();
            joinInContainer.addView(joinBulletinView);
        }
        // A page bound after a rotation follows the stored orientation instead of the layout's
        // default.
        Configuration configuration = newConfig;
        if (configuration != null) {
            updateLayoutForOrientation(configuration);
        }
        // Counts are reset to "0" and the last vote number until loadRoomInfo's answer arrives in
        // showList.
        viewerNumberText.setText("0");
        ticketText.setText("" + voteNumber);
        viewerStatus = 1;
        loadRoomInfo();
    }

    @Override
    public final void showUserInfo(ItemListResponse3 bean) {
        Log.d("lottery-bug", "httpCallbacksports");
        hideLoading();
        if (bean != null && bean.getCode() == 0) {
            List<AppInfo> lotteries = bean.getData();
            platformId = lotteries.get(0).getPlatform_id();
            RoomDataPresenter roomDataPresenter = new RoomDataPresenter();
            roomDataPresenter.attachView(this);
            if (lotteries.get(0).getPlatform_id() == 9) {
                wheelLotteryModel = new ItemIdRequest();
                wheelLotteryModel.setId(lotteries.get(0).getId());
                roomDataPresenter.loadRanking(wheelLotteryModel);
                showLoading();
            }
        }
    }

    public final void cancelTimers() {
        // Cancels the five room tasks through AnimUtil; openCountdown is included alongside the
        // four timer tasks.
        AnimUtil.cancel(viewerTask);
        AnimUtil.cancel(lotteryTask);
        AnimUtil.cancel(openCountdown);
        AnimUtil.cancel(statusTask);
        AnimUtil.cancel(refreshTask);
    }

    public final void showBannerPopup(int bannerPosition, String bannerUrl, String picture) {
        // Each call replaces the static bannerPopup. The message list is hidden while the popup is
        // open; the dismiss path comes from the LoginSuccessListener given here.
        bannerPopup = new MarkSixLotteryDialog(bannerUrl, bannerPosition, picture, this, new LoginSuccessListener(this, 1));
        View view = messageListView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        bannerPopup.show2(getSupportFragmentManager(), "");
    }

    @Override
    public final void showZhubo(HostCarteResponse bean) {
        if (bean.isSuccess()) {
            if (bean.getData() != null && !bean.getData().isEmpty()) {
                String cardInfo = bean.getData();
                if (zhuboCardDialog == null) {
                    zhuboCardDialog = new AlertDialog.Builder(this).create();
                    zhuboCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_room_zhubo_card, null);
                    zhuboCardDialog.setCancelable(false);
                    zhuboCardDialog.setView(dialogView);
                    zhuboCardDialog.show();
                    TextView liveWechatAccount = dialogView.findViewById(R.id.tv_live_wechat_account);
                    RelativeLayout liveWechatCardDelete = dialogView.findViewById(R.id.rl_live_wechat_card_delete);
                    TextView wechatCopyButton = dialogView.findViewById(R.id.tv_live_wechat_copy);
                    liveWechatAccount.setText(cardInfo);
                    liveWechatCardDelete.setOnClickListener(new RoomClickAction(this, 0));
                    wechatCopyButton.setOnClickListener(new ActionClickListener(0, this, cardInfo));
                }
            } else {
                showToast("主播未发送名片");
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    public final void showPopupDialog(int pageId) {
        // Each call builds a new bet dialog, whose RoomDismissListener is set before it is shown;
        // the message list is hidden while it is open.
        roomPopupDialog = new BaijialeBetDialog(this, pageId);
        roomPopupDialog.setOnDismissListener(new RoomDismissListener(this, 3));
        View view = messageListView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        roomPopupDialog.show();
    }

    @Override
    public final void updateFollowState(GameDataResponse bean) {
        hideLoading();
        if (bean.getCode() != 0) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        if (bean.getData().isHas_focus()) {
            followText.setTextColor(getResources().getColor(R.color.gray));
            followText.setText("已关注");
        } else {
            roomInfo.getData().setHas_focus(true);
            followText.setTextColor(getResources().getColor(R.color.white));
            followText.setText("关注");
        }
    }

    @Override
    public final void showAddress(TitleListResponse response) {
        hideLoading();
        tabItems.clear();
        tabTitles.clear();
        tabItems.addAll(response.getData());
        for (int i = 0; i < tabItems.size(); i++) {
            tabTitles.add(((TitleCategory) tabItems.get(i)).getTitle());
        }
        RoomTabAdapter adapter = pagerAdapter;
        adapter.items.clear();
        adapter.items.addAll(tabTitles);
        adapter.notifyDataSetChanged();
        TabMediator manager = tabManager;
        manager.items.clear();
        manager.items.addAll(tabTitles);
        manager.notifyDataSetChanged();
    }

    /**
     * Cancels both the running countdown and payTimer, then starts a RoomCountdownTimer for time
     * seconds; for example, 45 gives 45000 ms.
     */
    public final void startCountDown(int time) {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        Timer timer1 = payTimer;
        if (timer1 != null) {
            timer1.cancel();
            payTimer = null;
        }
        countDownTimer = new RoomCountdownTimer(this, time * 1000, 1);
        countDownTimer.start();
    }

    @Override
    public final void showCategory(IssueDataResponse response) {
        hideLoading();
        if (response.getCode() == 0) {
            initPlayer();
            RoomHolder.current.setIs_pay_over(1);
            ToastUtils.show("支付成功");
        } else {
            finish();
            ToastUtils.show(response.getMsg());
        }
    }

    /**
     * Picks text and colour from the speed: below 0 the host-away text in white, 0 the no-network
     * text in red, 1 to 99 a high-latency warning in red, 100 to 299 the speed in the main colour,
     * and 300 or more in green. For example, 150 shows "↓ 150Kb/s" in the main colour.
     */
    public final void showNetworkSpeed(int downloadSpeed) {
        if (downloadSpeed < 0) {
            downSpeedText.setText("↓ 主播暂时离开一下,稍后回来...");
            downSpeedText.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        if (downloadSpeed == 0) {
            downSpeedText.setText("↓ 当前无网络，请确认您手机网络状态！");
            downSpeedText.setTextColor(getResources().getColor(R.color.red));
        } else if (downloadSpeed < 100) {
            downSpeedText.setText("↓ 您当前网络延时较高！" + downloadSpeed + "Kb/s");
            downSpeedText.setTextColor(getResources().getColor(R.color.red));
        } else if (downloadSpeed < 300) {
            downSpeedText.setText("↓ " + downloadSpeed + "Kb/s");
            downSpeedText.setTextColor(getResources().getColor(R.color.res_main_color));
        } else {
            downSpeedText.setText("↓ " + downloadSpeed + "Kb/s");
            downSpeedText.setTextColor(getResources().getColor(R.color.green));
        }
    }

    @Override
    public final void refreshFollowState(GameDataResponse response) {
        if (response.getData().isHas_focus()) {
            followText.setText("已关注");
            followText.setTextColor(getResources().getColor(R.color.gray));
        } else {
            followText.setText("关注");
            followText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public final void showBalance(TaskListResponse response) {
        hideLoading();
        if (response.getCode() == 0) {
            CreateLotteryDialog dialog = openLotteryDialog;
            if (dialog != null) {
                dialog.refreshData(response);
            }
        }
    }

    public final void showLotteryDialog(int pageId, String codeImagePath, BetInfo betInfo) {
        // Each call replaces the static lotteryDialog; onStreamInfo later writes the balance into
        // this dialog's labels.
        lotteryDialog = new LotteryRoomDialog(this, pageId, codeImagePath, betInfo);
        lotteryDialog.setOnDismissListener(new RoomDismissListener(this, 1));
        View view = messageListView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        lotteryDialog.show();
    }

    @Override
    public final void showSuggestion(LotteryIssueResponse response) {
        if (response.getCode() == 0) {
            if (MyApplication.agentId.equals("7703")) {
                return;
            }
            startCountDown(response.getData().getCountdown());
        }
    }

    @Override
    public final void showMoreList(UserDataResponse response) {
        if (response.getCode() == 0) {
            releaseRoom();
            String playFlv = response.getData().getnPlayFlv();
            String hostName = response.getData().getHostName();
            String groupId = response.getData().getGroup_id();
            roomBean.setId(response.getData().getUserId());
            roomBean.setCreateType(false);
            roomBean.setNPlayFlv(playFlv);
            roomBean.setHostName(hostName);
            roomBean.setGroupId(groupId);
            initRoomView();
        }
    }

    public final void stopPlayback() {
        // Pauses, stops and releases exoPlayer without clearing the field; releasePlayer does the
        // clearing.
        exoPlayer.pause();
        exoPlayer.stop();
        exoPlayer.release();
    }

    public final void finishOrNextRoom() {
        // Example: with currentPosition 2 and four rooms, index 3 is below 4, so the pager scrolls
        // there. At position 3, index 4 is not below 4, so the IM group is left and the activity
        // finishes, unless guardVerifyThrottle rejects the call within 500 ms.
        if (isFinishing()) {
            return;
        }
        int index = currentPosition + 1;
        Log.d("addRoomViewerFinishView", LineJoiner.join("", index, " ").append(roomList.size()).toString());
        if (index < roomList.size()) {
            mRecycler.smoothScrollToPosition(index);
        } else {
            if (guardVerifyThrottle.isThrottled(500L)) {
                return;
            }
            if (RoomHolder.current != null) {
                getImService().quitGroup(RoomHolder.current.getGroup_id());
            }
            finish();
        }
    }

    @Override
    public final void initData() {
        myUserId = UserManager.getInstance().getUserInfo().getId();
        vipLevel = UserManager.getInstance().getUserInfo().getVip();
        totalAccount = UserManager.getInstance().getUserInfo().getTotal_account();
        openStateHelper = new ConfirmDialogBuilder(this);
        requestPresenter = new RequestPresenter();
        requestPresenter.attachView(this);
        countdownHelper = new BetOrderRequest();
        currentPosition = getIntent().getIntExtra("pos", 0);
        videoListBean = (BankCardResponse) getIntent().getSerializableExtra("videoListBean");
        roomBean = (LiveRoom) getIntent().getSerializableExtra("record");
        roomList = (List) getIntent().getSerializableExtra("records");
        pageNo = getIntent().getIntExtra("page", 1);
        category = getIntent().getIntExtra("cate", -2);
        roomAdapter = new RoomListAdapter(this, roomList);
        // The layout manager goes into the static field as well, because initRoomView looks up the
        // visible page through it.
        ViewPagerLayoutManager manager = viewPagerLayoutManager = new ViewPagerLayoutManager();
        mRecycler.setLayoutManager(manager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(roomAdapter);
        mRecycler.scrollToPosition(currentPosition);
        ViewPager2 pager = findViewById(R.id.view_pager2);
        // Swiping is disabled, so tab pages change only through the tab layout.
        pager.setUserInputEnabled(false);
        TabLayoutScroll scroll = findViewById(R.id.tablayout);
        ll_room = findViewById(R.id.ll_room);
        pagerAdapter = new RoomTabAdapter(this, this, 0);
        tabManager = new TabMediatorBuilder(scroll, pager).attach(pagerAdapter);
        roomDrawalLayout.setDrawerListener(new RoomDrawerListener(this));
        roomDrawalLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        scheduler = Executors.newScheduledThreadPool(5);
        viewPagerLayoutManager.pageSelectListener = new RoomPageListener(this);
        rankPresenter = new DetailPresenter();
        rankPresenter.attachView(this);
    }

    /**
     * Loads room data, main data and the banner through the activity's presenter for roomBean's
     * id; nothing happens while roomBean is null. The answers arrive in showList and showBanner.
     */
    public final void loadRoomInfo() {
        LiveRoom room = roomBean;
        if (room != null) {
            int roomId = room.getId();
            RoomRef request = roomRequest;
            request.setRoomId(roomId);
            ((RoomDataPresenter) presenter).loadRoomData(request);
            ((RoomDataPresenter) presenter).loadMainData();
            ((RoomDataPresenter) presenter).loadBanner();
            showLoading();
        }
    }

    public final void resetLayoutToPortrait() {
        // Portrait layout: a vertical stack in which the video and message containers fill the
        // width, with height 0 and no horizontal shift of the messages.
        viewerGeneratorLayout.setOrientation(LinearLayout.VERTICAL);
        videoRelativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoRelativeLayout.getLayoutParams().height = 0;
        msgContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgContainer.setTranslationX(0.0F);
        msgContainer.getLayoutParams().height = 0;
    }

    public final void releasePlayer() {
        // Stops the player, sends an EffectInfo to its renderers, removes the listener and
        // releases it, then clears both fields so that the next initPlayer starts fresh.
        if (exoPlayer != null) {
            exoPlayer.stop();
            VideoPlayer player = exoPlayer;
            player.verifyApplicationThread();
            EffectInfo effectInfo = new EffectInfo();
            player.verifyApplicationThread();
            player.sendRendererMessages(1, 6, effectInfo);
            exoPlayer.removeListener(playerListener);
            stopPlayback();
        }
        playerListener = null;
        exoPlayer = null;
    }

    @Override
    public final void onMetadataReceived(BankCardResponse bean) {
        hideLoading();
        videoListBean = bean;
        if (bean.getCode() != 0) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        if (bean.getData().getData().size() == 0) {
            if (category == 4) {
                finish();
            } else {
                ToastUtils.show("最后一个直播了");
            }
        } else if (bean.getData().getData() != null && bean.getData().getData().size() != 0) {
            List videoList = bean.getData().getData();
            ArrayList tmpData = new ArrayList<>();
            for (Object item : videoList) {
                LiveRoom live = (LiveRoom) item;
                boolean roomExists = false;
                for (Object existing : roomList) {
                    if (((LiveRoom) existing).getId() == live.getId()) {
                        roomExists = true;
                    }
                }
                if (!roomExists) {
                    tmpData.add(live);
                }
            }
            videoList.clear();
            videoList.addAll(tmpData);
            roomList.addAll(videoList);
            // Posted through a Handler so that the RoomMainRunnable runs after the list change on
            // a later pass of the message loop.
            new Handler().post(new RoomMainRunnable(this, 0));
        }
    }

    @Override
    public final void showBanner(app.model6.BannerClickEvent response) {
        hideLoading();
        if (response.getCode() == 0) {
            if (platformId == 9) {
                showNoticeDialog(0, response.getData());
            }
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    @Override
    public final void showNoNetwork() {
        if (isFinishing()) {
            return;
        }
        hideLoading();
        new Handler().postDelayed(new RoomMainRunnable(this, 2), 3000L);
    }

    @Override
    public final void onStreamInfo(BetResultResponse response) {
        hideLoading();
        if (response.getCode() == 0) {
            MemberInfo2 bean = UserManager.getInstance().getUserInfo();
            bean.setTotal_account(response.getData().getTotal_account());
            UserManager.getInstance().saveUser(bean);
            // The lottery panel opened before this answer came: it shows the balance just read.
            if (lotteryDialog != null) {
                lotteryDialog.diamondsText.setText(app.core2.Utils.formatDouble(bean.getTotal_account()) + "元");
                lotteryDialog.diamondsText2.setText(app.core2.Utils.formatDouble(bean.getTotal_account()) + "元");
            }
        }
    }

    @Override
    public final void showTips(app.model6.BaseResponse bean) {
        if (bean.getCode() == 0) {
            ToastUtils.show("举报成功");
            if (exposeDialog != null) {
                exposeDialog.dismiss();
                exposeDialog = null;
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public final void showRequestError(String msg) {
        showSwitchLineDialog();
        ToastUtils.show(msg);
    }

    /**
     * Schedules a PaidLiveTimerTask, unless a payment is in progress. A cached pay record for this
     * room decides the delay; otherwise the configured livePayPreview seconds times 1000 are used.
     */
    public final void schedulePayPreview() {
        if (isPaying) {
            return;
        }
        payPreviewTask = new PaidLiveTimerTask(this);
        List records = UserManager.getCacheInstance().getPayRecords();
        if (records != null && records.size() != 0) {
            boolean found = false;
            for (int i = 0; i < records.size(); i++) {
                System.out.println("tt");
                RoomTimeBean record = (RoomTimeBean) records.get(i);
                // Example: a record from 10 minutes ago is 600000 ms old, below 1800000, so the
                // task runs after 500 ms. An older record gets its time reset to now and saved as
                // JSON under "payfee", and the task then waits the full preview, such as 60000 ms
                // for a 60-second preview.
                if (record.getRoomId().equals("" + RoomHolder.current.getRoom_id())) {
                    Date now = new Date(System.currentTimeMillis());
                    Date paidAt = new Date(record.getTime());
                    // a room paid for within the last 30 minutes only gets a short preview
                    if (now.getTime() - paidAt.getTime() < 1800000L) {
                        scheduledTimer.schedule(payPreviewTask, 500L);
                    } else {
                        record.setTime(System.currentTimeMillis());
                        UserManager.getCacheInstance();
                        Gson gson = GsonHolder.gson;
                        String json = gson != null ? gson.toJson(records) : null;
                        PrefsHelper.getDefault().putString("payfee", json);
                        scheduledTimer.schedule(payPreviewTask, MyApplication.initModel.getData().getLive_config().getLivePayPreview() * 1000);
                    }
                    found = true;
                }
            }
            // A matching record has already scheduled the task, so the default scheduling below is
            // skipped.
            if (found) {
                return;
            }
            scheduledTimer.schedule(payPreviewTask, MyApplication.initModel.getData().getLive_config().getLivePayPreview() * 1000);
            return;
        }
        scheduledTimer.schedule(payPreviewTask, MyApplication.initModel.getData().getLive_config().getLivePayPreview() * 1000);
    }

    public final void showNoticeDialog(int posId, String url) {
        // The static dialog is created on the first call with that URL; later calls show it again
        // and ignore both posId and the new URL.
        if (noticeDialog == null) {
            noticeDialog = new LotteryWebViewDialog(this, url);
            noticeDialog.setOnDismissListener(new RoomDismissListener(this, 2));
        }
        noticeDialog.show();
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjector();
        presenter = new RoomDataPresenter();
        extraPresenter = new UpdatePresenter();
    }

    public final void updateLayoutForOrientation(Configuration configuration) {
        // Landscape puts the video and the messages side by side with width 0 and WRAP_CONTENT
        // heights, shifting the messages left by the video container's end margin; portrait
        // restores the stacked layout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) videoRelativeLayout.getLayoutParams();
        int orientation = configuration.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewerGeneratorLayout.setOrientation(LinearLayout.HORIZONTAL);
            videoRelativeLayout.getLayoutParams().width = 0;
            videoRelativeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgContainer.getLayoutParams().width = 0;
            msgContainer.setTranslationX(-layoutParams.getMarginEnd());
            msgContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            resetLayoutToPortrait();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(SwitchRoomEvent event) {
        releaseRoom();
        String id = event.id;
        String nPlayFlv = event.nPlayFlv;
        String hostName = event.hostName;
        String groupId = event.group_id;
        roomBean.setId(Integer.parseInt(id));
        roomBean.setNPlayFlv(nPlayFlv);
        roomBean.setHostName(hostName);
        roomBean.setGroupId(groupId);
        initRoomView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(OpenGuardEvent event) {
        cancelTimers();
        if (openGuardDialog == null) {
            View view = messageListView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            openGuardDialog = new OpenGuardDialog();
        }
        OpenGuardDialog dialog = openGuardDialog;
        dialog.presenter = new LoginSuccessListener(this, 2);
        dialog.show2(getSupportFragmentManager(), openGuardDialog.getTag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(ReportEvent event) {
        int id = event.id;
        RoomDataPresenter roomPresenter = new RoomDataPresenter();
        roomPresenter.attachView(this);
        RoomRef request = new RoomRef();
        if (id != 0) {
            try {
                request.setRoomId(id);
                roomPresenter.report(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void httpError(String msg) {
        hideLoading();
    }

    @Override
    public final void showNotDataNotic() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_main;
    }

    @Override
    public final void hideRefresh() {
        hideLoading();
    }

    @Override
    public final void showEmpty() {
        hideLoading();
    }

    @Override
    public final void showSearchResult(LotteryMethodResponse response) {
    }

    @Override
    public final void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public final void onReady() {
        hideLoading();
    }

    @Override
    public final void onRefresh() {
        hideLoading();
    }

    @Override
    public final void showHistory(BetResultResponse response) {
    }

    @Override
    public final void onTitleLoaded(GameDataResponse response) {
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public final void showNotice(String message) {
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public final void showToast3(String message) {
        showMessage(message);
    }

    @Override
    public final void showProfile(app.model6.UserProfile user) {
        hideLoading();
    }

    /** Follow state answers (has_focus) of the room's anchor. */
    @Override
    public final void showOrderList(GameDataResponse response) {
        refreshFollowState(response);
    }

    @Override
    public final void showOrderDetail(GameDataResponse response) {
        refreshFollowState(response);
    }

    @Override
    public final void showSort(app.model7.BaseListResponse response) {
        hideLoading();
        if (response != null && response.getCode() != 0) {
            ToastUtils.show(response.getMsg());
        }
    }

    @Override
    public final void showHotWords(app.model7.RoomPageResponse response) {
        hideLoading();
        if (response != null && response.getCode() != 0) {
            ToastUtils.show(response.getMsg());
        }
    }

    /**
     * The answer arrives through the activity's view callbacks, because rankPresenter is attached
     * to this activity in initData.
     */
    public final void requestViewerList() {
        rankPresenter.loadLatest();
    }

    @Override
    public final void showFilter(MemberResponse memberRequest) {
    }

    @Override
    public final void onCarAnimationLoaded(MountListResponse bean) {
    }
}
