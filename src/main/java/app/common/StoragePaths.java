package app.common;

import android.os.Environment;

import java.io.File;

/** Where the app keeps files on external storage. */
public final class StoragePaths {
    /** The external storage root, ending with a separator. */
    public static final String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;

    private StoragePaths() {
    }
}
