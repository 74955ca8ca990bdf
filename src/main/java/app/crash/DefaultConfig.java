/*
 * Adds nothing of its own; all behaviour comes from BaccaratClickListener.
 */
package app.crash;

public final class DefaultConfig extends BaccaratClickListener {}
