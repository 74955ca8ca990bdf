package app.reflect;

/** A handle on a class (its simple and qualified names). */
public interface ClassHandle {
    String getSimpleName();

    /**
     * The fully qualified name, with its package. getSimpleName() gives the name without it.
     */
    String getQualifiedName();
}
