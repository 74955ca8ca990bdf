package app.core2;

/** Where in the object tree a serializer is: the parent context, the object and its field name. */
public final class SerialContext {
    public final SerialContext parent;
    public final Object object;
    public final Object fieldName;

    public SerialContext(SerialContext parent, Object object, Object fieldName) {
        this.parent = parent;
        this.object = object;
        this.fieldName = fieldName;
    }

    /** The path from the root, for example {@code $.items[2]}. */
    public String toPath() {
        // Only the root has no parent; it is written as "$", and its own fieldName is ignored.
        if (parent == null) {
            return "$";
        }
        // Integer names are indexes: parent $.items with 2 gives $.items[2]. Any other name is
        // joined with a dot.
        if (fieldName instanceof Integer) {
            return parent.toPath() + "[" + fieldName + "]";
        }
        return parent.toPath() + "." + fieldName;
    }
}
