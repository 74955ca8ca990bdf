/*
 * Two no-argument callbacks, one for showing and one for hiding.
 */
package app.util;

public interface ShowHideListener {
    void onShow();

    void onHide();
}
