package anim;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;

import app.room.anim.ImageSource;
import app.room.anim.ImageSourceDrawable;
import app.room.anim.ResultCallback;

/**
 * Plays a decoded prize animation on a score board's icon; {@link #kind} 0 is the watchers' board of
 * the dream lottery. A failed decode leaves the icon hidden.
 */
public final class ScoreAnimationCallback implements ResultCallback {
    public final int kind;
    public final DreamScoringBoard scoreBoard;
    public final SVGAImageView icon;

    public ScoreAnimationCallback(int kind, DreamScoringBoard scoreBoard, SVGAImageView icon) {
        this.kind = kind;
        this.scoreBoard = scoreBoard;
        this.icon = icon;
    }

    @Override
    public void onResult(ImageSource result) {
        // The callback can be built without an icon; the decoded image is then not shown anywhere.
        if (this.icon == null) {
            return;
        }
        this.icon.setImageDrawable(new ImageSourceDrawable(result));
        // Visibility is set back here because an earlier failed decode may have hidden the icon
        // with GONE.
        this.icon.setVisibility(View.VISIBLE);
        this.icon.startAnimation();
    }

    @Override
    public void onError() {
        if (this.icon != null) {
            this.icon.setVisibility(View.GONE);
        }
    }
}
