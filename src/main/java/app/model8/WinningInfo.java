package app.model8;

import java.io.Serializable;

/**
 * A winning notice queued for display in the room.
 */
public class WinningInfo implements Serializable {
}
