package app.game;

/** Holds the one IssueCountDownTimer of the process. */
public final class IssueTimerHolder {
    public static final IssueCountDownTimer instance = new IssueCountDownTimer();

    private IssueTimerHolder() {
    }
}
