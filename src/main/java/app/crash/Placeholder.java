/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.crash;

public final class Placeholder {}
