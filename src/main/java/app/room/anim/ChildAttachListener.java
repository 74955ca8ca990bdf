/*
 * Declares an empty listener interface with no methods to implement.
 */
package app.room.anim;

public interface ChildAttachListener {

}
