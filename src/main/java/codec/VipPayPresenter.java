package codec;

/**
 * A message that can write itself, field by field, to a {@link MessageWriter}.
 */
public interface VipPayPresenter {
    /**
     * Writes every field to writer; nested messages may go through writeMessage.
     */
    void writeTo(MessageWriter writer);
}
