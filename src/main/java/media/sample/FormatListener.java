package media.sample;

/**
 * A {@link SourceListener} that also receives format change updates.
 */
public interface FormatListener extends SourceListener {

    /**
     * Called when the format of the media has changed.
     *
     * @param format The new format.
     */
    void onFormatChanged(app.media.format.Ranked format);
}
