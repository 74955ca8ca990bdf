/*
 * Holds a bean's field serializers and flags, together with a map that gives each name a stable
 * integer index starting at 9. assignIndex and assignEvenIndex share one map and one counter, so a
 * name keeps the index it received first, whichever method assigned it.
 */
package app.core2;

import app.fields.FieldSerializer;

import java.util.HashMap;

public final class SymbolTable {
    public final FieldSerializer[] fieldSerializers;
    public final String name;
    public final BeanInfo beanDescriptor;
    public final boolean sortField;
    public final boolean isEnum;

    public int nextIndex = 9;
    public final HashMap nameIndexes = new HashMap();

    public SymbolTable(FieldSerializer[] fieldSerializers, BeanInfo beanInfo, String name, boolean sortField, boolean isEnum) {
        this.fieldSerializers = fieldSerializers;
        this.name = name;
        this.beanDescriptor = beanInfo;
        this.sortField = sortField;
        // isEnum is also forced true whenever the bean type itself is an enum.
        this.isEnum = isEnum || beanInfo.beanType.isEnum();
    }

    /**
     * Advances by two per new name: three new names get 9, 11 and 13. A name already present
     * returns its stored index unchanged.
     */
    public final int assignEvenIndex(String name) {
        if (nameIndexes.get(name) == null) {
            nameIndexes.put(name, nextIndex);
            nextIndex += 2;
        }
        return (Integer) nameIndexes.get(name);
    }

    public final int assignIndex(String name) {
        if (nameIndexes.get(name) == null) {
            nameIndexes.put(name, nextIndex++);
        }
        return (Integer) nameIndexes.get(name);
    }
}
