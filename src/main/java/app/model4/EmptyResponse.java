package app.model4;

import java.io.Serializable;

/**
 * An event without payload that the room guard panel posts (its 开通守护 buttons): it asks the live
 * room to open the guard dialog, so it is an OpenGuardEvent.
 */
public class EmptyResponse extends event.OpenGuardEvent implements Serializable {
}
