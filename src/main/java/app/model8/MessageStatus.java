/*
 * Send lifecycle states of a message: invalid, sending, failed, succeeded or deleted.
 */
package app.model8;

import java.io.Serializable;

/**
 * 消息状态：invalid，sending，sendFail，sendSuccess，hasDeleted
 */
public enum MessageStatus implements Serializable {
    Invalid,
    SendFail,
    Sending,
    SendSuccess,
    HasDeleted;
}
