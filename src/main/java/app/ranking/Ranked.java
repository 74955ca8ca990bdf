package app.ranking;

/** Something ordered by priority: a higher priority comes first. */
public class Ranked {
    /**
     * A higher value sorts earlier. This class defines no comparison itself.
     */
    public final int priority;

    public Ranked(int priority) {
        this.priority = priority;
    }
}
