/*
 * An abstract holder for one private character table; it declares no methods.
 */
package app.db.statement;

public abstract class SqliteConstants {

    /**
     * Upper-case hexadecimal digits
     */
    private static final char[] nHexAdecimalArr = "0123456789ABCDEF".toCharArray();

}
