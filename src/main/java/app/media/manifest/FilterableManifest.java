package app.media.manifest;

import java.util.List;

/** A manifest that can give a copy of itself limited to the given stream keys. */
public interface FilterableManifest<T> {
    /**
     * The copy has the manifest's own type T, limited to streamKeys.
     */
    T copy(List<?> streamKeys);
}
