package app.model4;

import app.model8.ChatMessage;

/** Event-bus event carrying one chat message received from the IM group. */
public class MessageResponse<T extends ChatMessage> {
    /**
     * Set once at construction; each event carries exactly one message.
     */
    public final T msg;

    public MessageResponse(T msg) {
        this.msg = msg;
    }
}
