package app.model6;

import java.io.Serializable;

/**
 * One record row of a record list.
 */
public class RecordEntry implements Serializable {
}
