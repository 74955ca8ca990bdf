package app.text;

/**
 * Thrown when a text layout can't be built; the cause is the platform's error.
 */
public class LayoutException extends Exception {
    public LayoutException(Throwable cause) {
        // cause must not be null, because its message is read into this one.
        super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
    }
}
