package app.observer;

import android.database.Cursor;

/**
 * A cursor that is re-queried when its content changes (see CursorObserver), while
 * {@link #enabled}. {@link #requeryResult} says whether the last re-query succeeded.
 */
public class ApiField {
    public Cursor cursor;
    public boolean enabled = true;
    public boolean requeryResult;
    private final CursorObserver observer = new CursorObserver(this);

    /** Switches to a new cursor and watches it for changes. */
    public void changeCursor(Cursor newCursor) {
        // Same cursor again: returning early keeps it from being closed and re-registered.
        if (cursor == newCursor) {
            return;
        }
        if (cursor != null) {
            // Unregister before closing, so the observer is not left on a closed cursor.
            cursor.unregisterContentObserver(observer);
            // The old cursor is closed, so each cursor passed in becomes owned by this object.
            cursor.close();
        }
        cursor = newCursor;
        if (newCursor != null) {
            newCursor.registerContentObserver(observer);
        }
    }
}
