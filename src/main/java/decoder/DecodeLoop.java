package decoder;

/**
 * A decoder driven by its own worker thread: each call decodes one queued input; false means the
 * decoder was released and the thread should end.
 */
public interface DecodeLoop {
    /**
     * The worker should end on false or on InterruptedException.
     */
    boolean decode() throws InterruptedException;
}
