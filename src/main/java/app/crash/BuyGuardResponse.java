package app.crash;

import java.io.File;

import app.files.FileTimeReader;

/**
 * Reads the time a stored session file was written. Session files are named
 * {@code <uuid><timestamp>_v2.json}; without such a timestamp the file's modification time is used.
 */
public final class BuyGuardResponse implements FileTimeReader {
    public static final BuyGuardResponse INSTANCE = new BuyGuardResponse();

    private BuyGuardResponse() {
    }

    @Override
    public long getTime(File file) {
        String name = file.getName();
        // The digits must end right before the first '_', or before the last '.' when there is no
        // '_'.
        int end = name.indexOf('_');
        if (end < 0) {
            end = name.lastIndexOf('.');
        }
        if (end < 0) {
            end = name.length();
        }
        int start = end;
        while (start > 0 && Character.isDigit(name.charAt(start - 1))) {
            start--;
        }
        // Millisecond timestamps have 13 digits.
        if (end - start >= 13) {
            try {
                // Only the last 13 digits are taken, so extra digits in front are ignored:
                // "a1234567890123_v2.json" gives 1234567890123.
                return Long.parseLong(name.substring(end - 13, end));
            } catch (NumberFormatException ignored) {
                // fall through
            }
        }
        // With fewer than 13 digits this falls back to lastModified(), which is 0 for a missing
        // file.
        return file.lastModified();
    }
}
