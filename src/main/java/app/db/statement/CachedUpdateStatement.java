/*
 * Builds an SQL UPDATE text for one table from its column and key-column names. It compiles that
 * text once against the SQLiteDatabase held inside the database wrapper and returns the same
 * wrapped statement on later calls. The first getUpdateStatement call does the work. Concurrent
 * first calls may each compile, but only one result is kept.
 */
package app.db.statement;

import android.database.sqlite.SQLiteDatabase;

import app.ui.callback.DispatchListener;

import app.text.LineJoiner;

/**
 * Lazily builds and caches the UPDATE statement for a table
 */
public final class CachedUpdateStatement {

    public final DispatchListener database;
    public final String tableName;
    public final String[] columns;
    public final String[] keyColumns;

    public volatile String sqlText;

    public DispatchListener updateStatement;
    public DispatchListener cachedStatement;

    /**
     * Stores the arrays as given; columns fixes the order of the SET placeholders, and keyColumns
     * supplies the placeholders that follow them in the WHERE part.
     */
    public CachedUpdateStatement(DispatchListener database, String tableName, String[] columns, String[] keyColumns) {
        this.database = database;
        this.tableName = tableName;
        this.columns = columns;
        this.keyColumns = keyColumns;
    }

    public final DispatchListener getUpdateStatement() {
        // The text is built and compiled outside the lock, so two threads can both get past this
        // check.
        if (updateStatement == null) {
            final String name = "\"" + tableName + "\"";
            final StringBuilder sql = LineJoiner.join("UPDATE ", name, " SET ");
            for (int i = 0; i < columns.length; i++) {
                final String column = columns[i];
                // Each column becomes "name"=? with commas between, e.g. columns {a,b} gives
                // "a"=?,"b"=?.
                sql.append('"').append(column).append("\"=?");
                if (i < columns.length - 1) sql.append(',');
            }
            sql.append(" WHERE ");
            for (int i = 0; i < keyColumns.length; i++) {
                final String column = keyColumns[i];
                // Key columns are qualified with the quoted table name, e.g. table t and key id
                // give "t"."id"=?.
                sql.append(name).append(".\"").append(column).append("\"=?");
                if (i < keyColumns.length - 1) sql.append(',');
            }
            final SQLiteDatabase db = (SQLiteDatabase) database.target;
            final DispatchListener statement = new DispatchListener(26, db.compileStatement(sql.toString()));
            synchronized (this) {
                if (updateStatement == null) updateStatement = statement;
            }
            // A thread that lost the publish race closes the statement it compiled itself, so only
            // the kept one stays open.
            if (updateStatement != statement) statement.closeStatement();
        }
        return updateStatement;
    }

}
