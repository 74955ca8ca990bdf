/*
 * Cancel listener that reports each dialog cancellation by posting a LogMessageEvent to the
 * default EventBus. The event carries this class's name plus a fixed suffix.
 */
package app.ui.callback;

import android.content.DialogInterface;

import app.event.LogMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog取消后发送日志事件
 */
public final class DialogCancelLogger implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        LogMessageEvent eventObj = new LogMessageEvent(this.getClass().getName() + " - canceled dialog");
        EventBus.getDefault().post(eventObj);
    }
}
