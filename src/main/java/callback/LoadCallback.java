package callback;

import android.util.Log;

import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;

import app.model8.SvgaMessage;
import app.room.anim.ImageSource;
import app.room.anim.ResultCallback;

/**
 * Receives an SVGA animation loaded for a room effect message and plays it in the room's effect
 * view with the message's text and the sender's avatar. kind tells which message it serves (1 for
 * an SVGA message).
 */
public final class LoadCallback implements ResultCallback {
    public final int kind;
    public final RoomCarsSVGAPlayViewC view;
    public final SvgaMessage message;

    public LoadCallback(int kind, RoomCarsSVGAPlayViewC view, SvgaMessage message) {
        this.kind = kind;
        this.view = view;
        this.message = message;
    }

    @Override
    public void onResult(ImageSource result) {
        // The load can finish after the room has closed; nothing plays on a missing or finishing
        // activity.
        if (view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }
        // A message without a sender plays with a null avatar.
        String avatar = message.getSender() == null ? null : message.getSender().getHead_img();
        view.showMessage(result, message.getSvga_text(), true, avatar);
    }

    @Override
    public void onError() {
        // A failed load is only logged, and the effect is skipped.
        Log.w("LoadCallback", "SVGA load failed: " + message.getSvga_url());
    }
}
