/*
 * Declares three constants, in order, with no fields or behaviour of their own.
 */
package app.coroutine;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
