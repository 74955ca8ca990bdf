/*
 * A lifecycle adapter base class with a volatile ready flag that is visible across threads.
 */
package app.config2;

public abstract class FlagHolder extends ActivityLifecycleAdapter {
    public volatile boolean ready;
}
