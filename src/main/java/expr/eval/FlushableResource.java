/*
 * An abstract base combining Closeable and Flushable; it declares no members of its own.
 */
package expr.eval;

import java.io.Closeable;
import java.io.Flushable;

public abstract class FlushableResource implements Closeable, Flushable {
}
