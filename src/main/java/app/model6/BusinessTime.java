package app.model6;

import java.io.Serializable;

/**
 * A business begin or end time of an account.
 */
public class BusinessTime implements Serializable {
}
