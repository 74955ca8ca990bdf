package app.db.statement;

import android.database.sqlite.SQLiteDatabase;

import app.ui.callback.DispatchListener;

/**
 * Configuration of one DAO: the database it works on (a {@link DispatchListener} whose target is
 * the {@link SQLiteDatabase}), its table name and the identity cache of loaded entities.
 */
public abstract class Database {
    public final DispatchListener db;
    public final String tablename;
    /** Identity cache of loaded entities (a WeakMemoryCache or a StatsStore); may be null. */
    public Object cache;

    protected Database(DispatchListener db, String tablename) {
        this.db = db;
        this.tablename = tablename;
    }

    /** Copy of source, sharing its database and cache. */
    protected Database(Database source) {
        this.db = source.db;
        this.tablename = source.tablename;
        // The copy shares the same cache object, so entities cached through one configuration are
        // seen through the other.
        this.cache = source.cache;
    }

    /** The SQLite database behind {@link #db}. */
    public SQLiteDatabase getSQLiteDatabase() {
        // Throws ClassCastException if db.target holds anything other than an SQLiteDatabase.
        return (SQLiteDatabase) db.target;
    }
}
