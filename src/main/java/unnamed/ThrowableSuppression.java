/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods by reflection once, during
 * class initialization. Either field is left null when no match is found, so callers must check
 * for null before invoking.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        // addSuppressed must take exactly one Throwable parameter
        Method addSuppressed = null;
        for (Method method : methods) {
            if (Checks.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                // Requiring a single Throwable parameter skips any other addSuppressed overload.
                if (Checks.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
        }
        addSuppressedMethod = addSuppressed;
        Method getSuppressed = null;
        for (Method method : methods) {
            // The first method with this name is taken, whatever its parameters.
            if (Checks.areEqual(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
