package app.game;

/**
 * A pending game-page launch: the timer that runs it, the issue to open and the hold (with the
 * context) it is started from. Running it hands the launch to the main thread.
 */
public class BaccaratClickListener implements Runnable {
    public final IssueCountDownTimer timer;
    public final int issue;
    public final ChipSpacingDecoration account;

    public BaccaratClickListener(IssueCountDownTimer timer, int issue, ChipSpacingDecoration account) {
        this.timer = timer;
        this.issue = issue;
        this.account = account;
    }

    @Override
    public void run() {
        timer.launch(issue, account);
    }
}
