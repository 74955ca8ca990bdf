package app.dialoger;

/** A controller that shows one dialog over an activity (see OverlayController). */
public interface BaseDialoger {
}
