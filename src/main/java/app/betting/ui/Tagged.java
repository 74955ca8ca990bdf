/*
 * Empty interface with no methods; implementing it adds only the type.
 */
package app.betting.ui;

public interface Tagged {
}
