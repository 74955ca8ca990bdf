/*
 * Single no-argument callback that CallbackClickListener runs on each click.
 */
package app.betting.ui;

public interface ActionCallback {
    void invoke();
}
