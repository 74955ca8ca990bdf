package app.json;

/** A writer that buffers its output; flush writes everything buffered so far. */
public interface JsonSerializer {
    /**
     * Buffered output may not reach its target until this is called.
     */
    void flush();
}
