package host;

/**
 * The activity that hosts a live room and its panels.
 */
public interface RoomHost {
}
