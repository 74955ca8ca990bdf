package app.model4;

import java.io.Serializable;

/**
 * An id only; posted on the EventBus to name the gift whose bulletin was tapped.
 */
public class IdBean implements Serializable {
    /**
     * The gift id; 0 until it is set.
     */
    public int id;
}
