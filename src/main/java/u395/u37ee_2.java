package u395;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.statement.Database;
import app.ui.callback.DispatchListener;

/**
 * Base of a table's DAO: holds the DAO configuration and declares how an entity is bound to an
 * insert statement (through the database wrapper, 㓥, or directly, ᓜ) and read back from a
 * cursor row (㸸).
 */
public abstract class u37ee_2 {
    public final Database config;

    public u37ee_2(Database config) {
        this.config = config;
    }

    /** Binds the entity's fields to the statement held by target. */
    public abstract void 㓥(DispatchListener target, Object entity);

    /** Binds the entity's fields to the statement. */
    public abstract void ᓜ(SQLiteStatement stmt, Object entity);

    /** Reads an entity from the cursor's current row. */
    public abstract Object 㸸(Cursor cursor);
}
