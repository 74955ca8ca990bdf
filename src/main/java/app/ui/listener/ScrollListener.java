package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;

import app.room.gift.RoomMessageView;
import app.util.ShowHideListener;

/**
 * Scroll listener of several lists; {@link #kind} says which:
 * <ul>
 * <li>3, 4: the discount lists of the activity page. Scrolling down tells the parent page to hide
 * its header ({@link ShowHideListener#onHide()}), scrolling up to show it again.</li>
 * <li>5: the chat list of a room. Scrolling up stops following new messages; coming back to the
 * end follows them again and clears the unread count.</li>
 * </ul>
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public ScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 3:
                tellParent(((ChessDiscountFragment) this.owner).parentFragment, dy);
                break;
            case 4:
                tellParent(((TaskDiscountFragment) this.owner).taskActionFragment, dy);
                break;
            case 5: {
                RoomMessageView view = (RoomMessageView) this.owner;
                // dy < 0 is an upward scroll: the user is reading older messages, so new ones must
                // not move the list.
                if (dy < 0) {
                    view.autoScroll = false;
                } else if (!recyclerView.canScrollVertically(1)) {
                    followAgain(view);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Also checked when scrolling comes to rest, so stopping at the bottom follows new
        // messages again.
        if (this.kind == 5 && newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            followAgain((RoomMessageView) this.owner);
        }
    }

    private static void tellParent(ShowHideListener parent, int dy) {
        // No parent or no vertical movement (dy 0) changes nothing.
        if (parent == null || dy == 0) {
            return;
        }
        if (dy > 0) {
            parent.onHide();
        } else {
            parent.onShow();
        }
    }

    private static void followAgain(RoomMessageView view) {
        view.autoScroll = true;
        view.unreadCount = 0;
        // The new-message button may be absent.
        if (view.newMessageButton != null) {
            view.newMessageButton.setVisibility(View.GONE);
        }
    }
}
