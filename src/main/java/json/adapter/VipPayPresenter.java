package json.adapter;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;

import expr.eval.JsonException;
import parser.DefaultJsonParser;

/**
 * Reads one field of a bean from JSON and stores it. Subclasses parse the value in
 * {@link #applyTo}; {@link #setValue} stores it into the field given at construction.
 */
public abstract class VipPayPresenter {
    /** The class that declares the field, or null for setters that do not write a field. */
    public final Class<?> clazz;
    /** The field written by {@link #setValue}, or null when a subclass stores values itself. */
    public final Field field;

    public VipPayPresenter(Class<?> clazz, Field field) {
        this.clazz = clazz;
        this.field = field;
        // Opened once here so setValue can write private fields without repeating the call.
        if (field != null) {
            field.setAccessible(true);
        }
    }

    /** Parses the field's value from the parser and stores it on the object. */
    public abstract void applyTo(DefaultJsonParser parser, Object object, Type fieldType, HashMap initObj);

    /** Stores the value into the field of the object. */
    public void setValue(Object object, Object fieldValue) {
        // Subclasses built without a field must store values themselves; calling setValue on them
        // always throws.
        if (field == null) {
            throw new JsonException("no field to set for " + clazz);
        }
        try {
            field.set(object, fieldValue);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new JsonException("set property error, " + field.getName(), e);
        }
    }
}
