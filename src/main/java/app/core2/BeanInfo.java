package app.core2;

/** What is known about a bean class for serializing it: its type and JSON type name. */
public final class BeanInfo {
    public final Class<?> beanType;
    public final String typeName;

    public BeanInfo(Class<?> beanType, String typeName) {
        this.beanType = beanType;
        this.typeName = typeName;
    }

    public BeanInfo(Class<?> beanType) {
        // Without a type name, the class's fully qualified name is used, for example
        // java.lang.String.
        this(beanType, beanType.getName());
    }
}
