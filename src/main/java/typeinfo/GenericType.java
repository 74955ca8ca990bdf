package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a full generic type for JSON parsing: subclass it with the wanted type argument
 * ({@code class T extends GenericType<List<Foo>>}) and read {@link #type}.
 */
public abstract class GenericType<T> {
    public final Type type;

    protected GenericType() {
        Type superclass = getClass().getGenericSuperclass();
        // Only the direct superclass is examined: a subclass of a subclass, or a subclass written
        // without a type argument, throws here.
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("GenericType must be subclassed with a type argument");
        }
        // Only the first type argument is kept. For List<Foo> this is List<Foo>, not Foo.
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
