/*
 * Wraps either a List or a BufferedReader as a Kotlin Sequence, and the constructor used decides
 * which kind of iterator each iterator() call returns.
 */
package app.collections;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.List;

import common.BaseResponse;
import kotlin.sequences.Sequence;

public final class IterableAdapter implements Sequence {
    /**
     * 0 when built from a List and 1 when built from a BufferedReader; any value other than 0
     * takes the default branch.
     */
    public final int kind;
    public final Object source;

    public IterableAdapter(List list) {
        this.kind = 0;
        this.source = list;
    }

    @Override // sequences.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            default:
                // For the reader case the iterator is a BaseResponse built around this adapter.
                return new BaseResponse(this);
        }
    }

    public IterableAdapter(BufferedReader bufferedReader) {
        this.kind = 1;
        this.source = bufferedReader;
    }
}
