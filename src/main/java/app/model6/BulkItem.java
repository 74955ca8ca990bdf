package app.model6;

import java.io.Serializable;

/**
 * One entry of a bulk list reply.
 */
public class BulkItem implements Serializable {
}
