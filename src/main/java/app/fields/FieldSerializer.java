package app.fields;

import java.lang.reflect.Field;

/** Reads one field of a bean for serializing: its JSON name and its current value. */
public final class FieldSerializer implements Comparable<FieldSerializer> {
    public final String name;
    public final Field field;

    public FieldSerializer(String name, Field field) {
        this.name = name;
        this.field = field;
        field.setAccessible(true);
    }

    public Object getPropertyValue(Object bean) throws IllegalAccessException {
        return field.get(bean);
    }

    @Override
    public int compareTo(FieldSerializer other) {
        return name.compareTo(other.name);
    }
}
