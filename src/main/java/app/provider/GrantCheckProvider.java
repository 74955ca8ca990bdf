/*
 * Abstract content provider whose data operations do no data work: each one checks the Uri for
 * null, runs checkGrantPermission and then returns null or 0. These methods are final, so a
 * concrete subclass supplies only onCreate. The permission check throws a SecurityException on API
 * levels 26 through 28 when the caller is not this app's own package, and returns quietly on every
 * other level.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import app.util.Intrinsics;

public abstract class GrantCheckProvider extends ContentProvider {
    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        // The Uri is checked before the permission check runs; insert then stores nothing and
        // returns null as the new row's Uri.
        Intrinsics.checkNotNullParameter(uri, "uri");
        checkGrantPermission();
        return null;
    }

    @Override
    public final Cursor query(
        Uri uri,
        String[] strArr,
        String str,
        String[] strArr2,
        String str2
    ) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        checkGrantPermission();
        return null;
    }

    @Override
    public final int update(
        Uri uri,
        ContentValues contentValues,
        String str,
        String[] strArr
    ) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        checkGrantPermission();
        // Returning 0 reports no rows changed, and delete does the same.
        return 0;
    }

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        checkGrantPermission();
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        checkGrantPermission();
        return null;
    }

    // On Android 8.0 up to 9 only the app itself may call this provider
    public final void checkGrantPermission() {
        int i = Build.VERSION.SDK_INT;
        // O is 26 and Q is 29, so only levels 26, 27 and 28 go on to the caller check; level 25 or
        // 29, for example, returns here.
        if (!(Build.VERSION_CODES.O <= i && i < Build.VERSION_CODES.Q)) {
            return;
        }
        String callingPackage = getCallingPackage();
        // A null calling package skips the comparison and falls through to the exception, so an
        // unknown caller is refused.
        if (callingPackage != null) {
            Context context = getContext();
            // With a null context the comparison is against null, which a non-null calling package
            // fails, so the call is refused as well.
            if (Intrinsics.areEqual(callingPackage, context != null ? context.getPackageName() : null)) {
                return;
            }
        }
        throw new SecurityException("Provider does not allow Uri permissions to be granted");
    }
}
