package app.lifecycle2;

import java.lang.reflect.Method;

/**
 * An observer method to call for lifecycle events: the method and how many arguments it takes
 * ({@link #callType} 0: none, 1: the source, 2: the source and the event).
 */
public final class MethodReference {
    public final int callType;
    public final Method method;

    public MethodReference(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        // Lets non-public observer methods be invoked.
        this.method.setAccessible(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodReference)) {
            return false;
        }
        MethodReference that = (MethodReference) o;
        // Equal by call type and method name only. The declaring class and parameter types are not
        // compared.
        return this.callType == that.callType && this.method.getName().equals(that.method.getName());
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals.
        return 31 * this.callType + this.method.getName().hashCode();
    }
}
