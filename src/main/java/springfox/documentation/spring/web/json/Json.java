package springfox.documentation.spring.web.json;

/**
 * A JSON document that is already serialized; {@link #value()} is written out as is.
 */
public class Json {
    private final String value;

    public Json(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
