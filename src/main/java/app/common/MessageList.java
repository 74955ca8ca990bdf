package app.common;

/**
 * Collects the descriptive fields (title, artist, ...) that metadata entries contribute for the
 * current media item; each entry's {@code visit} sets the fields it knows.
 */
public final class MessageList {
    /**
     * Every field starts null, and a field that no entry sets stays null.
     */
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence description;
    public String url;
    public byte[] artworkData;

    /**
     * Each setter returns this so a visit can chain several fields; a later entry overwrites an
     * earlier one.
     */
    public MessageList setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MessageList setArtist(CharSequence artist) {
        this.artist = artist;
        return this;
    }

    public MessageList setAlbumTitle(CharSequence albumTitle) {
        this.albumTitle = albumTitle;
        return this;
    }

    public MessageList setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    public MessageList setUrl(String url) {
        this.url = url;
        return this;
    }

    public MessageList setArtworkData(byte[] artworkData) {
        this.artworkData = artworkData;
        return this;
    }
}
