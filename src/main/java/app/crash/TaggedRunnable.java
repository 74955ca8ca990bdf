/*
 * Bundles many unrelated one-line or short deferred actions into one Runnable whose run method
 * switches on an int tag and casts the stored target to whatever type that tag expects. Tag and
 * target are fixed at construction, and nothing checks that they match until run casts the target;
 * a mismatched pair fails there with ClassCastException. Most branches forward one call to the
 * target. A few hold small routines: one-shot request delivery, a locked countdown step, video
 * surface teardown, gift message dispatch and lazily built hide animations. Cases 22 and 27 also
 * write the static RoomMainActivity.viewPagerLayoutManager.canScroll flag, the only state shared
 * beyond the target.
 */
package app.crash;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.HandlerThread;
import android.view.animation.DecelerateInterpolator;

import com.bugsnag.android.AnrPlugin;
import com.bugsnag.android.ndk.NativeBridge;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.LotteryPageTask;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.IssueCountDownTimer;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.start.ProgressTimerTask;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;
import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;
import app.callback.ErrorCallback;
import app.lottery4.SaleCountdownTimer;
import app.giftview.GiftPlayView;
import app.gl.GlScene;
import app.gl.GLView;
import app.lottery5.LotteryIssuePresenter;
import app.lottery5.OriginalLotteryPresenter;
import app.model8.GiftMessage;
import app.lottery2.RoomCountdownTimer;
import app.lottery2.BetCountdownTimer;
import app.lottery2.LotteryRoomDialog;
import app.playback.SurfaceListener;
import app.player.AnalyticsDispatcher;
import app.player.EventCallback;
import app.player.EventSnapshot;
import app.preload.Preloader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import app.render.RenderTask;
import app.request.PendingRequest;
import app.request.RequestCallback;
import com.google.common.util.concurrent.SettableFuture;
import app.room.gift.CaipiaoAnimListener;
import app.room.gift.GiftBulletinAnimatorListener;
import app.room.gift.GiftQueueRunner;
import app.room.gift.NobleCarPlayView;
import app.room.gift.RoomGiftPlayLayout;
import app.room.gift.RoomLotteryLayout;
import app.room.gift.AnimationPhaseListener;
import app.sync.CountdownTask;
import app.util.AnimUtil;
import app.value.ValueHolder;
import app.video.VideoSurfaceView;
import app.work.ScheduledWork;

/**
 * Runs one of several small deferred actions, selected by the tag given at construction.
 */
public final class TaggedRunnable implements Runnable {
    
    /**
     * Values 0 to 28 select an explicit case; any other value runs the default branch.
     */
    public final int tag;

    /**
     * No validation happens here; an unknown tag or wrong target type surfaces only when run is
     * invoked.
     */
    public TaggedRunnable(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Held as Object because its type depends on tag. Only case 14 tolerates null; every other
     * branch dereferences it.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                // The plugin's main-thread start step (AnrPlugin.initNativePlugin) is private, so it
                // is reached reflectively.
                try {
                    java.lang.reflect.Method init = AnrPlugin.class.getDeclaredMethod("initNativePlugin");
                    init.setAccessible(true);
                    init.invoke(target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("AnrPlugin.initNativePlugin", e);
                }
                break;
            case 1:
                ((DeferredAction) target).execute();
                break;
            case 2:
                // Calls getValue on every holder in the preloader and discards the results; an
                // empty list does nothing.
                for (ValueHolder pair : ((Preloader) target).values) {
                    pair.getValue();
                }
                break;
            case 3:
                ((NativeBridge) target).refreshSymbolTable();
                break;
            case 4:
                ((ScheduledWork) target).perform();
                break;
            case 5:
                AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) target;
                // The snapshot is taken first so the same instance is passed both to sendEvent and
                // to the EventCallback. The listeners are released only after the event has been
                // sent.
                EventSnapshot source = dispatcher.currentEventTime();
                dispatcher.sendEvent(source, 1028, new EventCallback(source, 4));
                dispatcher.listeners.release();
                break;
            case 6:
                PendingRequest request = (PendingRequest) target;
                // The finished flag makes delivery one-shot: a second run on the same request does
                // nothing. A null callback still removes the request and marks it finished.
                if (!request.finished) {
                    RequestCallback callback = request.callback;
                    if (callback != null) {
                        callback.deliver(request.result);
                    }
                    // The request leaves its owner's pending collection before finished is set, so
                    // both happen inside the same guarded block.
                    request.owner.pending.remove(request);
                    request.finished = true;
                }
                break;
            // Completes the future with a null value; a future already set keeps its earlier
            // result.
            case 7:
                ((SettableFuture) target).set(null);
                break;
            case 8:
                CountdownTask countdown = (CountdownTask) target;
                // The decrement and the check happen under the task's lock so concurrent runs see
                // consistent counts. A cancelled task is left untouched.
                synchronized (countdown.lock) {
                    if (!countdown.cancelled) {
                        countdown.remaining--;
                        // Reaching exactly zero completes; going below zero fails. For example,
                        // remaining 1 becomes 0 and calls complete, while remaining 0 becomes -1
                        // and calls fail with IllegalStateException.
                        if (countdown.remaining <= 0) {
                            if (countdown.remaining < 0) {
                                countdown.fail(new IllegalStateException());
                            } else {
                                countdown.complete();
                            }
                        }
                    }
                }
                break;
            case 9:
                ((HandlerThread) target).quit();
                break;
            case 10:
                ((RenderTask) target).update();
                break;
            case 11:
                ((GLView) target).setActive(false);
                break;
            case 12:
                ((GlScene) target).refreshMatrix();
                break;
            case 13:
                VideoSurfaceView surfaceView = (VideoSurfaceView) target;
                // Every listener's player is detached from the surface before the surface is
                // released, so no player keeps drawing into a released surface.
                if (surfaceView.surface != null) {
                    for (SurfaceListener listener : surfaceView.surfaceListeners) {
                        listener.player.setSurface(null);
                    }
                }
                // The texture and the surface are released separately because either may be null
                // on its own.
                if (surfaceView.surfaceTexture != null) {
                    surfaceView.surfaceTexture.release();
                }
                if (surfaceView.surface != null) {
                    surfaceView.surface.release();
                }
                // Both fields are cleared so a repeated run skips the release calls.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                break;
            case 14:
                ErrorCallback errorCallback = (ErrorCallback) target;
                // This is the only branch that accepts a null target; it then does nothing.
                if (errorCallback != null) {
                    errorCallback.onError();
                }
                break;
            case 15:
                LotteryRoomDialog panel = ((BetCountdownTimer) target).panel;
                // Only when the index is already 1 does this reassign it and refresh the lottery
                // type; any other value leaves the panel unchanged.
                if (panel.lotteryTypeIndex == 1) {
                    panel.lotteryTypeIndex = 1;
                    panel.refreshLotteryType();
                }
                break;
            case 16:
                DreamLotteryActivity.scrollToSelected((DreamLotteryActivity) target);
                break;
            case 17:
                LotteryPageTask.refresh((LotteryPageTask) target);
                break;
            case 18:
                // The activity's presenter is cast to OriginalLotteryPresenter, so this needs the
                // activity to hold that presenter type.
                OriginalLotteryActivity activity = ((IssueCountDownTimer) target).activity;
                ((OriginalLotteryPresenter) activity.presenter).initOutLottery(activity.request);
                break;
            case 19:
                ProgressTimerTask.advanceProgress((ProgressTimerTask) target);
                break;
            case 20:
                LottertFragment fragment = ((SaleCountdownTimer) target).fragment;
                ((LotteryIssuePresenter) fragment.presenter).requestIssueHistory(fragment.betModel);
                break;
            case 21:
                // The countdown timer's own target field must hold a MyBetFragment.
                MyBetFragment.refreshList((MyBetFragment) ((RoomCountdownTimer) target).target);
                break;
            case 22:
                SmartRefreshLayout smartRefresh = ((FragmentRoomRanking) target).smartRefresh;
                // Scrolling is re-enabled when there is no refresh layout or when it is not
                // loading; while it is loading, canScroll keeps its current value.
                if (smartRefresh == null) {
                    RoomMainActivity.viewPagerLayoutManager.canScroll = true;
                    break;
                }
                if (smartRefresh.getState() != RefreshState.Loading) {
                    RoomMainActivity.viewPagerLayoutManager.canScroll = true;
                    break;
                }
                break;
            case 23: {
                RoomCaipiaoZJViewC view1 = ((CaipiaoAnimListener) target).view;
                // The hide animator is built once and cached on the view, so later runs restart
                // the same AnimatorSet.
                if (view1.hideAnimator == null) {
                    // Slides the view up by AnimUtil.slideDistance while fading it from opaque to
                    // transparent, both with deceleration.
                    ObjectAnimator translationAnim = ObjectAnimator.ofFloat(view1, "translationY", 0.0f, -AnimUtil.slideDistance(view1));
                    translationAnim.setInterpolator(new DecelerateInterpolator());
                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view1, "alpha", 1.0f, 0.0f);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());

                    view1.hideAnimator = new AnimatorSet();
                    view1.hideAnimator.playTogether(translationAnim, alphaAnim);
                    view1.hideAnimator.setDuration(1000L);
                    // The listener is constructed with tag 1 and added only when the animator is
                    // first built, so it is attached once.
                    view1.hideAnimator.addListener(new CaipiaoAnimListener(view1, 1));
                }
                view1.hideAnimator.start();
                break;
            }
            case 24:
                NobleCarPlayView resetTask = (NobleCarPlayView) target;
                // Stops the SVGA animation, hides it and resets it, in that order.
                resetTask.svgaView.stop();
                resetTask.svgaView.setShowing(false);
                resetTask.svgaView.reset();
                break;
            case 25: {
                RoomGiftBulletinViewC view = ((GiftBulletinAnimatorListener) target).bulletinView;
                // Same lazily cached slide-up-and-fade pattern as case 23, applied to the gift
                // bulletin view with a 1000 ms duration.
                if (view.hideAnimator == null) {
                    ObjectAnimator translationAnim = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -AnimUtil.slideDistance(view));
                    translationAnim.setInterpolator(new DecelerateInterpolator());
                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());

                    view.hideAnimator = new AnimatorSet();
                    view.hideAnimator.playTogether(translationAnim, alphaAnim);
                    view.hideAnimator.setDuration(1000L);
                    view.hideAnimator.addListener(new GiftBulletinAnimatorListener(view, 1));
                }
                view.hideAnimator.start();
                break;
            }
            case 26:
                RoomGiftPlayLayout giftLayout = (RoomGiftPlayLayout) target;
                // Holds only the result of the most recent playMsg call, not whether any call
                // succeeded.
                boolean playAnim = false;
                for (GiftPlayView view2 : giftLayout.giftPlayViews) {
                    if (view2.canPlay()) {
                        // Each view that can play walks the whole pending list, skipping messages
                        // already taken.
                        for (Object pending : giftLayout.pendingGifts) {
                            GiftMessage msg = (GiftMessage) pending;
                            if (msg.isTaked()) {
                                continue;
                            }
                            GiftPlayView clazz = null;
                            // Finds which view, if any, already contains this message. The first
                            // match wins.
                            for (GiftPlayView cCls : giftLayout.giftPlayViews) {
                                if (cCls.containsMsg(msg)) {
                                    clazz = cCls;
                                    break;
                                }
                            }
                            // A message owned by another view is skipped. One owned by this view,
                            // or by no view, is offered to this view.
                            if (clazz != null) {
                                if (view2 == clazz) {
                                    playAnim = view2.playMsg(msg);
                                }
                            } else {
                                playAnim = view2.playMsg(msg);
                            }
                        }
                    }
                }

                // The presenter is told the layout is idle only when the last playMsg result is
                // false and no view reports isPlaying.
                if (!playAnim) {
                    boolean playing = false;
                    for (GiftPlayView lm : giftLayout.giftPlayViews) {
                        if (lm.isPlaying()) {
                            playing = true;
                            break;
                        }
                    }
                    if (!playing) {
                        giftLayout.presenter.onIdle();
                    }
                }
                break;

            case 27:
                // Unlike case 22, there is no null check on refreshLayout here.
                if (((RoomGuardViewC) target).refreshLayout.getState() != RefreshState.Loading) {
                    RoomMainActivity.viewPagerLayoutManager.canScroll = true;
                }
                break;

            case 28:
                GiftQueueRunner runner = (GiftQueueRunner) target;
                // Shows the runner's current item before scheduling the next one.
                runner.display(runner.current);
                runner.scheduleNext();
                break;
            // Catches every tag outside 0 to 28, so any unexpected tag ends up casting target to
            // AnimationPhaseListener.
            default: {
                RoomLotteryLayout roomLotteryView = ((AnimationPhaseListener) target).target;
                // Built once and cached like cases 23 and 25, but stored in showAnimator and timed
                // at 200 ms instead of 1000 ms.
                if (roomLotteryView.showAnimator == null) {
                    ObjectAnimator translationAnim = ObjectAnimator.ofFloat(roomLotteryView, "translationY", 0.0f, -AnimUtil.slideDistance(roomLotteryView));
                    translationAnim.setInterpolator(new DecelerateInterpolator());
                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(roomLotteryView, "alpha", 1.0f, 0.0f);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());

                    roomLotteryView.showAnimator = new AnimatorSet();
                    roomLotteryView.showAnimator.playTogether(translationAnim, alphaAnim);
                    roomLotteryView.showAnimator.setDuration(200L);
                    roomLotteryView.showAnimator.addListener(new AnimationPhaseListener(roomLotteryView, 1));
                }
                roomLotteryView.showAnimator.start();
                break;
            }
        }
    }
}
