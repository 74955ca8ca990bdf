package app.buffer;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

/**
 * An output buffer of a subtitle decoder: the decoded subtitle, with its times shifted by the
 * subsample offset. recycle() hands it back to the decoder that lent it.
 */
public abstract class IssueCountDownTimer implements Subtitle {
    public int flags;
    public long time;
    public Subtitle content;
    public long subsampleOffsetUs;

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Fills this output; a subsampleOffsetUs of Long.MAX_VALUE means "use time". */
    public void setContent(long time, Subtitle content, long subsampleOffsetUs) {
        this.time = time;
        this.content = content;
        // With Long.MAX_VALUE the offset becomes time, so event times are shifted by the sample
        // time.
        this.subsampleOffsetUs = subsampleOffsetUs == Long.MAX_VALUE ? time : subsampleOffsetUs;
    }

    public void clear() {
        flags = 0;
        // content is null after this, so the Subtitle methods need setContent first.
        content = null;
    }

    /** Gives this output back for reuse. */
    public abstract void recycle();

    @Override
    public int getEventTimeCount() {
        return content.getEventTimeCount();
    }

    @Override
    public long getEventTime(int index) {
        // Adding the offset turns content times into stream times: with offset 2,000,000, an event
        // at 500,000 is at 2,500,000.
        return content.getEventTime(index) + subsampleOffsetUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Queries subtract the offset, which is the inverse of getEventTime.
        return content.getNextEventTimeIndex(timeUs - subsampleOffsetUs);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return content.getCues(timeUs - subsampleOffsetUs);
    }
}
