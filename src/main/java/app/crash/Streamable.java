package app.crash;

/** Something that writes itself as JSON to a {@link StreamWriter}. */
public interface Streamable {
    void toStream(StreamWriter writer);
}
