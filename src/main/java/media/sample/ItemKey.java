/*
 * Holds a non-empty array of formats with an id, and derives the group's track type from the first
 * format's MIME type. It also finds a format's index and compares groups by id and array elements.
 */
package media.sample;

import java.util.Arrays;

import media.Cert;

/** A group of tracks carrying the same content in different formats (a track group). */
public final class ItemKey {
    public final String id;
    public final int size;
    public final Cert[] items;
    /** Track type of the group: 1 audio, 2 video, 3 text, -1 unknown. */
    public final int type;

    public ItemKey(Cert... items) {
        // Without an id, the group is given the empty string and otherwise behaves exactly like a
        // named one.
        this("", items);
    }

    public ItemKey(String id, Cert... items) {
        // An empty array is rejected because the type is read from items[0] just below.
        if (items.length == 0) {
            throw new IllegalArgumentException("A track group needs at least one format");
        }
        this.id = id;
        this.items = items;
        this.size = items.length;
        // Only the first format decides the type, e.g. a group whose first format is "video/avc"
        // gets 2 whatever the later formats are.
        this.type = typeOf(items[0].sampleMimeType);
    }

    private static int typeOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        // Subtitle MIME types under application/ (SubRip, TTML, CEA captions) count as text,
        // alongside every text/ type.
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")
                || mimeType.startsWith("application/ttml") || mimeType.startsWith("application/cea-")) {
            return 3;
        }
        return -1;
    }

    public Cert get(int index) {
        return items[index];
    }

    /** Index of the given format in this group, or -1. */
    public int indexOf(Cert format) {
        for (int i = 0; i < items.length; i++) {
            // The match is by reference, so a separate Cert with the same fields yields -1.
            if (format == items[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey) o;
        return id.equals(other.id) && Arrays.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        // The id hash and the array hash are both used, just as equals checks both, so equal
        // groups hash alike.
        return 31 * (527 + id.hashCode()) + Arrays.hashCode(items);
    }
}
