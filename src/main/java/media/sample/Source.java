package media.sample;

/** Something to load, named by its url. */
public final class Source {
    /**
     * Set at construction and never changed; the object holds nothing else.
     */
    public final String url;

    public Source(String url) {
        this.url = url;
    }
}
