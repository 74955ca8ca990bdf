package app.ui.click;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches private members of library classes (by their real names) where the library offers no
 * public way to the same state or behaviour; a member that is missing fails loudly.
 */
public final class LibraryMembers {

    private LibraryMembers() {
    }

    /** The value of the field declared by owner under name on target. */
    public static Object read(Class<?> owner, Object target, String name) {
        try {
            // getDeclaredField looks only at owner itself, not its superclasses, so owner must be
            // the class that declares the field.
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // A static field ignores target, so null may be passed.
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing member or refused access becomes an unchecked exception whose message is
            // "Owner.name".
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** Sets the field declared by owner under name on target. */
    public static void write(Class<?> owner, Object target, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** Calls the no-argument method declared by owner under name on target and returns its result. */
    public static Object call(Class<?> owner, Object target, String name) {
        try {
            // Only a method with no parameters is found; an overload with arguments is not
            // matched.
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            // An exception thrown by the method arrives as InvocationTargetException, which is
            // wrapped here too.
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name + "()", e);
        }
    }
}
