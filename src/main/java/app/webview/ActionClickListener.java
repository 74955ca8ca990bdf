/*
 * A click listener whose action is chosen by mode. Modes 0 to 2 only read a static constant of a
 * web view activity, which at most triggers that class's static initialization. Mode 3 and every
 * other mode post a new EmptyResponse on the default EventBus.
 */
package app.webview;

import android.view.View;

import app.model4.EmptyResponse;

import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;

import event.EventBus;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;

    public ActionClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                int value = AgentWebActivity.DEFAULT_TYPE;
                return;
            case 1:
                int i = WebViewActivity.DEFAULT_VALUE;
                return;
            case 2:
                int i2 = WebViewActivity.DEFAULT_VALUE;
                return;
            case 3:
                int i3 = RoomGuardViewC.DEFAULT_GUARD_TYPE;
                // A fresh EmptyResponse is posted on each click, so every click notifies the bus
                // subscribers separately.
                EmptyResponse emptyResponse = new EmptyResponse();
                EventBus.getDefault().post(emptyResponse);
                return;
            default:
                int i4 = RoomGuardViewC.DEFAULT_GUARD_TYPE;
                EmptyResponse emptyResponse2 = new EmptyResponse();
                EventBus.getDefault().post(emptyResponse2);
                return;
        }
    }
}
