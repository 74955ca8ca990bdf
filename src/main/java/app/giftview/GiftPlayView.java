package app.giftview;

import app.model8.GiftMessage;

/**
 * A view that plays gift messages one at a time. RoomGiftPlayLayout hands each pending gift to the
 * view that already holds it, or to a free one.
 */
public interface GiftPlayView {
    /** True while the view can take another gift. */
    boolean canPlay();

    /** True when this view is already showing (or counting) the given gift. */
    boolean containsMsg(GiftMessage msg);

    /** Starts or extends playing the gift; true when the view took it. */
    boolean playMsg(GiftMessage msg);

    /** True while an animation is still running. */
    boolean isPlaying();
}
