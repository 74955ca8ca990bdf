/*
 * ChatMessage subclass adding nothing: same fields and defaults, and type 0 unless set.
 */
package app.model8;

public final class EmptyChatMessage extends ChatMessage {
}
