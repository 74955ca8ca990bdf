package expr.eval;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A parsed JSON array. When it is being read into a Java array, {@link #relatedArray} is that
 * array and {@link #componentType} its element type, so elements set later are mirrored there.
 */
public class JsonArray extends ArrayList<Object> {
    /**
     * Both fields start null and are set from outside; this class does no mirroring itself.
     */
    public Object relatedArray;
    public Type componentType;

    public JsonArray() {
        super();
    }
}
