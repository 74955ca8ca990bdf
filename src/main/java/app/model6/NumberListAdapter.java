package app.model6;

import java.io.Serializable;

/**
 * One entry of a number list reply.
 */
public class NumberListAdapter implements Serializable {
}
