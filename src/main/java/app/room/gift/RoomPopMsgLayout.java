/*
 * Room layout holding two pop-message views; getLooperPeriod returns 500. drainQueue is handed a
 * queue of VoteMessages and gives the next one to each view that is not showing a message, first
 * view before second.
 */
package app.room.gift;

import android.content.Context;

import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import app.trackselection.AnimationHelper;
import app.model8.VoteMessage;

public final class RoomPopMsgLayout extends BaseRoomLayout {
    public ArrayList popMsgViews;
    public RoomPopMsgViewC popMsgViewFirst;
    public RoomPopMsgViewC popMsgViewSecond;

    @Override
    public final void drainQueue(LinkedList messageQueue) {
        Iterator iterator = this.popMsgViews.iterator();
        while (iterator.hasNext()) {
            RoomPopMsgViewC child = (RoomPopMsgViewC) iterator.next();
            // A busy view is skipped, so one call takes at most two messages; on an empty queue,
            // poll returns null and that null is passed to showMsg.
            if (!child.msgShowing) {
                child.showMsg((VoteMessage) messageQueue.poll());
            }
        }
    }

    @Override
    public final void bindViews() {
        app.trackselection.LocaleUtil.applyLargeFontScale(this.getContext(), this.getContext().getResources().getConfiguration());
        this.popMsgViewFirst = (RoomPopMsgViewC) this.findViewById(R.id.view_pop_msg0);
        this.popMsgViewSecond = (RoomPopMsgViewC) this.findViewById(R.id.view_pop_msg1);
        this.popMsgViews = new ArrayList();
        this.popMsgViews.add(this.popMsgViewFirst);
        this.popMsgViews.add(this.popMsgViewSecond);
    }

    public RoomPopMsgLayout(Context context) {
        super(context);
    }

    @Override
    public long getLooperPeriod() {
        return 500;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_room_pop_msg;
    }
}
