package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.statement.Database;
import app.ui.callback.DispatchListener;

/**
 * Base of a table's DAO: holds the DAO configuration and declares how an entity is bound to an
 * insert statement (bindValues, through the database wrapper or directly) and read back from a
 * cursor row (readEntity).
 */
public abstract class BaseDao {
    public final Database config;

    /**
     * Subclasses keep both bindValues overloads binding the same values in the same order, so an
     * entity is stored the same whichever statement type the caller holds.
     */
    public BaseDao(Database config) {
        this.config = config;
    }

    /** Binds the entity's fields to the statement held by target. */
    public abstract void bindValues(DispatchListener target, Object entity);

    /** Binds the entity's fields to the statement. */
    public abstract void bindValues(SQLiteStatement stmt, Object entity);

    /** Reads an entity from the cursor's current row. */
    public abstract Object readEntity(Cursor cursor);
}
