package player;

import com.google.android.exoplayer2.Timeline;

/** What the player knows of one playlist item: its uid and its latest timeline. */
public final class MediaSourceHolderSnapshot {
    public final Object uid;
    /**
     * Unlike uid, this field can be replaced, so the same snapshot can take a newer timeline.
     */
    public Timeline timeline;

    public MediaSourceHolderSnapshot(Object uid, Timeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
