package app.crash;

import java.util.Date;
import java.util.UUID;

/** The session a crash happened in: its id, start time and how many errors it has seen. */
public final class LotteryOpen {
    public final String id;
    public final Date startedAt;
    public int handledCount;
    public int unhandledCount;

    public LotteryOpen(String id, Date startedAt) {
        this.id = id;
        this.startedAt = startedAt;
    }

    public LotteryOpen() {
        this(UUID.randomUUID().toString(), new Date());
    }
}
