/*
 * A chat message whose type is fixed to 17 at construction.
 */
package app.model8;

public final class Message17 extends ChatMessage {
    public Message17() {
        setType(17);
    }
}
