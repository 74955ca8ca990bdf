/*
 * Text callbacks: the current text, plus signals before and after a change.
 */
package app.util;

public interface TextChangeListener {
    void onChange(CharSequence text);

    void onBeforeChange();

    void onAfterChange();

}
