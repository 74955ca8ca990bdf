/*
 * Keeps the entries one metadata decoder returned, in order, as an array and compares two results
 * entry by entry.
 */
package app.decode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What a metadata decoder gives back: the entries read from one sample, possibly none. */
public final class DecodeResult {
    public final DecodeEntry[] entries;

    public DecodeResult(DecodeEntry... entries) {
        // An array passed in directly is kept as it is, not copied, so later writes to it show in
        // this result.
        this.entries = entries;
    }

    public DecodeResult(List<? extends DecodeEntry> entries) {
        // The list is copied into a new array.
        this.entries = entries.toArray(new DecodeEntry[0]);
    }

    public int length() {
        return entries.length;
    }

    public DecodeEntry get(int index) {
        return entries[index];
    }

    public List<DecodeEntry> asList() {
        return Collections.unmodifiableList(Arrays.asList(entries));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DecodeResult && Arrays.equals(entries, ((DecodeResult) o).entries));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(entries);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }
}
