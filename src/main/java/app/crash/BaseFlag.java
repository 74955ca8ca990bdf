package app.crash;

/** Base of the state changes the crash client tells its observers about. */
public abstract class BaseFlag {
}
