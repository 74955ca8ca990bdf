/*
 * Handles a tap on a room chat message. Ordinary messages tapped while the current user holds a
 * nonzero officer value open a two-entry list dialog tied to the tapped message. Activity messages
 * either open the lottery dialog for another user's record or put a RoomSendGiftView into the gift
 * container for the user's own record, chosen by marker text in the record's message.
 */
package app.room.holder;

import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.Arrays;

import app.trackselection.BetPanel;

import app.room.gift.RoomSendGiftView;
import app.room.gift.RoomMessageView;

import app.ui.click.ItemClickHandler;

import app.fullscreen.overlay.OverlayController;

import app.core2.RoomHolder;

import app.model8.ActivityMessage;
import app.model8.BetRecord;
import app.model8.ChatMessage;

import app.ui.dialog.MultiTypeHolder;
import app.ui.list.ListDialogBuilder;

public final class MessageClickListener implements View.OnClickListener {
    public final ChatMessage message;
    /**
     * Adapter position captured when the listener is built; it is only logged.
     */
    public final int position;
    /**
     * Its owner must be a RoomMainActivity, because onClick casts it without a check.
     */
    public final BetPanel holder;

    public MessageClickListener(BetPanel holder, int position, ChatMessage message) {
        this.holder = holder;
        this.position = position;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        Log.d("onBindViewHolder", "" + position);
        RoomMainActivity activity = (RoomMainActivity) holder.owner;
        ChatMessage message = this.message;
        // && binds before ||, so the else branch is reached only for types 0, 1 or 5 when the
        // current user's officer value is nonzero; every other case lands here, and only type 101
        // acts.
        if (message.getType() != 0 && message.getType() != 5 && message.getType() != 1 || RoomHolder.current.getOfficer() == 0) {
            // 他人的下注消息可跟注，自己的中奖消息显示中奖视图
            if (message.getType() == 101) {
                // Type 101 is cast to ActivityMessage; a null record skips both branches below.
                BetRecord data = ((ActivityMessage) message).getData();
                // Opens the lottery dialog only for a record from another user whose kind is not
                // 2001 and whose message contains the first marker text, and not while clickGuard
                // reports throttling for 500 ms.
                if (data != null && data.getBetInfo().getKindID() != 2001 && !app.user.UserManager.getUserInfo().getId().equals(data.getUserId())
                        && data.getMsg().contains("\u4e0b\u6ce8")) {
                    if (!activity.clickGuard.isThrottled(500L)) {
                        activity.showLotteryDialog(data.getBetInfo().getKindID(), "", data.getBetInfo());
                    }
                } else if (data != null && app.user.UserManager.getUserInfo().getId().equals(data.getUserId())
                        && data.getMsg().contains("\u4e2d\u5956") && !activity.isFinishing()) {
                    // For the user's own record with the second marker text, pending timers are
                    // cancelled and the container is emptied so the new view becomes its only
                    // child; a finishing activity is left untouched.
                    activity.cancelTimers();
                    activity.winView = new RoomSendGiftView(activity);
                    activity.giftContainer.removeAllViews();
                    activity.giftContainer.addView(activity.winView);
                }
            }
        } else {
            // 管理员点击普通消息时弹出禁言菜单
            RoomMessageView fragment = activity.messageListView;
            // The dialog gets two fixed entries, ItemClickHandler(2, dialog) handles the pick, and
            // MultiTypeHolder receives the fragment and the tapped message as the callback.
            ListDialogBuilder dialog = new ListDialogBuilder(fragment.getActivity());
            dialog.items = Arrays.asList(new Object[]{"\u7981\u8a00", "\u7981\u8a00\u5217\u8868"});
            BaseAdapter adapter = dialog.getAdapter();
            dialog.listView.setAdapter(adapter);
            dialog.listView.setOnItemClickListener(new ItemClickHandler(2, dialog));
            dialog.callback = new MultiTypeHolder(fragment, message);
            ((OverlayController) dialog.getDialoger()).show();
        }
    }
}
