package app.ui.click;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;

import app.room.anim.SvgaRoomHandler;
import fdjskt.lmxeye.rnwaqr.R;

/**
 * Runs when an animation ends; {@link #kind} says which:
 * <ul>
 * <li>10: the jackpot count-up of the dream lottery screen: the marquee and the coin rain go away
 * and the round's timer shows again.</li>
 * <li>12: a mount driving into a room: the mount view is hidden 3 s after it has arrived.</li>
 * </ul>
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    /**
     * The mount stays on screen this long after it arrives.
     */
    private static final long MOUNT_SHOWN_MS = 3000L;

    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 10: {
                // The target must be the activity; any other type fails with a ClassCastException.
                Activity activity = (Activity) this.target;
                // Views missing from the layout are skipped by setVisibility rather than failing.
                setVisibility(activity.findViewById(R.id.marquee), View.GONE);
                setVisibility(activity.findViewById(R.id.jackpot_coin), View.GONE);
                setVisibility(activity.findViewById(R.id.timer15sec), View.VISIBLE);
                setVisibility(activity.findViewById(R.id.seconds_timer), View.VISIBLE);
                break;
            }
            case 12: {
                RoomCarsSVGAPlayViewC view = (RoomCarsSVGAPlayViewC) ((SvgaRoomHandler) this.target).target;
                // Hiding is posted, not run now, so the mount stays visible for 3 s; removing
                // hideRunnable from the handler keeps it shown.
                view.handler.postDelayed(view.hideRunnable, MOUNT_SHOWN_MS);
                break;
            }
            // Other kinds do nothing when the animation ends.
            default:
                break;
        }
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
