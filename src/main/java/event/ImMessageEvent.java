package event;

import app.model8.ChatMessage;

/**
 * Posted on the event bus when an IM message for the current live room arrives.
 */
public class ImMessageEvent {
    public final ChatMessage msg;

    public ImMessageEvent(ChatMessage msg) {
        this.msg = msg;
    }
}
