/*
 * Holds a zero constant, and its static initializer also fetches a logger whose result it
 * discards.
 */
package app.text.util;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
