package app.buffer;

/**
 * A subtitle decoder fed with input buffers and giving output buffers: the caller borrows an
 * input, fills and queues it, and takes decoded outputs once the position has reached them.
 */
public interface BaseFragment {
    /** Borrows a free input buffer, or null when none is free. */
    Object dequeueInput();

    /** Queues the input buffer last borrowed. */
    void queueInput(BettingCountdownTimer input);

    /** A decoded output, or null when none is ready. */
    IssueCountDownTimer dequeueOutput();

    /** The current playback position in microseconds. */
    void setPosition(long positionUs);

    /** Drops queued inputs so that decoding starts afresh. */
    void flush();

    void release();
}
