/*
 * An expression-evaluation error: a JsonException built from a message, with an optional
 * underlying cause.
 */
package expr.eval;

public final class ExpressionException extends JsonException {

    public ExpressionException(String message) {
        super(message);
    }

    public ExpressionException(String message, Exception cause) {
        super(message, cause);
    }
}
