/*
 * Runs one of several jobs picked by taskType, casting target to the class that branch expects, so
 * a constructor pair that does not match fails with ClassCastException inside run. Cases 0 and 1
 * tick a countdown on the two gift panels' continue-send controls. Case 2 moves the head of a
 * bulletin queue into the wheel bulletin view and reschedules itself. Case 4 never returns. The
 * remaining cases make a single call on the target.
 */
package app.room.gift;

import android.os.Handler;
import android.os.Message;

import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import dialog.WidgetLoginDialog;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ui.click.SettingsHolder;

import app.ui.click.TypefaceRunnable;

import app.dispatch.DispatchTask;

import app.model8.ChatMessage;

import app.config2.Callback;

import app.config2.EventReporter;

import app.config2.FlagHolder;

import app.config2.LoadResult;

import anim.AnimUtil;

import event.EventBus;

import loader.ResultLoader;

import task.ScheduledAction;

import worker.QueueWorker;

/** Runs one of several small jobs; taskType picks the job and target holds the object it works on. */
public final class BackgroundTask implements Runnable {
    public final Object target;

    /**
     * Selects the switch branch in run; values above 8 fall to the default branch.
     */
    public final int taskType;

    public BackgroundTask(int type, Object target) {
        super();
        this.taskType = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                RoomSendGiftView sendGiftView = (RoomSendGiftView) this.target;
                // Each run lowers the remaining count by one: with delayMillis 3 the label shows
                // 2, and the run that takes it from 1 to 0 ends the combo.
                sendGiftView.delayMillis = sendGiftView.delayMillis - 1;
                // At zero or below, the repeating runner is cancelled, the combo count is cleared
                // and the continue-send view is swapped back for the send button.
                if (sendGiftView.delayMillis <= 0) {
                    sendGiftView.delayedRunner.cancel();
                    sendGiftView.sendCount = 0;
                    sendGiftView.continueNumberText.setText("");
                    AnimUtil.hideView(sendGiftView.continueSendView);
                    AnimUtil.showView(sendGiftView.sendButton);
                    return;
                }
                // The multiplier label is set only after at least one send, so sendCount 4 shows
                // "X4".
                if (sendGiftView.sendCount > 0) {
                    sendGiftView.continueNumberText.setText("X" + sendGiftView.sendCount);
                }
                sendGiftView.countDownText.setText(String.valueOf(sendGiftView.delayMillis));
                return;
            }
            case 1: {
                GiftPanel sendGiftView2 = (GiftPanel) this.target;
                // Same countdown as case 0, but on GiftPanel's field names.
                sendGiftView2.continueDelay = sendGiftView2.continueDelay - 1;
                if (sendGiftView2.continueDelay <= 0) {
                    sendGiftView2.delayedRunner.cancel();
                    sendGiftView2.continueCount = 0;
                    sendGiftView2.continueNumberView.setText("");
                    AnimUtil.hideView(sendGiftView2.continueSendView);
                    AnimUtil.showView(sendGiftView2.sendView);
                    return;
                }
                if (sendGiftView2.continueCount > 0) {
                    sendGiftView2.continueNumberView.setText("X" + sendGiftView2.continueCount);
                }
                sendGiftView2.countDownView.setText(String.valueOf(sendGiftView2.continueDelay));
                return;
            }
            case 2: {
                RoomBulletinView bulletinView = (RoomBulletinView) this.target;
                // An empty queue cancels the pending task, yet control still reaches the
                // postDelayed below.
                if (bulletinView.queue.size() != 0) {
                    RoomWheelBulletinViewC wheelBulletinView = (RoomWheelBulletinViewC) bulletinView.bulletinView;
                    // While the wheel view is busy, the head stays queued and is tried again on
                    // the next tick.
                    if (!wheelBulletinView.showing) {
                        ChatMessage chatMessage = (ChatMessage) bulletinView.queue.get(0);
                        if (chatMessage != null) {
                            // showing is set before dispatch 23 is posted, so the next tick cannot
                            // start a second message; BulletinAnimatorListener clears it at the
                            // end of its exit animation.
                            if (!wheelBulletinView.showing) {
                                wheelBulletinView.showing = true;
                                EventBus.mainHandler.post(new DispatchTask(23, wheelBulletinView, chatMessage));
                            }
                        } else {
                            wheelBulletinView.getClass();
                        }
                        // The head is removed even when it is null, so a null entry is dropped
                        // instead of holding up the queue.
                        bulletinView.queue.remove(0);
                    }
                } else {
                    bulletinView.handler.removeCallbacks(bulletinView.pendingTask);
                }
                // Reschedules this same task every 2000 ms whether or not the queue had anything.
                bulletinView.handler.postDelayed(((Runnable) this), 2000);
                return;
            }
            case 3: {
                System.exit(0);
                return;
            }
            case 4: {
                Object worker = this.target;
                // The wait starts at 100 ms and grows tenfold each round: 100, 1000, 10000, then
                // it stays at 10000.
                int delay = 100;
                // Waits on the queue with a growing timeout and sends message 23 after every wait.
                while (true) {
                    try {
                        ((LinkedBlockingQueue) ((QueueWorker) worker).queue).poll(((long) delay), TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                    }

                    Handler callbackHandler = ((Handler) ((QueueWorker) worker).handler);
                    callbackHandler.getClass();
                    // Message.obtain takes a pooled message; what 23 with no payload is the only
                    // signal the handler gets.
                    Message message = Message.obtain();
                    message.what = 23;
                    message.obj = null;
                    callbackHandler.sendMessage(message);
                    delay = Math.min(delay * 10, 10000);
                }
            }
            case 5: {
                ((EventReporter) this.target).report("lifecycle");
                return;
            }
            case 6: {
                System.currentTimeMillis();
                ResultLoader loader = (ResultLoader) this.target;
                // load runs on the calling thread, and its result reaches the host's handler
                // through TypefaceRunnable 19 only when a callback is set.
                LoadResult result = loader.load();
                if (((Callback) loader.callback) != null) {
                    ((Handler) ((SettingsHolder) loader.host).handler).post(new TypefaceRunnable(19, this, result));
                }
                System.currentTimeMillis();
                return;
            }
            case 7: {
                if (((FlagHolder) this.target).ready) {
                    ((FlagHolder) this.target).getClass();
                }
                return;
            }
            case 8: {
                ((ScheduledAction) this.target).perform();
                return;
            }
            // Any taskType above 8 expects a WidgetLoginDialog target and turns its canRequest
            // flag back on.
            default: {
                ((WidgetLoginDialog) this.target).canRequest = true;
            }
        }
    }
}
