package app.model8;

import java.io.Serializable;

/**
 * Payload of a guard-purchase chat message.
 */
public class GuardRequest implements Serializable {
}
