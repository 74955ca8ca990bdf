package seek;

/**
 * A seek point: a time in the media and the byte position to read from for it.
 */
public final class IssueRefreshListener {
    public final long timeUs;
    public final long position;

    public IssueRefreshListener(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssueRefreshListener)) {
            return false;
        }
        IssueRefreshListener other = (IssueRefreshListener) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        return 31 * (int) timeUs + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
