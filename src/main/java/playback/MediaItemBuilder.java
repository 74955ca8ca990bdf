package playback;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/**
 * Builds a media item for one URI (null gives an item without playback properties).
 */
public final class MediaItemBuilder {
    public Uri uri;
    public String mediaId;
    public String mimeType;

    /**
     * The URI and mime type are passed as they are, null included.
     */
    public MediaItem build() {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(uri).setMimeType(mimeType);
        // setMediaId is called only for a non-null id, so otherwise the builder's default id
        // stays.
        if (mediaId != null) {
            builder.setMediaId(mediaId);
        }
        return builder.build();
    }
}
