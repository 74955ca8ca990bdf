package app.model8;

/**
 * A custom IM message whose payload has been parsed into a chat message model; holds that model
 * and its message type.
 */
public abstract class CustomMessage {
    private ChatMessage customMsg;

    public ChatMessage getCustomMsg() {
        return customMsg;
    }

    public void setCustomMsg(ChatMessage customMsg) {
        this.customMsg = customMsg;
    }

    /** The type of the parsed message, or 0 when none has been parsed. */
    public int getCustomMsgType() {
        // Lets callers switch on the type of a message whose payload was never parsed without a
        // null check.
        return customMsg == null ? 0 : customMsg.getType();
    }
}
