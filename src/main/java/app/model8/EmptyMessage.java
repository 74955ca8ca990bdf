/*
 * Chat message subclass that adds no fields or constructor, so it keeps every ChatMessage default.
 */
package app.model8;

public final class EmptyMessage extends ChatMessage {
}
