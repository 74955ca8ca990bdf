/*
 * An empty marker interface that declares no methods for implementers to provide.
 */
package expr.eval;

public interface TypeMarker {
}
