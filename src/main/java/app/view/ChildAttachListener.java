package app.view;

/**
 * Marks an owner of a full-screen overlay whose content view is attached and detached with the
 * overlay dialog.
 */
public interface ChildAttachListener {
}
