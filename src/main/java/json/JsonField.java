package json;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the JSON key of a model field. Gson instances made by {@link app.json.GsonFactory} (and the
 * Retrofit converter) read and write the field under this key, see {@link JsonFieldNaming}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonField {
    /** The key the field has in JSON. */
    String value();
}
