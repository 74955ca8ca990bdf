/*
 * Opens the SQLite database named notes-db at schema version 1132, which holds a single PERSON
 * table. Creating and upgrading the database both lead to the static createTables. Each path wraps
 * the database in a DispatchListener and casts its target field back to SQLiteDatabase before
 * running SQL. Upgrades destroy data: PERSON is dropped and rebuilt, so stored rows do not survive
 * a version change.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.ui.callback.DispatchListener;

public abstract class DaoOpenHelper extends SQLiteOpenHelper {

    public DaoOpenHelper(Context context) {
        // Raising 1132 makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes
        // PERSON.
        super(context, "notes-db", null, 1132);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        onCreateTables(db);
    }

    //adding tables in onCreate
    public final void onCreateTables(SQLiteDatabase db) {
        createTables(new DispatchListener(25, db));
    }

    /**
     * Final and empty, so subclasses cannot hook into each open.
     */
    @Override
    public final void onOpen(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgradeSchema(db, oldVersion, newVersion);
    }

    //删除旧表后重新建表
    public final void upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion) {
        DispatchListener listener = new DispatchListener(25, db);
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        ((SQLiteDatabase)listener.target).execSQL("DROP TABLE IF EXISTS \"PERSON\"");
        // The drop must come first, because the CREATE statement has no IF NOT EXISTS and fails
        // when the table already exists.
        createTables(listener);
    }

    public static void createTables(DispatchListener listener) {
        Log.i("greenDAO", "Creating tables for schema version 1132");
        ((SQLiteDatabase)listener.target).execSQL("CREATE TABLE \"PERSON\" (\"_id\" INTEGER PRIMARY KEY ,\"BIRTH_DAY\" TEXT,\"CODE_ACCOUNT\" REAL NOT NULL ,\"CODE_TOTAL\" REAL NOT NULL ,\"EMAIL\" TEXT,\"HEAD_IMG\" TEXT,\"ID\" TEXT,\"LEVEL_INTEGRAL\" REAL NOT NULL ,\"MEMBER_CODE\" TEXT,\"NEXT_LEVEL_INTEGRAL\" TEXT,\"NICK_NAME\" TEXT,\"PHONE\" TEXT,\"QQ\" TEXT,\"REAL_NAME\" TEXT,\"SEX\" INTEGER NOT NULL ,\"TOTAL_ACCOUNT\" REAL NOT NULL ,\"USER_NAME\" TEXT,\"VIP\" INTEGER NOT NULL ,\"WECHAT\" TEXT,\"GET_ON_LINE_GROUP_ID\" TEXT,\"GUARD_TYPE\" INTEGER NOT NULL ,\"OFFICER\" INTEGER NOT NULL ,\"NOBLE_CAR_URL\" TEXT,\"NOBLE_CAR_NAME\" TEXT,\"IS_VIP\" INTEGER NOT NULL );");
    }
}
