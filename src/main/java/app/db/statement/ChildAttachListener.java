package app.db.statement;

import app.ui.callback.DispatchListener;

/**
 * DAO configuration that a session copies for its own use; {@link #useWeak} picks a weakly
 * referencing entity cache instead of a strong one.
 */
public class ChildAttachListener extends Database {
    /**
     * Defaults to false, so a strong cache is picked unless this is set.
     */
    public boolean useWeak;

    public ChildAttachListener(DispatchListener db, String tablename) {
        super(db, tablename);
    }

    public ChildAttachListener(ChildAttachListener source) {
        super(source);
        // The copy keeps useWeak along with the database, table and cache copied by the
        // superclass.
        this.useWeak = source.useWeak;
    }
}
