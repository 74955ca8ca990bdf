package core;

import java.util.Calendar;

/**
 * Time arithmetic for countdowns.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * Seconds from now to the next wall-clock boundary of an interval of the given minutes (for
     * 5: the next :00, :05, :10 ... of the hour). Returns 0 for a non-positive interval.
     */
    public static int secondsUntilNextBoundary(int intervalMinutes) {
        if (intervalMinutes <= 0) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int secondsOfDay = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        int interval = intervalMinutes * 60;
        // For example, interval 5 at 10:07:30 gives 300 - 36450 % 300 = 150 s. Exactly on a
        // boundary, it returns the full 300, never 0.
        return interval - (secondsOfDay % interval);
    }
}
