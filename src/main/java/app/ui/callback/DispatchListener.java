/*
 * Gathers many unrelated callbacks into one object. kind picks the behaviour in the methods that
 * branch on it, and target holds the object that behaviour acts on, cast at each use to an
 * activity, fragment, gift view, MessageWriter or SQLiteStatement. A listener therefore works only
 * through the methods matching its kind and target; any other method casts target to a type it
 * lacks and throws ClassCastException. Several methods ignore kind and always cast target the same
 * way, and the timer methods replace and clear target.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.bean.room.ShopProduct;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.widget.PayEditText;
import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;
import com.quanelin.myframe.ui.widget.room.RoomLargeGiftSVGAView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import anim.AnimUtil;
import app.trackselection.ClickListener;
import codec.MessageWriter;
import codec.VipPayPresenter;
import app.core2.ConfigMarker;
import countdown.ProgressCountDownTimer;
import app.detail.presenter.DetailPresenter;
import app.model7.MountItem;
import app.model7.TypeItem;
import app.room.gift.Action;
import gift.GiftAnimHolder;
import gift.GiftAnimTask;
import app.room.gift.RoomContract;
import app.room.gift.RoomRankingView;
import app.room.gift.RoomSendGiftView;
import ui.adapter.ItemClickListener;
import lottery.LotteryInfo;
import app.model6.AnchorRankInfo;
import app.model6.BetSelection;
import policy.TimerPolicy;
import app.presenter2.DataPresenter;
import app.presenter2.RoomDataPresenter;
import app.recycler.ListCallback;
import recycler.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.model.FilmSearchRequest;
import app.model.RoomRef;
import app.room.anim.ActionTag;
import timing.TimerWrapper;
import app.util.ProgressListener;
import app.util.TextChangeListener;

import widget.GameVenue;

public final class DispatchListener implements SwitchLineListener, ItemClickListener, ListCallback, OnRefreshListener, ConfigMarker, TextChangeListener, ActionTag, RoomContract, Action, LotteryInfo, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public Object target;
    public int kind;

    public DispatchListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 23 and 24 create their own target, a single-thread executor or a TimerWrapper counting
     * in minutes; any other kind leaves target null until a method such as startTimer sets it.
     */
    public DispatchListener(final int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 23: {
                target = Executors.newSingleThreadExecutor();
                break;
            }
            case 24: {
                target = new TimerWrapper(TimerPolicy.DEFAULT, TimeUnit.MINUTES);
                break;
            }
        }
    }

    /**
     * Delegates to the TimerWrapper constructor, so the result has kind 24 like new
     * DispatchListener(24) but counts in the given unit.
     */
    public DispatchListener(final TimeUnit unit) {
        this(new TimerWrapper(TimerPolicy.DEFAULT, unit));
    }

    public DispatchListener(final TimerWrapper timer) {
        super();
        this.kind = 24;
        target = timer;
    }

    @Override
    public final void onError() {
        // Only kind 0 reacts; target is then an activity whose loading indicator is dismissed on
        // error just as on success.
        switch (kind) {
            case 0: {
                ((BaseMvpActivity) target).dismissLoading();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onSuccess(final YumingResponse response) {
        switch (kind) {
            case 0: {
                ((BaseMvpActivity) target).dismissLoading();
                break;
            }
            default:
                break;
        }
    }

    // writes the value as a base-128 varint, low groups first
    public final void writeVarint32(int value) {
        // The unsigned shift lets negatives end the loop. 300 writes 0xAC (its low seven bits, 44,
        // plus the 0x80 continuation flag) and then 0x02. -1 writes four 0xFF bytes and a final
        // 0x0F, five bytes in all, as computeVarint32Size reports.
        while ((value & ~0x7F) != 0) {
            ((MessageWriter) target).writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        ((MessageWriter) target).writeByte(value);
    }

    @Override
    public final void onItemClick(View item, int position) {
        switch (kind) {
            case 3: {
                ((TextView) item.findViewById(R.id.tv_delete_mute)).setOnClickListener(new ClickListener(position, 2, this));
                break;
            }
            case 9: {
                // Throttled clicks are dropped before any selection changes, and position -1 is
                // skipped because no product sits there.
                if (!((FragmentOpenGuard) target).fastClickChecker.isThrottled(300L)) {
                    if (position != -1) {
                        // Only the clicked product ends with its flag set, selectedValue takes
                        // that product's id, and the adapter is refreshed so the rows redraw the
                        // new flags.
                        for (int i = 0; i < ((FragmentOpenGuard) target).datas.size(); i++) {
                            if (i == position) {
                                ((ShopProduct) ((FragmentOpenGuard) target).datas.get(i)).setFlag(true);
                            } else {
                                ((ShopProduct) ((FragmentOpenGuard) target).datas.get(i)).setFlag(false);
                            }
                            ((FragmentOpenGuard) target).selectedValue = ((ShopProduct) ((FragmentOpenGuard) target).datas.get(position)).getId();
                            ((FragmentOpenGuard) target).adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 11: {
                // Only ranking type 0 reacts to clicks: the clicked entry's id is parsed as the
                // room id and submitted through a new presenter attached to the fragment.
                if (((FragmentRoomRanking) target).rankType == 0) {
                    if (position >= 0) {
                        RoomDataPresenter presenter = new RoomDataPresenter();
                        presenter.attachView((FragmentRoomRanking) target);
                        RoomRef roomRef = new RoomRef();
                        // A non-numeric id makes parseInt throw, and the empty catch turns the
                        // click into a no-op with roomId unchanged.
                        try {
                            ((FragmentRoomRanking) target).roomId = Integer.parseInt(((AnchorRankInfo) ((FragmentRoomRanking) target).items.get(position)).getId());
                            roomRef.setRoomId(((FragmentRoomRanking) target).roomId);
                            presenter.submitRecord(roomRef);
                        } catch (Exception e) {
                        }
                    }

                }
                break;
            }
            // Any other kind: target is a RoomRankingView whose popup lists page items. The chosen
            // item's name goes on the button, and its type is passed through setPageSize into the
            // request of the fragment on the selected tab, which reloads from page 1 before the
            // popup closes.
            default: {
                ((RoomRankingView) target).rankingButton.setText(((TypeItem) ((RoomRankingView) target).pageItems.get(position)).getName());

                FragmentRoomRanking fragment = (FragmentRoomRanking) ((RoomRankingView) target).tabItems.get(((RoomRankingView) target).selectedTab);
                int type = ((TypeItem) ((RoomRankingView) target).pageItems.get(position)).getType();
                fragment.pageIndex = 1;
                fragment.request.setPageSize(type);
                fragment.loadData();
                ((RoomRankingView) target).popupWindow.dismiss();
                break;
            }
        }
    }

    // writes the value as a base-128 varint, low groups first
    public final void writeVarint64(long value) {
        // Same scheme as writeVarint32; casting to int before masking keeps the low seven bits,
        // and a negative long takes ten bytes, matching computeVarint64Size.
        while ((value & ~0x7FL) != 0) {
            ((MessageWriter) target).writeByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        ((MessageWriter) target).writeByte((int) value);
    }

    @Override
    public final void reset(final int position, final View view, final Object item) {
        // Ignores kind: target must be a RoomSendGiftView. Choosing a mount resets the
        // continuous-send state (queued runs, count and its text) before the button is relabelled.
        final MountItem mountInfo = (MountItem) item;
        ((RoomSendGiftView) target).selectedGift = mountInfo;
        ((RoomSendGiftView) target).giftAdapter.select(position);
        ((RoomSendGiftView) target).delayedRunner.cancelAll();
        ((RoomSendGiftView) target).sendCount = 0;
        ((RoomSendGiftView) target).continueNumberText.setText("");
        AnimUtil.animateIn(((RoomSendGiftView) target).continueSendView);
        AnimUtil.animateOut(((RoomSendGiftView) target).sendButton);

        // The checks run in order, so loadOnStart and isLoading win over the mount status;
        // statuses 1, 2 and 3 each get their own label, and any other status gets the one call
        // that passes true.
        if (((RoomSendGiftView) target).loadOnStart) {
            ((RoomSendGiftView) target).updateSendButton("送礼", false);
        } else if (((RoomSendGiftView) target).isLoading) {
            ((RoomSendGiftView) target).updateSendButton("送礼", false);
        } else if (mountInfo.getUserMountStatus() == 1) {
            ((RoomSendGiftView) target).updateSendButton("购买", false);
        } else if (mountInfo.getUserMountStatus() == 2) {
            ((RoomSendGiftView) target).updateSendButton("领取", false);
        } else if (mountInfo.getUserMountStatus() == 3) {
            ((RoomSendGiftView) target).updateSendButton("使用", false);
        } else {
            ((RoomSendGiftView) target).updateSendButton("已使用", true);
        }
    }

    /**
     * Casting null is allowed, so this does nothing when no timer is held; a non-null target of
     * another type throws ClassCastException.
     */
    public final void cancelTimer() {
        if (((CountDownTimer) target) != null) {
            ((CountDownTimer) target).cancel();
            target = null;
        }
    }

    /**
     * Cancelling first keeps at most one countdown from this listener alive, and the new timer
     * replaces target, so startTimer suits only listeners used as timers.
     */
    public final void startTimer(final long duration, final ProgressListener listener) {
        cancelTimer();
        target = new ProgressCountDownTimer(this, duration, listener);
        ((CountDownTimer) target).start();
    }

    @Override
    public final void onBeforeChange() {
        // Nothing is tracked before a change, as in the other TextChangeListener implementations.
    }

    @Override
    public final void onAfterChange() {
        PayEditText text = (PayEditText) target;
        int maxLength = PayEditText.maxLength;
    }

    /**
     * Asks the venue's presenter for the notices and then the profile; kind 27's 2.x refresh
     * routes here.
     */
    @Override
    public final void onVenueRefresh() {
        ((GameVenue) target).presenter.loadNotices();
        GameVenue venue = (GameVenue) target;
        DataPresenter presenter = venue.presenter;
        Context context = venue.context;
        presenter.loadProfile();
    }

    @Override
    public final void onItemClick(final int position, final View view, final BaseRecyclerAdapter adapter) {
        // The id is read before the removal because afterwards the same index points at the next
        // bet.
        final String selectedId = ((BetSelection) ((LottertFragment) target).selectedBets.get(position)).getId();
        ((LottertFragment) target).selectedBets.remove(position);
        ((LottertFragment) target).lotteryAdapter.selectedId = selectedId;
        adapter.notifyDataSetChanged();
        ((LottertFragment) target).lotteryAdapter.notifyDataSetChanged();
        LottertFragment fragment = (LottertFragment) target;
        // After both adapters redraw, selectedBets is replaced by the adapter's own item list and
        // the summary is recomputed from it.
        fragment.updateBetSummary(fragment.selectedBets = fragment.lotteryAdapter.items);
    }

    @Override
    public final void execute() {
        switch (kind) {
            // Kind 14 pauses the car animation, notifies its listener, drops the current entry
            // from the queue and schedules the hide runnable 3000 ms later.
            case 14: {
                ((RoomCarsSVGAPlayViewC) target).pause();
                ((RoomCarsSVGAPlayViewC) target).animatorListener.execute();
                ((RoomCarsSVGAPlayViewC) target).queue.remove(((RoomCarsSVGAPlayViewC) target).current);
                ((RoomCarsSVGAPlayViewC) target).handler.postDelayed(((RoomCarsSVGAPlayViewC) target).hideRunnable, 3000L);
                break;
            }
            case 15: {
                // Kind 15 cancels the pending gift animation task and clears it, so a repeated
                // call finds null and does nothing.
                GiftAnimHolder holder = (GiftAnimHolder) target;
                int mode = GiftAnimHolder.mode;
                GiftAnimTask task = holder.task;
                if (task != null) {
                    AnimUtil.cancel(task);
                    holder.task = null;
                }
                break;
            }
            // Kind 16 forwards to the task's animationListener, which must itself be a
            // DispatchListener.
            case 16: {
                ((DispatchListener) ((GiftAnimTask) target).animationListener).execute();
                break;
            }
            default: {
                // Other kinds: target is a RoomLargeGiftSVGAView, whose animation is stopped and
                // whose listener is told before the view is torn down.
                RoomLargeGiftSVGAView giftView = (RoomLargeGiftSVGAView) target;
                SVGAImageView svgaImage = giftView.svgaImage;
                if (svgaImage != null) {
                    svgaImage.stopAnimation(svgaImage.getClearsAfterStop());
                }
                giftView.animating = false;
                AnimUtil.release(giftView);
                ((RoomLargeGiftSVGAView) target).animatorListener.execute();

                // The image is detached and its bitmap recycled only while the activity is not
                // finishing. The drawable is taken before removeView, and the isRecycled check
                // keeps the bitmap from being recycled twice.
                if (!((Activity) ((RoomLargeGiftSVGAView) target).context).isFinishing()) {
                    final ViewGroup parent = ((RoomLargeGiftSVGAView) target).rootLayout;
                    final ImageView image = ((RoomLargeGiftSVGAView) target).svgaImage;
                    if (image != null) {
                        final Drawable drawable = image.getDrawable();
                        if (parent != null) {
                            parent.removeView(image);
                        }
                        if (drawable != null && drawable instanceof BitmapDrawable) {
                            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    }
                }
                ((RoomLargeGiftSVGAView) target).svgaImage = null;
                System.gc();
                break;
            }
        }
    }

    /**
     * The refresh of a layout that reports itself through the SmartRefresh 2.x listener type: kind
     * 27 (GameVenue's plain 2.x layout) reloads the venue; other kinds take the 1.x refresh.
     */
    public final void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Kind 27 is the venue; every other kind casts the 2.x layout to the 1.x type, which works
        // only if the object implements both.
        if (kind == 27) {
            onVenueRefresh();
            return;
        }
        onRefresh((com.scwang.smartrefresh.layout.api.RefreshLayout) refreshLayout);
    }

    /**
     * Ignores kind: target must be a FollowFragment. The layout is stored on it, and paging and
     * the condition are reset to page 1 and an empty condition before the presenter loads.
     */
    @Override
    public final void onRefresh(final com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((FollowFragment) target).refreshView = refreshLayout;
        ((FollowFragment) target).page = 1;
        ((FollowFragment) target).request.setPageNum(1);
        ((FollowFragment) target).request.setCondition("");
        FollowFragment fragment = (FollowFragment) target;
        DetailPresenter presenter = (DetailPresenter) fragment.presenter;
        FilmSearchRequest request = fragment.request;
        fragment.getActivity();
        presenter.loadData(request);
    }

    // number of bytes the value takes as a varint
    public static int computeVarint32Size(final int value) {
        // Each mask clears the lowest 7, 14, 21 or 28 bits, so the count grows every seven bits:
        // 127 gives 1, 300 gives 2, and any negative value gives 5.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((value & -2097152) == 0) {
            return 3;
        }
        if ((value & -268435456) == 0) {
            return 4;
        }
        return 5;
    }

    // number of bytes the value takes as a varint
    public static int computeVarint64Size(final long value) {
        // The masks step by seven bits up to 56, and the last test checks the sign bit, so only
        // negatives take 10 bytes; Long.MAX_VALUE gives 9.
        if ((value & -128L) == 0L) {
            return 1;
        }
        if ((value & -16384L) == 0L) {
            return 2;
        }
        if ((value & -2097152L) == 0L) {
            return 3;
        }
        if ((value & -268435456L) == 0L) {
            return 4;
        }
        if ((value & -34359738368L) == 0L) {
            return 5;
        }
        if ((value & -4398046511104L) == 0L) {
            return 6;
        }
        if ((value & -562949953421312L) == 0L) {
            return 7;
        }
        if ((value & -72057594037927936L) == 0L) {
            return 8;
        }
        if ((value & Long.MIN_VALUE) == 0L) {
            return 9;
        }
        return 10;
    }

    @Override
    public final void onDataChanged() {
    }

    /**
     * Delegates to the target SQLiteStatement, whose bind indexes start at 1.
     */
    public final void bindLong2(final int index, final long value) {
        ((SQLiteStatement) target).bindLong(index, value);
    }

    /**
     * Writes through the target MessageWriter, the same writer the varint methods use.
     */
    public final void writeMessage(final VipPayPresenter payment) {
        ((MessageWriter) target).writeMessage(payment);
    }

    public final void closeStatement() {
        ((SQLiteStatement) target).close();
    }

    @Override
    public final void onCleared() {
    }

    /**
     * Like bindLong2, this binds into a 1-based parameter slot of the target statement.
     */
    public final void bindString2(final int index, final String value) {
        ((SQLiteStatement) target).bindString(index, value);
    }

    @Override
    public final void onChange(final CharSequence s) {
    }
}
