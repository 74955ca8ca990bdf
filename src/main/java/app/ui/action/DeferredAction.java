/*
 * Runs one of many small deferred steps, chosen by the integer kind, against the target object
 * given to the constructor. Each case casts the target to the type it expects, so a kind paired
 * with the wrong target fails with a ClassCastException when run() executes. Some cases keep
 * themselves going by reposting this same instance: the auto-scroll step uses postOnAnimation, and
 * the two bulletin-queue steps post themselves again every 2000 ms. Others finish in one pass. Two
 * static helpers reach ViewPager and DrawerLayout behaviour that those classes keep
 * package-private.
 */
package app.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;

import app.core.BaseToastHolder;
import app.core.WindowToast;

import app.room.gift.RoomBulletinView;
import app.room.gift.RoomMessageView;

import app.crash.PopupBuilder;
import app.crash.ActionRegistry;
import app.crash.ToastUtils;
import app.crash.SessionStore;
import app.crash.BuyGuardResponse;
import app.crash.SessionTracker;
import app.crash.DeliveryRequest;
import app.crash.Logger;
import app.crash.PayloadInfo;

import app.engine.EngineCallback;

import app.files.FileTimeReader;

import app.ui.click.ClickTarget;
import app.ui.click.BettingCountdownTimer;

import app.util.GlideRequestManager;
import app.util.LogUtils;

import app.json.JsonSerializer;

import app.lifecycle2.ProcessLifecycleOwner;
import app.lifecycle2.LifecycleRegistry;

import app.dialog.ConfirmDialog;

import app.events.EventMessage;

import app.game.ChipSpacingDecoration;
import app.game.BaccaratGame;
import app.game.BaccaratClickListener;
import app.game.BettingAccountClickListener;
import app.game.GameRunnable;
import app.game.IssueCountDownTimer;
import app.game.IssueTimerHolder;

import app.model8.ChatMessage;
import app.model8.UserInfo;
import app.model8.WinningInfo;

import app.compat.ActivityChecks;

import app.scroll.RampScroller;
import app.scroll.ScrollController;

import app.swipe.SwipeHelper;

import app.drawer.DrawerParams;
import app.drawer.DrawerSlideTask;

import app.text.LineJoiner;

import app.tabs.DividerDrawable;
import app.tabs.Marker;

import app.cache.CacheEntry;
import app.cache.CacheQueue;

import app.retry.RetryHolder;

import app.lottery2.BetCountdownTimer;

import app.layout.ChildLayout;

import app.thread.MainHandler;

import app.task.ViewTask;

/**
 * Construct it with a kind and a matching target, then hand it to a Handler, a View or an
 * executor. The instance holds no other state, so reposting it repeats exactly the same step.
 */
public final class DeferredAction implements Runnable {
    /**
     * Any value without its own case falls through to the default branch, which treats the target
     * as a RoomMessageView.
     */
    public final int kind;

    /**
     * The expected type depends on kind. Only case 22 checks the target for null.
     */
    public final Object target;

    @Override
    public final void run() {
        final Object o = this.target;
        switch (this.kind) {
            // Dividers are added between the tabs only when the divider width is positive. A width
            // of zero or less leaves the tab strip untouched.
            case 12: {
                XTabLayout tabLayout = (XTabLayout) o;
                final int indicatorWidth = tabLayout.xTabDividerWidth;
                if (indicatorWidth > 0) {
                    // Child 0 is expected to be the LinearLayout strip that holds the tab views.
                    // SHOW_DIVIDER_MIDDLE draws the divider only between tabs, never before the
                    // first tab or after the last.
                    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                    Context context = tabLayout.getContext();
                    DividerDrawable divider = new DividerDrawable(context);
                    divider.width = indicatorWidth;
                    divider.height = tabLayout.xTabDividerHeight;
                    divider.invalidateSelf();
                    divider.paint.setColor(tabLayout.xTabDividerColor);
                    int dividerGravity = tabLayout.xTabDividerGravity;
                    // Only 0, 1 and 2 are accepted. A value such as 3 throws before the drawable
                    // is set on the strip, so the strip keeps its earlier divider.
                    if (dividerGravity != 0 && dividerGravity != 1 && dividerGravity != 2) {
                        throw new IllegalArgumentException("Gravity must be one of 0(DividerDrawable.TOP)\u30011(DividerDrawable.CENTER) and 2(DividerDrawable.BOTTOM)");
                    }
                    divider.gravity = dividerGravity;
                    tabStrip.setDividerDrawable(divider);
                }
                return;
            }
            case 3: {
                // Both the menu view and its presenter may be absent, and either one being null
                // skips the stop.
                // Toolbar.showOverflowMenu does the same walk through the menu view and its
                // presenter, with the same null checks.
                ((Toolbar) o).showOverflowMenu();
                return;
            }
            case 2: {
                // Clearing the stored pressed state before drawableStateChanged() makes the
                // refreshed drawable state come from the cleared value.
                ClickTarget clickTarget = (ClickTarget) o;
                clickTarget.pressedState = null;
                clickTarget.drawableStateChanged();
                return;
            }
            // One frame of the edge auto-scroll. When started is set, the ramp is reset once: the
            // start time is now, stopTime is -1 (not stopping) and deltaTime is now. The scroll
            // ends only after a stop time has been set and the ramp-down time has passed, or when
            // canScroll() reports false.
            case 5: {
                int scrollDelta;
                ScrollController scrollerHelper = (ScrollController) o;
                if (scrollerHelper.running) {
                    RampScroller scroller = scrollerHelper.scroller;
                    if (scrollerHelper.started) {
                        scrollerHelper.started = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    boolean finished = scroller.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration;
                    if (!finished && scrollerHelper.canScroll()) {
                        // A pending cancel is sent once as a synthetic ACTION_CANCEL, so the view
                        // drops the touch it was tracking while the list scrolls on its own.
                        if (scrollerHelper.cancelPending) {
                            scrollerHelper.cancelPending = false;
                            long me = SystemClock.uptimeMillis();
                            MotionEvent cancel = MotionEvent.obtain(me, me,
                                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            scrollerHelper.view.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        // deltaTime is set by the started branch above. A zero here means the ramp
                        // was never started for this scroller.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.valueAt(now);
                        long elapsed = now - scroller.deltaTime;
                        // Storing this frame's time makes the next frame's elapsed value measure
                        // only the time since this frame.
                        scroller.deltaTime = now;
                        // ramp the velocity with 4v - 4v^2
                        scrollDelta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.velocityY);
                        // Example: value 0.5 gives 4*0.5 - 4*0.25 = 1.0. With 16 ms elapsed and
                        // velocityY 2 the list scrolls by 32 px. At value 0.25 the factor is 0.75,
                        // giving 24 px. The cast truncates, so a tiny product scrolls 0 px.
                        scrollerHelper.list.scrollListBy(scrollDelta);
                        WeakHashMap map = EventMessage.views;
                        // The same instance is reposted for the next animation frame. The loop
                        // stops only through the else branch, which clears running.
                        scrollerHelper.view.postOnAnimation(this);
                    } else {
                        scrollerHelper.running = false;
                    }
                }
                return;
            }
            // Tries to deliver each stored session file in turn. The result ordinal decides what
            // happens to the file: 0 deletes it as sent, 1 keeps it for a later retry unless it is
            // old, and 2 deletes it as invalid. Any other ordinal leaves the file where it is.
            case 16: {
                SessionTracker tracker = (SessionTracker) o;
                SessionStore store = tracker.store;
                for (File file : (ArrayList<File>) store.load()) {
                    Logger logger = tracker.logger;
                    logger.info("SessionTracker#flushStoredSession() - attempting delivery");
                    ToastUtils utils = tracker.utils;
                    DeliveryRequest request = new DeliveryRequest(file, utils.config, logger, tracker.apiKey.value);
                    // Only a valid request gets the payload info and the timestamp. An invalid
                    // request is still passed to deliver(), and its result picks the branch below.
                    if (request.isValid()) {
                        PopupBuilder popup = utils.builder;
                        String name = popup.name;
                        String version = popup.version;
                        String type = popup.type;
                        String kind = popup.kind;
                        EngineCallback callback = popup.callback;
                        String callbackType = callback.first;
                        String callbackMethod = callback.second;
                        Integer callbackId = callback.third;
                        request.payload = new PayloadInfo(name, version, type, kind, null, callbackType, callbackMethod, callbackId);
                        request.clock = utils.clock.now();
                    }
                    switch (tracker.deliver(request).ordinal()) {
                        case 0:
                            store.delete(Collections.singletonList(file));
                            logger.info("Sent 1 new session to Bugsnag");
                            break;
                        case 1:
                            // Do not redeliver cached data over 60 days old.
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, -60);
                            // The cutoff is today's time minus 60 calendar days. Example: a file
                            // whose time reads 61 days ago is below the cutoff and is deleted. One
                            // from 59 days ago is saved back to the store.
                            long retryThreshold = calendar.getTimeInMillis();
                            FileTimeReader buyGuardResponse = BuyGuardResponse.INSTANCE;
                            boolean historic = buyGuardResponse.getTime(file) < retryThreshold;
                            if (historic) {
                                long time = buyGuardResponse.getTime(file);
                                logger.warn("Discarding historical session (from " +
                                        "{" + (new Date(time)) + "}" + ") after failed delivery");
                                store.delete(Collections.singletonList(file));
                            } else {
                                // Saving the file back into the store keeps it in the set that a
                                // later flush will load and try again.
                                store.save(Collections.singletonList(file));
                                logger.warn("Leaving session payload for future delivery");
                            }
                            break;
                        case 2:
                            logger.warn("Deleting invalid session tracking payload");
                            store.delete(Collections.singletonList(file));
                            break;
                    }
                }
                return;
            }
            case 14: {
                ((WindowToast) o).cancel();
                return;
            }
            case 13: {
                BaseToastHolder helper = (BaseToastHolder) o;
                helper.dismiss();
                return;
            }
            case 23: {
                JsonSerializer mLWCalculator = (JsonSerializer) o;
                mLWCalculator.flush();
                return;
            }
            case 24: {
                BetCountdownTimer mCancelAnimator = (BetCountdownTimer) o;
                mCancelAnimator.panel.dismiss();
                return;
            }
            case 17: {
                GlideRequestManager mAutoWordWrapViewHelper = (GlideRequestManager) o;
                mAutoWordWrapViewHelper.owner.notifyRequest(mAutoWordWrapViewHelper);
                return;
            }
            case 25: {
                // Always throws for this kind, and does no other work.
                String name = "child must be instance of " + ChildLayout.class.getName();
                throw new RuntimeException(name);
            }
            // Slides the drawer on the touched edge out to a peek position that shows edgeSize
            // pixels of it, as long as it is unlocked (lock mode 0) and not already that far out.
            case 7: {
                DrawerSlideTask slide = (DrawerSlideTask) o;
                final int edgeSize = slide.dragger.getEdgeSize();
                // The gravity is compared to Gravity.LEFT as-is. Any other value, including START,
                // takes the right-edge branch.
                final boolean leftEdge = (slide.gravity == Gravity.LEFT);
                final View toDrawer;
                final int targetLeft;
                DrawerLayout drawer = slide.drawer;
                if (leftEdge) {
                    toDrawer = findDrawerWithGravity(drawer, Gravity.LEFT);
                    // Example: a 300 px drawer with a 20 px edge gives targetLeft -280, so 20 px
                    // of it shows. With no left drawer the value is just edgeSize, but the null
                    // check below skips the slide.
                    targetLeft = (toDrawer != null ? -toDrawer.getWidth() : 0) + edgeSize;
                } else {
                    toDrawer = findDrawerWithGravity(drawer, Gravity.RIGHT);
                    // Example: a 1080 px wide layout with a 20 px edge gives targetLeft 1060 for
                    // the right drawer.
                    targetLeft = drawer.getWidth() - edgeSize;
                }
                // Slide the drawer to the peek position only if it is not there yet
                if (toDrawer != null && ((leftEdge && toDrawer.getLeft() < targetLeft) ||
                        (!leftEdge && toDrawer.getLeft() > targetLeft))
                        && drawer.getDrawerLockMode(toDrawer) == 0) {
                    // The drawer is marked as known open and the other drawer is passed to
                    // closeDrawer after the slide has started.
                    final DrawerParams lp = (DrawerParams) toDrawer.getLayoutParams();
                    slide.dragger.smoothSlideViewTo(toDrawer, targetLeft, toDrawer.getTop());
                    // The flag is set right after the slide starts, and invalidate() then requests
                    // a redraw so the slide can be drawn.
                    lp.knownOpen = true;
                    drawer.invalidate();
                    View otherDrawer = findDrawerWithGravity(drawer,
                            slide.gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                    if (otherDrawer != null) {
                        drawer.closeDrawer(otherDrawer);
                    }
                    // childrenCanceled limits the cancel to once per slide, so children that were
                    // tracking the gesture stop before the drawer takes it over.
                    if (!slide.childrenCanceled) {
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now,
                                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = drawer.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawer.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        // The single event is shared by every child and recycled only after the
                        // last dispatch.
                        cancelEvent.recycle();
                        slide.childrenCanceled = true;
                    }
                }
                return;
            }
            case 15: {
                // The receiver is started first. A broadcast registration happens only when the
                // registry has actions, with one filter action for each key. An empty registry
                // registers nothing.
                ToastUtils task = (ToastUtils) o;
                task.receiver.start();
                ActionRegistry registry = task.registry;
                if (!registry.actions.isEmpty()) {
                    IntentFilter filter = new IntentFilter();
                    Iterator iterator = registry.actions.keySet().iterator();
                    while (iterator.hasNext()) {
                        filter.addAction((String) iterator.next());
                    }
                    LogUtils.register(task.context, registry, filter, task.handler);
                }
                return;
            }
            case 4: {
                Activity mPlannedExecutionSeqNr1 = (Activity) o;
                // The activity is recreated only when it is neither finishing nor already being
                // recreated, so the same step never stacks a second recreate.
                if (!mPlannedExecutionSeqNr1.isFinishing() && !ActivityChecks.isRecreating(mPlannedExecutionSeqNr1)) {
                    mPlannedExecutionSeqNr1.recreate();
                }
                return;
            }
            case 11: {
                LineJoiner.release(o);
                final int currMax = Marker.max;
                throw null;
            }
            case 9: {
                // The pause event is always dispatched before the stop event. The stop event is
                // sent only when firstRun is set, whether that happened in this run or an earlier
                // one. Afterwards dispatchPending records that the stop was sent.
                ProcessLifecycleOwner provider = (ProcessLifecycleOwner) o;
                LifecycleRegistry registry1 = provider.registry;
                if (provider.resumedCounter == 0) {
                    provider.firstRun = true;
                    registry1.handleLifecycleEvent(app.lifecycle2.ConfirmDialog.ON_PAUSE);
                }
                if (provider.startedCounter == 0 && provider.firstRun) {
                    registry1.handleLifecycleEvent(app.lifecycle2.ConfirmDialog.ON_STOP);
                    provider.dispatchPending = true;
                }
                return;
            }
            case 6: {
                SwipeHelper swipeHelper = (SwipeHelper) o;
                swipeHelper.setState(0);
                return;
            }
            case 1: {
                // Setting the animating flag before invalidateSelf() means the redraw it asks for
                // already sees animation on.
                ConfirmDialog toast = (ConfirmDialog) o;
                toast.setAnimating(true);
                toast.invalidateSelf();
                return;
            }
            case 10: {
                ViewPager mFirstLayout = (ViewPager) o;
                // ViewPager's end-of-scroll step: scroll state back to idle, then populate. Both
                // are package-private there, so they are called reflectively.
                callViewPager(mFirstLayout, "setScrollState", 0);
                callViewPager(mFirstLayout, "populate");
                return;
            }
            case 0: {
                try {
                    ((ComponentActivity) o).onBackPressed();
                } catch (IllegalStateException e) {
                    // Only this exact message is swallowed; it is what a back press raises once
                    // state has been saved. Any other IllegalStateException is rethrown to the
                    // caller.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                return;
            }
            case 22: {
                View view = (View) o;
                // A null view does nothing. Otherwise the view is made focusable and given focus
                // before showSoftInput(), because the input method shows only for the view that
                // has focus.
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    view.setFocusable(true);
                    view.requestFocus();
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }
                return;
            }
            case 26: {
                // Polls the winning-bulletin queue. When the view is not already showing an item,
                // the head is shown through a ViewTask posted to the main thread. When the queue
                // is empty, the pending task is removed from the handler. Either way this instance
                // posts itself again after 2000 ms.
                RoomBulletinView matcher = (RoomBulletinView) o;
                Handler handler = matcher.handler;
                if (matcher.queue.size() != 0) {
                    RoomCaipiaoZJViewC bulletinView = (RoomCaipiaoZJViewC) matcher.bulletinView;
                    if (!bulletinView.showing) {
                        ArrayList queue = matcher.queue;
                        WinningInfo config = (WinningInfo) queue.get(0);
                        if (config != null) {
                            if (!bulletinView.showing) {
                                bulletinView.showing = true;
                                MainHandler.handler.post(new ViewTask(20, bulletinView, config));
                            }
                        }
                        // The head is removed whether or not it was null, so a null entry is
                        // dropped without being shown.
                        queue.remove(0);
                    }
                } else {
                    handler.removeCallbacks(matcher.pendingTask);
                }
                handler.postDelayed(this, 2000L);
                return;
            }
            case 18: {
                CacheQueue cacheQueue = (CacheQueue) o;
                // This loop runs until the thread is interrupted. An interrupt restores the
                // thread's interrupt flag and processing ends.
                while (true) {
                    // Only InterruptedException ends this loop. Any other exception from remove()
                    // or process() escapes run() and ends the thread's work that way.
                    try {
                        while (true) {
                            cacheQueue.process((CacheEntry) cacheQueue.pending.remove());
                        }
                    } catch (InterruptedException ignored) {
                        // Stop processing.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 20: {
                try {
                    // The issue code and the account hold go into a click task, which is run on
                    // the shared timer's executor. If anything throws along the way, the hold is
                    // released and a retry is scheduled through IssueCountDownTimer.retry.
                    BaccaratGame mDialogContent = (BaccaratGame) ((RetryHolder) o).game;
                    int issueNum = mDialogContent.getCode();
                    String tag = IssueCountDownTimer.TAG;
                    IssueCountDownTimer timer = IssueTimerHolder.instance;
                    IssueCountDownTimer recorder = (IssueCountDownTimer) ((RetryHolder) o).listener;
                    Object issue = ((RetryHolder) o).game;
                    ChipSpacingDecoration hold = (ChipSpacingDecoration) ((RetryHolder) o).account;
                    BaccaratClickListener task;
                    task = new BaccaratClickListener(recorder, issueNum, hold);
                    timer.executor.execute(new GameRunnable(task, 1));
                } catch (Throwable mDialogContent) {
                    mDialogContent.printStackTrace();
                    RetryHolder retry2 = (RetryHolder) o;
                    ChipSpacingDecoration hold = (ChipSpacingDecoration) retry2.account;
                    // The hold is released before the retry is scheduled. The retry receives the
                    // same account object that was just released.
                    hold.release();
                    IssueCountDownTimer.retry((IssueCountDownTimer) retry2.listener, (ChipSpacingDecoration) retry2.account);
                }
                return;
            }
            case 21: {
                BettingAccountClickListener bwv2 = BettingAccountClickListener.instance;
                BaccaratClickListener task1 = (BaccaratClickListener) o;
                ChipSpacingDecoration hold = task1.account;
                Context context = hold.context;
                Intent intent;
                intent = bwv2.createIntent(context, hold);
                // FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, since
                // starting an activity from any other context needs a new task.
                if (!(((BaccaratClickListener) o).account.context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Any failure to start the activity is swallowed, so this step never throws once
                // the intent has been built.
                try {
                    ((BaccaratClickListener) o).account.context.startActivity(intent);
                } catch (Throwable e) {
                    // ignored
                }
                return;
            }
            case 28: {
                // The same polling as case 26, but for gift bulletins: ChatMessage entries are
                // shown through a ViewTask of kind 21, and the instance again reposts itself every
                // 2000 ms.
                RoomBulletinView matcher = (RoomBulletinView) o;
                Handler handler = matcher.handler;
                if (matcher.queue.size() != 0) {
                    RoomGiftBulletinViewC bulletinView = (RoomGiftBulletinViewC) matcher.bulletinView;
                    if (!bulletinView.showing) {
                        ArrayList queue = matcher.queue;
                        ChatMessage config = (ChatMessage) queue.get(0);
                        if (config != null) {
                            if (!bulletinView.showing) {
                                bulletinView.showing = true;
                                MainHandler.handler.post(new ViewTask(21, bulletinView, config));
                            }
                        }
                        queue.remove(0);
                    }
                } else {
                    handler.removeCallbacks(matcher.pendingTask);
                }
                handler.postDelayed(this, 2000L);
                return;
            }
            case 27: {
                RoomCarsSVGAPlayViewC carsView = (RoomCarsSVGAPlayViewC) o;
                // The context is assumed to be an Activity. Nothing is shown once it is finishing.
                Activity activity = (Activity) carsView.context;
                boolean ret = activity.isFinishing();
                Runnable runnable=carsView.runnable;
                Handler handler=carsView.handler;
                if (!ret) {
                    ArrayList queue = carsView.queue;
                    if (queue.size() != 0) {
                        // The head is read here, not removed. An empty queue marks the view idle
                        // instead of showing anything.
                        UserInfo config = (UserInfo) queue.get(0);
                        carsView.current=config;
                        carsView.showNext();
                    } else {
                        carsView.idle= true;
                    }
                }
                // The view's runnable is removed from its handler in every branch, including when
                // the activity is finishing.
                handler.removeCallbacks(runnable);
                return;
            }
            default: {
                // Every kind without its own case lands here. The flag is set before checkIdle()
                // so that the check sees it.
                RoomMessageView messageView = (RoomMessageView) o;
                messageView.scrollToEndOnIdle = true;
                messageView.checkIdle();
                return;
            }
        }
    }

    /**
     * Finds a declared ViewPager method by name, taking either no parameters or one int parameter,
     * and invokes it. Only args[0] is passed, so any further values are ignored.
     */
    private static void callViewPager(ViewPager pager, String name, int... args) {
        try {
            java.lang.reflect.Method method = args.length == 0
                    ? ViewPager.class.getDeclaredMethod(name)
                    : ViewPager.class.getDeclaredMethod(name, int.class);
            // setAccessible is needed because the looked-up methods are package-private in
            // ViewPager.
            method.setAccessible(true);
            if (args.length == 0) {
                method.invoke(pager);
            } else {
                method.invoke(pager, args[0]);
            }
        } catch (ReflectiveOperationException e) {
            // A missing method, an access failure, or an exception thrown inside the invoked
            // method is wrapped in one IllegalStateException that names the method.
            throw new IllegalStateException("ViewPager." + name, e);
        }
    }

    /**
     * The drawer child whose absolute layout gravity matches (DrawerLayout keeps its own lookup
     * package-private), or null.
     */
    private static View findDrawerWithGravity(DrawerLayout drawer, int gravity) {
        // Relative gravities are resolved against the layout direction before masking. For
        // example, START in a right-to-left layout becomes RIGHT, so it matches a drawer declared
        // as RIGHT.
        final int absHorizGravity = androidx.core.view.GravityCompat.getAbsoluteGravity(
                gravity, drawer.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // The first child whose resolved horizontal gravity matches is returned. The main content
        // normally has no horizontal gravity, so it never matches LEFT or RIGHT.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            final View child = drawer.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            int childAbsGravity = androidx.core.view.GravityCompat.getAbsoluteGravity(
                    childGravity, drawer.getLayoutDirection());
            if ((childAbsGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == absHorizGravity) {
                return child;
            }
        }
        return null;
    }

    public DeferredAction(final int kind, final Object o) {
        this.kind = kind;
        this.target = o;
    }
}
