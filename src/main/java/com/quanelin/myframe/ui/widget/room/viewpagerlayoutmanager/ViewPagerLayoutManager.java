/*
 * Lays out a RecyclerView as a vertical pager that snaps one page at a time, and tells the owning
 * RoomMainActivity which room came to rest in view. On attach, the PagerSnapHelper and the
 * child-attach listener are wired to the same RecyclerView. When scrolling goes idle, the snapped
 * view's position picks the room from the activity's roomList, releases the previous room and
 * initialises the new one. Settling on the last item may first request the next page of ten rooms
 * through the activity's presenter. The activity is reached through pageSelectListener, which must
 * be set for any selection to happen, and canScroll can lock vertical scrolling.
 */
package com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import app.model6.BankCardResponse;
import app.model6.LiveRoom;
import roomui.RoomPageListener;
import app.model.FilmSearchRequest;


import pager.ChildAttachListener;

import app.toast.ToastUtils;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    public RoomPageListener pageSelectListener;
    /**
     * Snaps flings to a single page and also finds the page in view once scrolling stops.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    // 记录当前滑动了多少
    public int scrollOffset;
    /**
     * Built with this manager and registered on the RecyclerView only in onAttachedToWindow.
     */
    public final ChildAttachListener childAttachListener = new ChildAttachListener(this);

    /** A vertical pager. LinearLayoutManager keeps no reference to a context, so none is given. */
    public ViewPagerLayoutManager() {
        super(null, RecyclerView.VERTICAL, false);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Done on attach because the helper and listener need the RecyclerView, which the manager
        // first receives here.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Holds only the latest requested delta, not a running total: calls with 30 and then
            // -10 leave -10.
            scrollOffset = dy;
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            // Exceptions from the base scroll are printed and swallowed, and the method then
            // reports 0 consumed, which ends that scroll step.
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A failing base layout is only printed, so the children stay as they were.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When false, vertical scrolling is refused; the base orientation already forbids horizontal
     * scrolling.
     */
    public boolean canScroll = true;

    @Override
    public final boolean canScrollVertically() {
        if (canScroll) {
            return super.canScrollVertically();
        } else {
            return false;
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // On idle, the snapped view is the page that came to rest; with nothing laid out
                // it is null and nothing is selected.
                View view1 = snapHelper.findSnapView(this);
                if (view1 == null) {
                    return;
                }
                int position1 = getPosition(view1);
                // Selection happens only when exactly one child is attached and a listener is set.
                if (pageSelectListener != null && getChildCount() == 1) {
                    // With 10 items, only position 9 counts as the bottom.
                    boolean isBottom = position1 == getItemCount() - 1;
                    RoomMainActivity activity = pageSelectListener.activity;
                    if (isBottom) {
                        // A category of -2 never loads more pages and goes straight to the
                        // last-room branch.
                        if (activity.category != -2) {
                            BankCardResponse response = activity.videoListBean;
                            // More rooms are requested only when the last response exists and says
                            // has_next; otherwise control falls through to the toast.
                            if (response != null && response.getData() != null && activity.videoListBean.getData().isHas_next()) {
                                if (activity.videoListBean.getData().isHas_next()) {
                                    // 滑到最后一个时加载下一页
                                    FilmSearchRequest request = new FilmSearchRequest();
                                    request.setCate(activity.category);
                                    // Pre-increment makes the request ask for the next page and
                                    // also store it, e.g. pageNo 1 sends 2 and leaves 2.
                                    request.setPageNum(++activity.pageNo);
                                    request.setPageSize(10);
                                    // The load is started, but the bottom room is still selected
                                    // at once.
                                    activity.rankPresenter.loadData(request);
                                    activity.releaseRoom();
                                    activity.currentPosition = position1;
                                    activity.roomBean = (LiveRoom) activity.roomList.get(position1);
                                    activity.initRoomView();
                                }
                                // Returning skips the toast and the second selection below.
                                return;
                            }
                        }
                        // When no more pages can be loaded, a toast is shown and the bottom room
                        // is still selected.
                        ToastUtils.show("\u6700\u540e\u4e00\u4e2a\u76f4\u64ad\u4e86");
                        activity.releaseRoom();
                        activity.currentPosition = position1;
                        activity.roomBean = (LiveRoom) activity.roomList.get(position1);
                        activity.initRoomView();
                    } else {
                        ClearScreenLayout layout = RoomMainActivity.clearScreenLayout;
                        // The old room is released before currentPosition and roomBean are
                        // replaced, so the release sees the previous room; the cast expects a
                        // LiveRoom at that index.
                        activity.releaseRoom();
                        activity.currentPosition = position1;
                        activity.roomBean = (LiveRoom) activity.roomList.get(position1);
                        activity.initRoomView();
                    }
                }
                break;
            // Dragging and settling only look up the snapped view and change no state.
            case RecyclerView.SCROLL_STATE_DRAGGING:
                View view2 = snapHelper.findSnapView(this);
                if (view2 != null) {
                    getPosition(view2);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                View view3 = snapHelper.findSnapView(this);
                if (view3 != null) {
                    getPosition(view3);
                }
                break;
        }
    }
}
