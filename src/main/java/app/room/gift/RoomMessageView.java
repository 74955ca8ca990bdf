package app.room.gift;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.message.SpeedyLinearLayoutManager;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.trackselection.AnimationHelper;
import app.trackselection.BetPanel;

import app.core.ToastHelper;
import app.ui.click.ClickDispatcher;
import app.ui.action.DeferredAction;
import app.lottery.ui.TouchListener;
import app.ui.listener.ScrollListener;
import app.marker.Placeholder;
import app.context.AppContext;
import app.user.UserManager;
import app.view2.GoodsView;

import app.model6.BaseResponse;
import app.model6.MemberInfo2;
import app.model6.RecordsResponse;
import app.model6.TitleItem;

import app.model7.BettingListResponse;

import app.model8.ActivityMessage;
import app.model8.BetRecord;
import app.model8.ChatMessage;

/**
 * Chat list for a room. New messages are appended at the end. When the list follows new messages
 * it scrolls to the end; otherwise an unread count is shown on newMessageButton.
 */
public final class RoomMessageView extends BaseRoomLayout implements GoodsView {

    public RecyclerView messageList;
    public SpeedyLinearLayoutManager layoutManager;
    public BetPanel messageAdapter;
    public int unreadCount = 0;
    public TextView enterRoomTip;
    public boolean autoScroll = true;
    public MemberInfo2 user;
    public final int fastScrollSpeed = 350;
    public final int slowScrollSpeed = 80;
    public TextView newMessageButton;
    public static final int STATE_NONE = 0;
    public String userId = "";
    public boolean idleCheckerEnabled = true;
    public boolean scrollToEndOnIdle = true;
    public final Handler mHandler = new Handler();
    /**
     * Runs every time the view has been idle for 2000 ms. The constructor and checkIdle remove any
     * pending post before posting again, so at most one run is queued.
     */
    public final DeferredAction idleChecker = new DeferredAction(29, this);

    public RoomMessageView(Context context, Placeholder placeholder) {
        super(context);
        app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), getContext().getResources().getConfiguration());
        Log.d("mars-dev", "restartIdleChecker");
        if (idleCheckerEnabled) {
            mHandler.removeCallbacks(idleChecker);
            mHandler.postDelayed(idleChecker, 2000);
        }
        messageList = findViewById(R.id.lv_content);
        enterRoomTip = findViewById(R.id.tv_content_laile);
        newMessageButton = findViewById(R.id.tv_new_message);
        layoutManager = new SpeedyLinearLayoutManager();
        newMessageButton.setOnClickListener(new ClickDispatcher(17, this));
        user = UserManager.getInstance().getUser();
        userId = user.getId();
        messageAdapter = new BetPanel(getActivity(), user, placeholder);
        // Cached records of type 1 are replayed as type-14 chat messages. This happens before the
        // adapter and layout manager are attached to messageList.
        RecordsResponse cachedData = MyApplication.instance.dataCache;
        if (cachedData != null && cachedData.getData() != null && cachedData.getData().size() != 0) {
            List<TitleItem> beans = cachedData.getData();
            for (TitleItem bean : beans) {
                if (bean.getType() == 1) {
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.setText(bean.getContent());
                    chatMessage.setType(14);
                    addMessage(chatMessage);
                }
            }
        }
        messageList.setHasFixedSize(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(messageAdapter);
        messageList.setOnTouchListener(new TouchListener(1, this));
        messageList.addOnScrollListener(new ScrollListener(5, this));
    }

    @Override
    public void onListUpdated(LinkedList fullText) {
        System.out.print("tt");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_msg;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch inside this view turns off the page scroller's scrolling, so drags move the
        // message list instead. Nothing in this class turns it back on.
        RoomMainActivity.viewPagerLayoutManager.canScroll = false;
        return super.dispatchTouchEvent(event);
    }

    public void autoScrollToEnd() {
        Log.d("mars-dev", "autoscrolling");
        if (messageAdapter != null) {
            // c is the number of items after the last fully visible one. With fast 350: c=3 gives
            // |350-300|=50 and uses 350; c=8 gives |350-800|=450 and uses 80; c=0 gives 350, which
            // is not above 350, so it uses 350.
            int c = messageAdapter.getItemCount() - layoutManager.findLastCompletelyVisibleItemPosition();
            int diff = Math.abs(fastScrollSpeed - (c * 100));
            int scrollSpeed;
            if (diff > fastScrollSpeed) {
                scrollSpeed = slowScrollSpeed;
            } else {
                scrollSpeed = fastScrollSpeed;
            }
            Log.d("onScrollChangedSpd:  ", "Adapter Count: " + scrollSpeed);
            // This is a static field, so it affects every SpeedyLinearLayoutManager, not only this
            // list.
            SpeedyLinearLayoutManager.millisecondsPerInch = scrollSpeed;
            newMessageButton.setVisibility(View.GONE);
            unreadCount = 0;
            scrollToEnd();
        }
    }

    public void scrollToEnd() {

        if (null != messageAdapter) {

            //scroll end
            int pos = messageAdapter.getItemCount();
            // With 0 or 1 items this scrolls to position 0 or 1. With more items it scrolls to the
            // last index.
            if (pos > 1) {
                Log.d("mars-dev", "Scrolling to end");
                messageList.smoothScrollToPosition(pos - 1);
            } else {
                Log.d("mars-dev", "Scrolling first item");
                messageList.smoothScrollToPosition(pos);
            }
        }
    }

    @Override
    public void showReview(BaseResponse response) {
        if (response.getCode() == 0) {
            ToastHelper.showDefault("禁言成功");
        } else {
            ToastHelper.showDefault(response.getMsg());
        }
    }

    @Override
    public void showGoods(BettingListResponse response) {

    }

    @Override
    public void showRating(BaseResponse response) {

    }

    @Override
    public void httpError(String errorMessage) {

    }

    public void addMessage(ChatMessage chatMessage) {
        // Type 107 is never added to the list. It only updates enterRoomTip, and only when the
        // sender's level is at or below the configured level.
        if (chatMessage.getType() != 107) {

            if (chatMessage.getType() == 101) {
                ActivityMessage message = (ActivityMessage) chatMessage;
                BetRecord record = message.getData();
                int price = record.getBetInfo().getPrice();
                Log.d("MSG_CAIPIAO_ONE_MOO", "Price: " + price + "UserIdData: " + record.getUserId() + "UserId: " + userId);
                // Type-101 messages from other users with a price of 1 to 4 are dropped before the
                // unread count changes. The user's own messages always pass.
                if (price > 0 && price < 5 && !Objects.equals(record.getUserId(), userId)) {
                    return;
                }
            }

            unreadCount += 1;
            ArrayList list = (ArrayList) messageAdapter.items;
            list.add(chatMessage);
            // Only notifies when the new index is at least 1, so the first item ever added gets no
            // insert notification.
            if (list.size() - 1 >= 1) {
                messageAdapter.notifyItemInserted(list.size() - 1);
            }
            // False when the last fully visible row is the last index, or when layoutManager or
            // messageAdapter is null. Either case counts as being at the end, which hides the
            // button and clears the count.
            boolean notAtEnd = layoutManager != null && messageAdapter != null && layoutManager.findLastCompletelyVisibleItemPosition() < (messageAdapter.getItemCount() - 1);
            if (!notAtEnd) {
                newMessageButton.setVisibility(View.GONE);
                Log.d("onScrollChangedRoom", "END");
                unreadCount = 0;
            }
            // The counter is shown only when autoScroll is off and the idle checker is disabled.
            // In every other case checkIdle decides.
            if (autoScroll) {
                Log.d("Kirito_test ", "Im here 2");
                checkIdle();
            } else if (!idleCheckerEnabled) {
                if (unreadCount != 0 && layoutManager.findLastVisibleItemPosition() != (messageAdapter.getItemCount() - 1)) {
                    Log.d("Kirito_test ", "Im here 3");
                    newMessageButton.setVisibility(View.VISIBLE);
                    newMessageButton.setText(unreadCount + "条新消息");
                }
            } else {
                checkIdle();
            }

        } else if (chatMessage.getSender().getUser_level() <= MyApplication.initModel.getData().getLive_config().getJr_user_level()) {
            String name = chatMessage.getSender().getNick_name();
            // AppContext.instance is created on demand before each resource read, so each lookup
            // has a context.
            if (AppContext.instance == null) {
                AppContext.instance = new AppContext(6);
            }
            String title = AppContext.instance.context.getResources().getString(R.string.room_msg_title);
            if (AppContext.instance == null) {
                AppContext.instance = new AppContext(6);
            }
            int planetColor = AppContext.instance.context.getResources().getColor(R.color.room_msg_color_yellow);
            ForegroundColorSpan planetSpan = new ForegroundColorSpan(planetColor);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Title and name get separate colour spans, so the two parts of the tip are coloured
            // differently.
            builder.append(title, planetSpan, 0);
            String persionTip = " 进入直播间";
            name = name + persionTip;
            if (AppContext.instance == null) {
                AppContext.instance = new AppContext(6);
            }
            int systemColor = AppContext.instance.context.getResources().getColor(R.color.room_system_msg_color);
            ForegroundColorSpan nameSpan = new ForegroundColorSpan(systemColor);
            builder.append(name, nameSpan, 0);
            enterRoomTip.setVisibility(View.VISIBLE);
            enterRoomTip.setText(builder);
        }
    }

    public void checkIdle() {
        Log.d("mars-dev", "Checking Idle");
        // Either scrolls now or re-arms the 2000 ms idle timer, so a scroll happens after new
        // messages stop arriving.
        if (scrollToEndOnIdle) {
            autoScrollToEnd();
        } else {
            Log.d("mars-dev", "restartIdleChecker");
            if (idleCheckerEnabled) {
                mHandler.removeCallbacks(idleChecker);
                mHandler.postDelayed(idleChecker, 2000);
            }
        }
    }

    @Override
    public long getLooperPeriod() {
        return 500;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void onRefresh() {
    }
}
