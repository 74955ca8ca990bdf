/*
 * Interface that adds no members of its own to SerializerBase.
 */
package app.core2;

public interface ObjectSerializerExt extends SerializerBase
{
}
