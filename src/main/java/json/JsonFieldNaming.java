package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * Gson naming strategy: a field annotated with {@link JsonField} is named by the annotation's value;
 * any other field keeps its Java name.
 */
public final class JsonFieldNaming implements FieldNamingStrategy {
    public static final JsonFieldNaming INSTANCE = new JsonFieldNaming();

    @Override
    public String translateName(Field field) {
        JsonField name = field.getAnnotation(JsonField.class);
        // An empty annotation value falls back to the Java field name instead of producing an
        // empty key.
        if (name != null && !name.value().isEmpty()) {
            return name.value();
        }
        // IDENTITY returns the field's Java name unchanged.
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }
}
