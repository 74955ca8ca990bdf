/*
 * Serializable enum of four chat kinds: Invalid, C2C, Group and System.
 */
package app.model8;

import java.io.Serializable;

public enum ChatType implements Serializable {
    Invalid,
    C2C,
    Group,
    System
}
