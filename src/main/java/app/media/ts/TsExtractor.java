package app.media.ts;

import android.util.SparseArray;

/**
 * The transport stream extractor's state that its table readers work on: the reader for each
 * PID, how many program tables are still awaited, and the mode (0 multi-PMT, 1 single PMT, 2 HLS).
 */
public final class TsExtractor {
    public static final int MODE_MULTI_PMT = 0;
    public static final int MODE_SINGLE_PMT = 1;
    public static final int MODE_HLS = 2;
    public static final int TS_PAT_PID = 0;

    public final int mode;
    public final SparseArray<SectionReader> readers = new SparseArray<>();
    public int pendingTables;
    public boolean tracksEnded;

    public TsExtractor(int mode) {
        this.mode = mode;
        reset();
    }

    /** Drops all readers but the PAT reader on PID 0. */
    public void reset() {
        readers.clear();
        // Nothing is awaited after a reset until the PAT reader finds program tables again.
        pendingTables = 0;
        tracksEnded = false;
        // PID 0 always carries the PAT, so its reader is put back after clear. Without it no
        // program table would ever be found.
        readers.put(TS_PAT_PID, new SectionReader(new app.ui.dialog.MultiTypeHolder(this)));
    }
}
