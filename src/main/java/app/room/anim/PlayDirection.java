/*
 * Lists two playback directions, with Backward at ordinal 0 and Forward at 1.
 */
package app.room.anim;

public enum PlayDirection {
    Backward,
    Forward;
}
