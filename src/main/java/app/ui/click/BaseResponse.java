package app.ui.click;

/**
 * A table of strings that gives the index of a string in it.
 */
public interface BaseResponse {
    /** The index of the key, or -1 if it is not in the table. */
    int indexOf(String key);
}
