package app.store;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A file found inside an APK: the open zip file and its entry. The zip stays open until
 * {@link #close()}.
 */
public final class StatsStore implements Closeable {
    public final ZipFile zipFile;
    public final ZipEntry zipEntry;

    public StatsStore(ZipFile zipFile, ZipEntry zipEntry) {
        this.zipFile = zipFile;
        this.zipEntry = zipEntry;
    }

    public InputStream open() throws IOException {
        // Each call opens a new stream on the shared zip file. Reading fails once close() has run.
        return zipFile.getInputStream(zipEntry);
    }

    @Override
    public void close() throws IOException {
        // This closes the whole ZipFile, which also closes every stream opened by open().
        zipFile.close();
    }
}
