package app.crash;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Session payloads saved as files in one directory until they are delivered. Files handed out by
 * {@link #load()} are held until they are {@link #delete deleted} or {@link #save saved} back.
 */
public class SessionStore {
    public final File directory;
    private final Set<File> inFlight = new HashSet<>();

    public SessionStore(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }

    /** The stored session files not already being delivered, oldest first. */
    public synchronized ArrayList<File> load() {
        ArrayList<File> result = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".json") && !inFlight.contains(file)) {
                result.add(file);
            }
        }
        java.util.Collections.sort(result, new java.util.Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        inFlight.addAll(result);
        return result;
    }

    /** Removes the files for good (delivered or not worth keeping). */
    public synchronized void delete(Collection<File> files) {
        for (File file : files) {
            inFlight.remove(file);
            file.delete();
        }
    }

    /** Keeps the files for a later delivery attempt. */
    public synchronized void save(Collection<File> files) {
        inFlight.removeAll(files);
    }
}
