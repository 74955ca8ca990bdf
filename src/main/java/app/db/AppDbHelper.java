/*
 * Final helper that opens the notes database with DaoOpenHelper's schema handling.
 */
package app.db;

import android.content.Context;

public final class AppDbHelper extends DaoOpenHelper {
    public AppDbHelper(Context context) {
        super(context);
    }
}
