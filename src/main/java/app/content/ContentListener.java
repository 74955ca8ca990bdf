package app.content;

/** Told when observed content has changed. */
public interface ContentListener {
    /**
     * Says only that something changed; listeners must re-read the content themselves.
     */
    void onContentChanged();
}
