/*
 * Handles an image-load result in one of two modes fixed at construction. Mode 0 passes the result
 * to a weakly held SVGA view on that view's thread; mode 1 fills a room entrance banner, slides
 * the car in and shows a message. Errors are ignored.
 */
package app.room.anim;

import android.animation.ObjectAnimator;

import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;

import app.dispatch.DispatchTask;
import app.live.room.R;
import app.ui.click.AnimatorEndListener;
import image.ImageLoader;
import anim.AnimUtil;

import java.lang.ref.WeakReference;

public final class SvgaRoomHandler implements ResultCallback {

    public final int mode;
    /**
     * Mode 0 expects a WeakReference to an SVGAImageView, mode 1 a RoomCarsSVGAPlayViewC; other
     * types fail the casts.
     */
    public final Object target;
    /** Mode 1: the entrance that asked for the animation; a result that comes after it has ended is dropped. */
    public final Object entrance;

    @Override
    public final void onResult(ImageSource result) {
        // Any mode other than 0 takes the banner path below.
        if (this.mode == 0) {
            SVGAImageView contentFragment = (SVGAImageView) ((WeakReference) this.target).get();
            if (contentFragment != null) {
                // A view that has already been collected drops the result.
                contentFragment.post(new DispatchTask(14, result, contentFragment));
            }
            return;
        }
        RoomCarsSVGAPlayViewC it5 = (RoomCarsSVGAPlayViewC) this.target;
        if (!it5.getActivity().isFinishing() && it5.current == entrance) {
            ImageLoader.load(it5.getActivity(), it5.user.getHead_img(), it5.headImageView, R.mipmap.ic_default_head, null);
            it5.nickTextView.setText(it5.user.getNick_name());
            // Slides the car from the offset back to its resting position over 500 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(it5.carView, "translationX", AnimUtil.getOffsetX(), 0);
            animator.addListener(new AnimatorEndListener(12, this));
            animator.setDuration(500).start();
            // A null or empty car name gets the fixed fallback message instead.
            if (it5.user.getNoble_car_name() != null && it5.user.getNoble_car_name().length() != 0) {
                it5.showMessage(result, "乘坐【" + it5.user.getNoble_car_name() + "】驾到", false, it5.user.getHead_img());
            } else {
                it5.showMessage(result, "乘坐【坐骑】驾到", false, it5.user.getHead_img());
            }
        }
    }

    public SvgaRoomHandler(int i, Object slotId) {
        this.mode = i;
        this.target = slotId;
        this.entrance = i == 1 ? ((RoomCarsSVGAPlayViewC) slotId).current : null;
    }

    @Override
    public final void onError() {
    }
}
