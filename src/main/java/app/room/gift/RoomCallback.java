/*
 * Empty interface with no methods, usable only as a marker type.
 */
package app.room.gift;

public interface RoomCallback {
}
