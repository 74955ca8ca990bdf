package app.core2;

/** Common type of the JSON serializers. */
public interface SerializerBase {
}
