/*
 * Chat message with no fields of its own, fixed to type 81.
 */
package app.model8;

public final class PlainMessage extends ChatMessage {
    public PlainMessage() {
        setType(81);
    }
}
