package seek;

/**
 * The seek points around a requested time: first at or before it, second after it (the same as
 * first when the time is hit exactly or no later point exists).
 */
public final class BetPanel {
    public final IssueRefreshListener first;
    public final IssueRefreshListener second;

    public BetPanel(IssueRefreshListener first, IssueRefreshListener second) {
        this.first = first;
        this.second = second;
    }
}
