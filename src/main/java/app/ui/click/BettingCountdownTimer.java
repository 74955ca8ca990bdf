package app.ui.click;

/**
 * Something running for a menu, such as the showing of its overflow, that can be stopped.
 */
public interface BettingCountdownTimer {
    /**
     * Stops what is running; what a repeated call does is left to the implementation.
     */
    void stop();
}
