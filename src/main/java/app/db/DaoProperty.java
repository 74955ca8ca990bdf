package app.db;

/**
 * One column of a DAO's table: its position, Java type, whether it is the primary key, and its
 * column name.
 */
public final class DaoProperty {
    public final int ordinal;
    public final Class<?> type;
    public final boolean primaryKey;
    public final String columnName;

    /**
     * Values are only stored. Nothing checks that ordinals are unique or that exactly one property
     * is the key.
     */
    public DaoProperty(int ordinal, Class<?> type, boolean primaryKey, String columnName) {
        this.ordinal = ordinal;
        this.type = type;
        this.primaryKey = primaryKey;
        this.columnName = columnName;
    }
}
