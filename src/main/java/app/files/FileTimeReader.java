package app.files;

import java.io.File;

/** Reads the time (ms since the epoch) that a stored file stands for. */
public interface FileTimeReader {
    long getTime(File file);
}
