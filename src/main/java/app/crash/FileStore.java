package app.crash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A directory of stored crash report files, with the settings their names are read with. */
public final class FileStore {
    public final File directory;
    public final Object config;

    public FileStore(File directory, Object config) {
        this.directory = directory;
        this.config = config;
        directory.mkdirs();
    }

    /** The stored report files. */
    public List<File> findStoredFiles() {
        List<File> result = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".json")) {
                    result.add(file);
                }
            }
        }
        return result;
    }

    public void deleteStoredFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
