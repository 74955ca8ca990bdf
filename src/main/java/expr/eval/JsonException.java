package expr.eval;

/**
 * Thrown when JSON text or a JSON path expression cannot be read or converted.
 */
public class JsonException extends RuntimeException {
    public JsonException() {
        super();
    }

    public JsonException(String message) {
        super(message);
    }

    /**
     * Keeps the cause, as EvalContext does when a getter or field read fails.
     */
    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
