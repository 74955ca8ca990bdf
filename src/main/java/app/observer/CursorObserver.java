/*
 * Reacts to content changes for one of two target kinds, chosen by the constructor. Kind 0 holds
 * an ApiField, and kind 1 holds a ContentListener. On each change, a kind 0 target's open cursor
 * is requeried while its enabled flag is set. Kind 1 changes are ignored. Handler() binds to the
 * calling thread's Looper, so construct it on a thread that has one.
 */
package app.observer;

import android.database.ContentObserver;
import android.os.Handler;

import app.content.ContentListener;

public final class CursorObserver extends ContentObserver {

    public final int kind;
    public final Object target;

    public CursorObserver(ApiField apif) {
        super(new Handler());
        this.kind = 0;
        this.target = apif;
    }

    public CursorObserver(ContentListener listener) {
        super(new Handler());
        this.kind = 1;
        this.target = listener;
    }


    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Target must match kind, because the cast below relies on the constructor pairing.
        switch (this.kind) {
            case 0: {
                ApiField apif = (ApiField) target;
                // A null, closed or disabled cursor is skipped, and requeryResult keeps its
                // previous value.
                if (apif.enabled && apif.cursor != null && !apif.cursor.isClosed()) {
                    apif.requeryResult = apif.cursor.requery();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
