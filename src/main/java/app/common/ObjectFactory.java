package app.common;

/** Creates new instances of one type. */
public interface ObjectFactory {
    /**
     * Each call is expected to give a new object, not a shared one.
     */
    Object newInstance2();
}
